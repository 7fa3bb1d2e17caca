/*
 * Converts a paginated notification response, pagination included, into a paginated list of
 * NotificationItem via CommonModelHandler.convertNotification. The isLoadMore flag given at
 * construction goes with each response, and the model is passed whole with no defaulting.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.NotificationResponseModel
import co.norrilin.performance.models.item.NotificationItem

import io.reactivex.functions.Function

internal class NotificationMapper(private val isLoadMore: Boolean)
    : Function<DataPaginationResponseModel<NotificationResponseModel>, DataPaginationResponseModel<NotificationItem>> {
    override fun apply(model: DataPaginationResponseModel<NotificationResponseModel>): DataPaginationResponseModel<NotificationItem> =
        CommonModelHandler.convertNotification(model, isLoadMore)
}
