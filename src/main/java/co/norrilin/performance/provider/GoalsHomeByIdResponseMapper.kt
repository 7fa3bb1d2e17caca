/*
 * Differs from GoalsHomeByIdMapper only in passing true as the third argument to
 * convertHomeGoalChildList. Level stays 0 and the id is forwarded, null data is converted as an
 * empty list, and pagination is dropped.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.item.HomeItem

import io.reactivex.functions.Function

import java.util.ArrayList

internal class GoalsHomeByIdResponseMapper(private val id: Int) : Function<DataPaginationResponseModel<TaskResponseModel>, ArrayList<HomeItem>> {
    override fun apply(model: DataPaginationResponseModel<TaskResponseModel>): ArrayList<HomeItem> =
        CommonModelHandler.convertHomeGoalChildList(model.data ?: arrayListOf(), 0, true, id)

}
