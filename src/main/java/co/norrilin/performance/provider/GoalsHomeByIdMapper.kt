/*
 * Converts a page of tasks into home items with child level 0, false as the third argument, and
 * the given id as the fourth argument to convertHomeGoalChildList. Null data is converted as an
 * empty list.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.item.HomeItem

import io.reactivex.functions.Function

import java.util.ArrayList

internal class GoalsHomeByIdMapper(private val id: Int) : Function<DataPaginationResponseModel<TaskResponseModel>, ArrayList<HomeItem>> {
    override fun apply(model: DataPaginationResponseModel<TaskResponseModel>): ArrayList<HomeItem> =
        CommonModelHandler.convertHomeGoalChildList(model.data ?: arrayListOf(), 0, false, id)

}
