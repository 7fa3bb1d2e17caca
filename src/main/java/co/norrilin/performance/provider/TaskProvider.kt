/*
 * Wraps the task-related server calls as RxJava Observables for the task screens. Most methods get
 * a service from ApiNetwork.startService, make one request and, where needed, map the response
 * through TaskModelHandler into list, view-model or item types. The detail and review loaders
 * chain or combine several requests before converting. Outside of getTaskForDetail, which stores
 * the fetched states in PrefShareUtil, the provider keeps no state, so callers may invoke methods
 * in any order.
 */
package co.norrilin.performance.provider

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import co.norrilin.performance.constant.SortByConstant
import co.norrilin.performance.modelhandler.TaskModelHandler
import co.norrilin.performance.models.Request.AttachmentCommentRequestBody
import co.norrilin.performance.models.Request.CommentRequestBody
import co.norrilin.performance.models.Request.MetaMentionRequestBody
import co.norrilin.performance.models.Request.ReviewRequestBody
import co.norrilin.performance.models.Request.SkillReviewRequestBody
import co.norrilin.performance.models.Request.StakeholderRequestBody
import co.norrilin.performance.models.Request.StateChangeRequestBody
import co.norrilin.performance.models.Request.TaskRequestBody
import co.norrilin.performance.models.Request.UpdateCurrentValueRequestBody
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.MetricResponseModel
import co.norrilin.performance.models.Response.ReviewResponseModel
import co.norrilin.performance.models.Response.ScoringTemplateResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.item.DetailTaskItem
import co.norrilin.performance.models.item.LabelItem
import co.norrilin.performance.models.item.LabelSuggestionItem
import co.norrilin.performance.models.item.ReviewWizardItem
import co.norrilin.performance.models.item.ScoringTemplateNameItem
import co.norrilin.performance.models.item.TaskItem
import co.norrilin.performance.models.item.TaskSuggestionItem
import co.norrilin.performance.models.zip.DetailTaskZipModel
import co.norrilin.performance.network.ApiNetwork
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.viewmodel.task.CreateTaskViewModel
import co.norrilin.performance.viewmodel.task.ItemFollowersViewModel

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

object TaskProvider {

    /**
     * A getter rather than a stored value, so each read builds a new Observable over a new service
     * call; the mapped list is whatever TaskModelHandler.saveListScoringTemplate returns.
     */
    val updateListScoringTemplate: Observable<ArrayList<ScoringTemplateNameItem>>
        get() {
            return ApiNetwork.startService().getScoringTemplatesName()
                    .map { TaskModelHandler.saveListScoringTemplate(it) }
        }

    /**
     * Like updateListScoringTemplate, each read creates a fresh request, and saveMetrics supplies
     * the emitted list.
     */
    val updateMetrics: Observable<ArrayList<MetricResponseModel>>
        get() {
            return ApiNetwork.startService().getMetrics()
                    .map { TaskModelHandler.saveMetrics(it) }
        }

    fun getTaskForUpdate(taskId: Int): Observable<CreateTaskViewModel> {
        // The fixed "task" argument tells convertTaskForUpdate which kind of item it is building.
        return ApiNetwork.startService().getTaskForUpdate(taskId)
                .map { TaskModelHandler.convertTaskForUpdate(it, "task") }
    }

    fun getTaskSuggestions(keyword: String?): Observable<ArrayList<TaskSuggestionItem>> {
        // A response whose data is null is converted as an empty list, so subscribers get an empty
        // result instead of an error.
        return ApiNetwork.startService().getTaskSuggestions(keyword)
                .map { TaskModelHandler.convertTaskSuggestion(it.data ?: ArrayList()) }
    }

    fun getTagSuggestions(tag: String, selectedLabels: ArrayList<String>): Observable<ArrayList<LabelItem>> {
        // getTagSuggestions and getTagSuggestion make the same getTags request; they differ only
        // in the converter and the item type returned, and both receive selectedLabels so the
        // converter can take the current selection into account.
        return ApiNetwork.startService().getTags(tag)
                .map { TaskModelHandler.convertLabels(it, selectedLabels) }
    }

    fun getTagSuggestion(tag: String?, selectedLabels: ArrayList<String>): Observable<ArrayList<LabelSuggestionItem>> {
        return ApiNetwork.startService().getTags(tag)
                .map { TaskModelHandler.convertLabel(it, selectedLabels) }
    }

    fun createTask(body: TaskRequestBody): Observable<DataResponseModel<Any>> {
        // Unlike most calls here, it passes false to startService, as updateTask does.
        return ApiNetwork.startService(false).createTask(body)
    }

    fun updateTask(taskId: Int?, body: TaskRequestBody): Observable<DataResponseModel<Any>> {
        return ApiNetwork.startService(false).updateTask(taskId, body)
    }

