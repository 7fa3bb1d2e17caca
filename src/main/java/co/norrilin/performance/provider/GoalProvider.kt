/*
 * Wraps the goal endpoints of ApiNetwork as RxJava Observables for creating, updating, loading for
 * editing, parent suggestions, child lists and categories. Each function starts a network service
 * per call and returns its Observable. Read calls map responses through GoalModelHandler into view
 * models or list items, while the two writes and the category list return raw response models.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.models.Request.GoalRequestBody
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.ObjectiveCategoryModel
import co.norrilin.performance.models.item.HomeItem
import co.norrilin.performance.modelhandler.GoalModelHandler
import co.norrilin.performance.models.zip.HomeOthersZipModel
import co.norrilin.performance.network.ApiNetwork
import co.norrilin.performance.viewmodel.goal.CreateGoalViewModel
import co.norrilin.performance.viewmodel.goal.ItemGoalViewModel
import io.reactivex.Observable

object GoalProvider {
    /**
     * Create and update pass false to startService, unlike the read calls, which use its default
     * argument.
     */
    @JvmStatic
    fun createGoal(body: GoalRequestBody): Observable<DataResponseModel<Any>> {
        val networkService = ApiNetwork.startService(false)
        return networkService.createGoal(body)
    }

    @JvmStatic
    fun updateGoal(goalId: Int, body: GoalRequestBody): Observable<DataResponseModel<Any>> {
        val networkService = ApiNetwork.startService(false)
        return networkService.updateGoal(goalId, body)
    }

    /**
     * Reuses the task-for-update endpoint with the goal id as taskId, then builds the
     * CreateGoalViewModel used by the edit form.
     */
    @JvmStatic
    fun getGoalForUpdate(goalId: Int): Observable<CreateGoalViewModel> {
        val networkService = ApiNetwork.startService()
        return networkService.getTaskForUpdate(taskId = goalId).map { GoalModelHandler.convertGoalForUpdate(it) }
    }

    /**
     * Filters suggestions by text, assigner and assignees; the overload below filters by goal id
     * instead, and each leaves the parameters it does not name at their defaults.
     */
    @JvmStatic
    fun getGoalParentSuggestion(q: String?, assignerId: Int, assigneeIds: IntArray): Observable<DataPaginationResponseModel<ItemGoalViewModel>> {
        val networkService = ApiNetwork.startService()
        return networkService.getGoalParentsSuggestions(q = q, assignerId = assignerId, assigneeId = assigneeIds)
                .map { GoalModelHandler.convertGoalParentSuggestion(it) }
    }

    @JvmStatic
    fun getGoalParentSuggestion(q: String?, goalId: Int): Observable<DataPaginationResponseModel<ItemGoalViewModel>> {
        val networkService = ApiNetwork.startService()
        return networkService.getGoalParentsSuggestions(q = q, id = goalId)
                .map { GoalModelHandler.convertGoalParentSuggestion(it) }
    }

    @JvmStatic
    fun getGoalChildList(goalId: Int): Observable<ArrayList<HomeItem>> {
        val networkService = ApiNetwork.startService()
        // The response data is wrapped in HomeOthersZipModel first because that is the type the
        // child-list converter takes.
        return networkService.getSubGoals(goalId).map {HomeOthersZipModel(it.data)}.map { GoalModelHandler.convertGoalChildList(it) }
    }

    @JvmStatic
    fun getObjectiveCategories(): Observable<DataResponseModel<java.util.ArrayList<ObjectiveCategoryModel>>> {
        val networkService = ApiNetwork.startService()
        return networkService.getObjectiveCategories()
    }
}
