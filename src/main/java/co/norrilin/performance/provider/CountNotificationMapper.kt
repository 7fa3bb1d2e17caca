/*
 * Maps the zipped counts that CountNotificationCombiner builds into a CountNotificationItem. All
 * of the conversion happens in CommonModelHandler.convertNotificationCount, which gets the model
 * unchanged.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.item.CountNotificationItem
import co.norrilin.performance.models.zip.CountNotificationZipModel

import io.reactivex.functions.Function

internal object CountNotificationMapper : Function<CountNotificationZipModel, CountNotificationItem> {
    override fun apply(it: CountNotificationZipModel): CountNotificationItem =
        CommonModelHandler.convertNotificationCount(it)
}
