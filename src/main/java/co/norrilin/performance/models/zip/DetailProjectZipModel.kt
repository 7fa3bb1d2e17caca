/*
 * Holds one task response and a list of child task responses, either possibly null.
 */
package co.norrilin.performance.models.zip

import co.norrilin.performance.models.Response.TaskResponseModel

class DetailProjectZipModel(val taskResponseModel: TaskResponseModel?,
                            val taskChildResponseModel: ArrayList<TaskResponseModel>?)
