/*
 * Turns a page of task responses into home list items for goal children, passing childLevel and
 * isNeedResponse unchanged to CommonModelHandler.convertHomeGoalChildList. Null data becomes an
 * empty list, and the page's pagination is not carried into the result.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.item.HomeItem

import io.reactivex.functions.Function

import java.util.ArrayList

internal class GoalChildHomePaginationMapper(private val childLevel: Int, private val isNeedResponse: Boolean)
    : Function<DataPaginationResponseModel<TaskResponseModel>, ArrayList<HomeItem>> {
    override fun apply(model: DataPaginationResponseModel<TaskResponseModel>): ArrayList<HomeItem> =
        CommonModelHandler.convertHomeGoalChildList(model.data ?: arrayListOf(), childLevel, isNeedResponse)

}
