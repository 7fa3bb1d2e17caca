/*
 * Carries a starred task list, a plain task list and the nested pagination model from
 * DataPaginationResponseModel, all nullable.
 */
package co.norrilin.performance.models.zip

import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel

/**
 * No defaults are declared, so all three values must be passed, even when null.
 */
class HomePersonalZipModel(val taskStarredResponseModels: ArrayList<TaskResponseModel>?,
                           val taskResponseModels: ArrayList<TaskResponseModel>?,
                           val paginationResponseModel: DataPaginationResponseModel.PaginationResponseModel?)
