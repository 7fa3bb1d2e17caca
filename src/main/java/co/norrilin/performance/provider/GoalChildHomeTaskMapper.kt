/*
 * Same conversion as GoalChildHomePaginationMapper, but for a response whose data is a plain list
 * rather than a page. The task list, or an empty list when data is null, goes to
 * convertHomeGoalChildList with childLevel and isNeedResponse.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.item.HomeItem

import io.reactivex.functions.Function

import java.util.ArrayList

internal class GoalChildHomeTaskMapper(private val childLevel: Int, private val isNeedResponse: Boolean)
    : Function<DataResponseModel<ArrayList<TaskResponseModel>>, ArrayList<HomeItem>> {
    override fun apply(model: DataResponseModel<ArrayList<TaskResponseModel>>): ArrayList<HomeItem> =
        CommonModelHandler.convertHomeGoalChildList(model.data ?: arrayListOf(), childLevel, isNeedResponse)

}