    fun changeStateTask(taskId: Int?,
                        state: String?,
                        comment: String?,
                        mentions: ArrayList<MetaMentionRequestBody>?): Observable<TaskResponseModel> {
        // The !! turns a response with null data into a NullPointerException inside map, which
        // RxJava delivers to onError rather than emitting a null task.
        return ApiNetwork.startService().changeStateTask(taskId, StateChangeRequestBody(state, comment, mentions))
                .map { it.data!! }
    }

    fun getTaskForDetail(taskId: Int?, isGoal: Boolean, olderThan: Int?): Observable<DataPaginationResponseModel<DetailTaskItem>> {
        // The five requests are built here but combined below, so they run side by side instead of
        // one after another.
        val taskForDetail = ApiNetwork.startService().getTaskForDetail(taskId)
        // The log is fetched five entries at a time; olderThan is the paging cursor passed through
        // unchanged.
        val taskLog = ApiNetwork.startService().getTaskLog(taskId, 5, olderThan)
        val states = ApiNetwork.startService().getStates()
        // A null taskId is sent as -1 for the objectives filter, while the other requests receive
        // the null unchanged.
        val objectives = ApiNetwork.startService().getObjectives(null, null, null, null, null,
                SortByConstant.getHomeSortColumn(), SortByConstant.getHomeSortDirection(),
                null, null, null, null, arrayOf(), taskId ?: -1, null)
        val attachmentTaskLog = ApiNetwork.startService().getAttachmentTaskLog(taskId)
        // combineLatest emits only once every source has produced a value, and again whenever any
        // source emits later, so a single-response source yields one combined result and any
        // failure fails the whole detail load.
        return Observables.combineLatest(taskForDetail, taskLog, states, objectives, attachmentTaskLog) { task, taskLogModel, statesModel, objectivesModel, attachmentModel ->
            PrefShareUtil.putStates(statesModel.data ?: ArrayList())
            // The states model is consumed only by the PrefShareUtil side effect above; the zip
            // model carries the task, the full log model, objectives and attachments.
            return@combineLatest DetailTaskZipModel(task.data, taskLogModel, objectivesModel.data, attachmentModel.data)
        }.map { TaskModelHandler.convertDetailTask(taskId, isGoal, it, olderThan) }
    }

    fun getTaskLog(taskId: Int?, limit: Int?, olderThan: Int?): Observable<ArrayList<DetailTaskItem>> {
        // The false flag passed to convertTaskLog here is the only difference from how log entries
        // reach the converter during the detail load path.
        return ApiNetwork.startService().getTaskLog(taskId, limit, olderThan)
                .map { TaskModelHandler.convertTaskLog(taskId, it.data ?: ArrayList(), false) }
    }

    fun remindTask(taskId: Int?): Observable<DataResponseModel<Any>> {
        return ApiNetwork.startService().remindTask(taskId)
    }

    fun commentTask(taskId: Int?, body: CommentRequestBody): Observable<DataResponseModel<Any>> {
        // Passes true to startService, as uploadAttachmentWithComment does.
        return ApiNetwork.startService(true).commentTask(taskId, body)
    }

    fun commentTaskWithImage(context: Context,
                             taskId: Int?,
                             comment: String?,
                             fileTimestamp: String?,
                             mentions: ArrayList<MetaMentionRequestBody>?,
                             image: Bitmap?,
                             fileUri: Uri?,
                             imageName: String?,
                             fileType: String?,
                             isPublic: Boolean = true): Observable<DataResponseModel<*>> {
        // Two steps in order: the file is uploaded first, and only the path from the upload
        // response goes into the comment request. If the upload fails, flatMap never runs and no
        // comment is posted. The same isPublic value controls both the upload and the comment
        // body.
        return CommonProvider.uploadImageAws(context, fileUri, image, "files", fileType, isPublic)
                .flatMap { responseModel ->
                    ApiNetwork.startService().commentTaskWithImage(
                            taskId, AttachmentCommentRequestBody(isPublic, responseModel.path, imageName, comment, fileTimestamp, mentions))
                }
    }

    fun uploadAttachmentWithComment(taskId: Int?,
                                    comment: String?,
                                    fileTimestamp: String?,
                                    mentions: ArrayList<MetaMentionRequestBody>?,
                                    imageName: String?,
                                    path: String,
                                    commentOptionId: Int?,
                                    isPublic: Boolean = true): Observable<DataResponseModel<Any>> {
        // Expects path to already point at an uploaded file; unlike commentTaskWithImage it does
        // no upload and also sends commentOptionId.
        return ApiNetwork.startService(true).commentTaskWithImage(
                taskId, AttachmentCommentRequestBody(isPublic, path, imageName, comment, fileTimestamp, mentions, commentOptionId))
    }

    fun getTaskFollowers(taskId: Int?): Observable<ArrayList<ItemFollowersViewModel>> {
        // Followers come from the full task response; convertTaskFollowers picks them out.
        return ApiNetwork.startService().getTask(taskId)
                .map { TaskModelHandler.convertTaskFollowers(it) }
    }

