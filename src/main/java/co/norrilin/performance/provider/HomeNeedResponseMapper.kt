/*
 * Converts a whole paginated task response, pagination included, into a paginated list of home
 * items through CommonModelHandler.convertNeedResponse. The isLoadMore flag fixed at construction
 * is passed along on each call, and nothing is defaulted here.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.item.HomeItem

import io.reactivex.functions.Function

internal class HomeNeedResponseMapper(private val isLoadMore: Boolean)
    : Function<DataPaginationResponseModel<TaskResponseModel>, DataPaginationResponseModel<HomeItem>> {
    override fun apply(responseModel: DataPaginationResponseModel<TaskResponseModel>): DataPaginationResponseModel<HomeItem> =
        CommonModelHandler.convertNeedResponse(responseModel, isLoadMore)
}
