/*
 * Callback contract that delivers one ObjectiveCategoryModel to a listener.
 */
package co.norrilin.performance.util.listener;

import co.norrilin.performance.models.Response.ObjectiveCategoryModel;

public interface ObjectiveCategoryListener {

    void listen(ObjectiveCategoryModel categoryModel);

}