    fun addFollowers(taskId: Int?, userId: Int?): Observable<DataResponseModel<Any>> {
        // The stakeholder is always added with the "follower" role.
        val builder = StakeholderRequestBody.Builder()
                .setUserId(userId)
                .setRole("follower")
        return ApiNetwork.startService().addStakeholder(taskId, builder.build())
    }

    fun removeFollowers(taskId: Int?, userId: Int?): Observable<DataResponseModel<Any>> {
        // Only the user id is sent, with no role, so the removal does not name a follower role the
        // way addFollowers does.
        return ApiNetwork.startService().removeStakeholder(taskId, userId)
    }

    fun updateCurrentValue(taskId: Int?, value: Double?): Observable<DataResponseModel<Any>> {
        return ApiNetwork.startService().updateCurrentValue(taskId, UpdateCurrentValueRequestBody(value))
    }

    fun skillStrengthsReview(body: SkillReviewRequestBody): Observable<DataResponseModel<Any>> {
        return ApiNetwork.startService().skillStrengthsReview(body)
    }

    fun skillWeaknessesReview(body: SkillReviewRequestBody): Observable<DataResponseModel<Any>> {
        return ApiNetwork.startService().skillWeaknessesReview(body)
    }

    fun getDataForNewReview(ownersId: IntArray?, isGoal: Boolean): Observable<ArrayList<ReviewWizardItem>> {
        // Goals and tasks use different scoring template types; for example isGoal = true with
        // ownersId = null requests "goal_ongoing" with owners [-1].
        val type = if (isGoal) "goal_ongoing" else "task_ongoing"
        return ApiNetwork.startService().getScoringTemplate(type, ownersId?.toTypedArray() ?: arrayOf(-1))
                .map { TaskModelHandler.convertDataForNewReview(it.data) }
    }

    fun getDataForEditReview(taskId: Int?, isGoal: Boolean, reviewId: Int?): Observable<ArrayList<ReviewWizardItem>> {
        var scoringTemplateResponseModel: ScoringTemplateResponseModel? = null
        // Three requests run in sequence: task, then scoring template, then the review itself. The
        // local variable carries the template from the second step to the final map, which runs
        // after it for the same emission.
        return ApiNetwork.startService().getTaskV3(taskId)
                .flatMap {
                    val ownersId = arrayListOf<Int>()
                    // Owner ids come only from assignee involvements, and a missing user becomes
                    // -1. For example assignee 7, follower 9 and an assignee with no user give [7,
                    // -1]. Null involvements give an empty array, not the [-1] used for new
                    // reviews.
                    it.data?.involvements?.filter { involve -> involve.role == "assignee" }?.forEach { involve ->
                        ownersId.add(involve.user?.id ?: -1)
                    }
                    val type = if (isGoal) "goal_ongoing" else "task_ongoing"
                    return@flatMap ApiNetwork.startService().getScoringTemplate(type, ownersId.toTypedArray())
                }
                .flatMap {
                    scoringTemplateResponseModel = it.data
                    return@flatMap ApiNetwork.startService().getReview(taskId, reviewId)
                }
                .map { TaskModelHandler.convertDataForEditReview(it.data ?: ReviewResponseModel(), scoringTemplateResponseModel) }
    }

    fun createReview(taskId: Int?, body: ReviewRequestBody): Observable<Any> {
        // The response body is discarded; subscribers learn only that the request succeeded or
        // failed.
        return ApiNetwork.startService().createReview(taskId, body).map { Any() }
    }

    fun updateReview(taskId: Int?, reviewId: Int?, body: ReviewRequestBody): Observable<Any> {
        return ApiNetwork.startService().updateReview(taskId, reviewId, body).map { Any() }
    }

    fun getTaskByTag(tag: String, olderThanId: Int?): Observable<DataPaginationResponseModel<TaskItem>> {
        // olderThanId works as a paging cursor; convertTasks keeps the pagination wrapper around
        // the converted items.
        return ApiNetwork.startService().getTaskByTag(tag, olderThanId)
                .map { TaskModelHandler.convertTasks(it) }
    }

    fun getAttachmentUrl(taskId: Int?, attachmentId: Int?): Observable<String> {
        // A missing download URL throws inside map, so subscribers get IllegalStateException on
        // onError instead of an empty string.
        return ApiNetwork.startService().getAttachmentUrl(taskId, attachmentId).map { it.data?.downloadUrl ?: throw IllegalStateException("Attachment not found") }
    }

    fun setStarTask(taskId: Int): Observable<DataResponseModel<Any>> {
        // setStarTask and unStarTask return the raw response without mapping.
        return ApiNetwork.startService().setStarTask(taskId)
    }

    fun unStarTask(taskId: Int): Observable<DataResponseModel<Any>> {
        return ApiNetwork.startService().unStarTask(taskId)
    }

}
