/*
 * Converts a page of tasks into home items at child level 0, with false as the third argument and
 * no id. This is the same call GoalsHomeMapper makes, and null data becomes an empty list first.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.item.HomeItem

import io.reactivex.functions.Function

import java.util.ArrayList

internal object GoalsHomeDefaultMapper : Function<DataPaginationResponseModel<TaskResponseModel>, ArrayList<HomeItem>> {
    override fun apply(model: DataPaginationResponseModel<TaskResponseModel>): ArrayList<HomeItem> =
        CommonModelHandler.convertHomeGoalChildList(model.data ?: arrayListOf(), 0, false)

}
