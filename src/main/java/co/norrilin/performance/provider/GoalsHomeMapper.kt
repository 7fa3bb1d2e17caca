/*
 * Hands the page's task list to convertHomeGoalChildList at child level 0, with false as the third
 * argument and no id argument. A response without data is treated as an empty list, and pagination
 * is discarded.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.item.HomeItem

import io.reactivex.functions.Function

import java.util.ArrayList

internal object GoalsHomeMapper : Function<DataPaginationResponseModel<TaskResponseModel>, ArrayList<HomeItem>> {
    override fun apply(model: DataPaginationResponseModel<TaskResponseModel>): ArrayList<HomeItem> =
        CommonModelHandler.convertHomeGoalChildList(model.data ?: arrayListOf(), 0, false)

}
