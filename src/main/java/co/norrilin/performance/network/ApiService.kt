/*
 * Declares the HTTP endpoints the app calls for sign-in and activation, objectives and goals,
 * reviews, skills and culture values, teams, users, notifications and uploads, as a Retrofit
 * interface whose implementation Retrofit builds at runtime. Each method maps its arguments onto
 * the URL path, query string, form fields or a JSON body, and returns an RxJava Observable that
 * runs the request when subscribed. Results arrive wrapped in DataResponseModel or, for endpoints
 * that page, DataPaginationResponseModel. The four methods that return Response<Void> expose only
 * the status. Relative paths resolve against the base URL of whichever Retrofit instance creates
 * the implementation.
 */
package co.norrilin.performance.network

import co.norrilin.performance.models.Request.ActivationRequestBody
import co.norrilin.performance.models.Request.AttachmentCommentRequestBody
import co.norrilin.performance.models.Request.CheckActivationRequestBody
import co.norrilin.performance.models.Request.CommentRequestBody
import co.norrilin.performance.models.Request.GoalRequestBody
import co.norrilin.performance.models.Request.LoginRequestBody
import co.norrilin.performance.models.Request.OtpRequestBody
import co.norrilin.performance.models.Request.OtpSubmitBody
import co.norrilin.performance.models.Request.ReviewRequestBody
import co.norrilin.performance.models.Request.SkillReviewRequestBody
import co.norrilin.performance.models.Request.StakeholderRequestBody
import co.norrilin.performance.models.Request.StateChangeRequestBody
import co.norrilin.performance.models.Request.SubmitActivationRequestBody
import co.norrilin.performance.models.Request.TaskRequestBody
import co.norrilin.performance.models.Request.UpdateCurrentValueRequestBody
import co.norrilin.performance.models.Request.UserChangePasswordRequestBody
import co.norrilin.performance.models.Request.UserGroupRequestBody
import co.norrilin.performance.models.Request.UserRequestBody
import co.norrilin.performance.models.Response.AttachmentResponseModel
import co.norrilin.performance.models.Response.ConfigResponseModel
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.LabelResponseModel
import co.norrilin.performance.models.Response.MetricResponseModel
import co.norrilin.performance.models.Response.NotificationResponseModel
import co.norrilin.performance.models.Response.ObjectiveCategoryModel
import co.norrilin.performance.models.Response.OrgNameResponseModel
import co.norrilin.performance.models.Response.OtpRequestResponseModel
import co.norrilin.performance.models.Response.ReviewResponseModel
import co.norrilin.performance.models.Response.ScoreUserResponseModel
import co.norrilin.performance.models.Response.ScoringTemplateNameResponseModel
import co.norrilin.performance.models.Response.ScoringTemplateResponseModel
import co.norrilin.performance.models.Response.SignInResponseModel
import co.norrilin.performance.models.Response.SkillCultureDetailResponseModel
import co.norrilin.performance.models.Response.SkillResponseModel
import co.norrilin.performance.models.Response.SkillReviewedResponseModel
import co.norrilin.performance.models.Response.SkillSuggestionResponseModel
import co.norrilin.performance.models.Response.StateResponseModel
import co.norrilin.performance.models.Response.TaskCountResponseModel
import co.norrilin.performance.models.Response.TaskLogResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.Response.UploadPresignResponseModel
import co.norrilin.performance.models.Response.UserAssigneeResponseModel
import co.norrilin.performance.models.Response.UserAssignerResponseModel
import co.norrilin.performance.models.Response.UserGroupResponseModel
import co.norrilin.performance.models.Response.UserPositionResponseModel
import co.norrilin.performance.models.Response.UserResponseModel
import co.norrilin.performance.models.Response.UserStatusResponseModel
import co.norrilin.performance.models.Response.ValueDetailResponseModel
import co.norrilin.performance.models.Response.ValueResponseModel
import co.norrilin.performance.models.Response.WorkloadOtherResponseModel

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @POST("v1/auth/{org_name}")
    @FormUrlEncoded
    fun signIn (
        @Path("org_name") orgName : String?,
        @Field("email") username: String?,
        @Field("password") password: String?
    ) : Observable<DataResponseModel<SignInResponseModel>>

    /**
     * Shares its path with checkActivationStatus but also sends team_name; both arguments are
     * non-null, so both keys are always present.
     */
    @GET("culture/password/check_user_status")
    fun checkUserOrganization(
        @Query("email") email: String,
        @Query("team_name") teamName: String
    ): Observable<DataResponseModel<UserStatusResponseModel>>

    /**
     * Same path as signIn, but the credentials travel as a JSON body serialized from
     * LoginRequestBody by the Retrofit converter instead of as form fields.
     */
    @POST("v1/auth/{org_name}")
    fun login(
        @Path("org_name") orgName: String?,
        @Body loginRequest: LoginRequestBody
    ): Observable<DataResponseModel<SignInResponseModel>>

    /**
     * Device verification is two calls on the same org path: this one posts an OtpRequestBody to
     * request_device_otp, and submitDeviceOtp then posts the code. Only the submit call returns a
     * SignInResponseModel.
     */
    @POST("v1/auth/{org_name}/request_device_otp")
    fun requestDeviceOtp(
        @Path("org_name") orgName: String?,
        @Body requestData: OtpRequestBody
    ): Observable<DataResponseModel<OtpRequestResponseModel>>

    @POST("v1/auth/{org_name}/submit_device_otp")
    fun submitDeviceOtp(
        @Path("org_name") orgName: String?,
        @Body requestData: OtpSubmitBody
    ): Observable<DataResponseModel<SignInResponseModel>>

    /**
     * Carries no arguments. Because it returns Response<Void>, a failure status is emitted as a
     * value rather than an error, so callers must check the response themselves.
     */
    @DELETE("v1/auth")
    fun signOut() : Observable<Response<Void>>

    /**
     * A GET on the path signIn and login POST to; it returns an OrgNameResponseModel for the given
     * org name instead of a sign-in result.
     */
    @GET("v1/auth/{org_name}")
    fun testOrgName(
            @Path("org_name") orgName : String?
    ) : Observable<DataResponseModel<OrgNameResponseModel>>

    /**
     * The identifier form field is filled from the argument named orgName. Response<Void> means
     * 4xx and 5xx statuses also arrive through onNext.
     */
    @FormUrlEncoded
    @POST("v1/passwords")
    fun resetPassword(
            @Field("identifier") orgName : String?,
            @Field("email") email : String?
    ) : Observable<Response<Void>>

    // ACTIVATION
    @GET("culture/password/check_user_status")
    fun checkActivationStatus(
        @Query("email") email: String
    ) : Observable<DataResponseModel<UserStatusResponseModel>>

    /**
     * A PUT on the password_reset/test sub-path with the activation body. submitActivation posts
     * to the parent password_reset path and receives a SignInResponseModel. Data typed Any is left
     * unmapped to any model.
     */
    @PUT("v1/auth/{org_name}/password_reset/test")
    fun checkActivationToken(
        @Path("org_name") orgName: String?,
        @Body body: ActivationRequestBody
    ): Observable<DataResponseModel<Any>>

    @POST("v1/auth/{org_name}/password_reset")
    fun submitActivation(
        @Path("org_name") orgName: String?,
        @Body body: SubmitActivationRequestBody
    ): Observable<DataResponseModel<SignInResponseModel>>

    /**
     * resendActivation and checkUserActivation send the same CheckActivationRequestBody type to
     * different paths, password_reset/new and activation/new. Only the latter returns
     * Response<Void>.
     */
    @POST("v1/auth/{org_name}/password_reset/new")
    fun resendActivation(
        @Path("org_name") orgName: String?,
        @Body body: CheckActivationRequestBody
    ): Observable<DataResponseModel<Any>>

    @POST("v1/auth/{org_name}/activation/new")
    fun checkUserActivation(
        @Path("org_name") orgName: String?,
        @Body body: CheckActivationRequestBody
    ):  Observable<Response<Void>>

    /**
     * user_id is a nullable Int used as a path value, so a null id fails the request before
     * anything is sent.
     */
    @POST("v1/users/{user_id}/change_password")
    fun changePassword(
        @Path("user_id") userId: Int?,
        @Body body: UserChangePasswordRequestBody
    ): Observable<DataResponseModel<Any>>

    /**
     * Registers a push token under the given device_type as form fields, either of which is
     * omitted when null. unSubscribeNotification sends a DELETE to the same subscription path with
     * no arguments.
     */
    @PUT("v1/notifications/subscription")
    @FormUrlEncoded
    fun subscribeNotification(
        @Field("device_type") device_type: String?,
        @Field("token") token: String?
    ) : Observable<DataResponseModel<Any>>

    @DELETE("v1/notifications/subscription")
    fun unSubscribeNotification() : Observable<DataResponseModel<Any>>


    /**
     * q carries the skill name filter; a null skillName sends the request with no q at all.
     */
    @GET("v1/skills")
    fun getSkills(@Query("q") skillName: String?): Observable<DataResponseModel<ArrayList<SkillResponseModel>>>

    /**
     * The mark_stars key is filled from the argument named userId. The sort keys drop out when
     * null.
     */
    @GET("v1/workloads/children")
    fun getWorkloadChildren(
        @Query("sort_column") sortColumn: String?,
        @Query("sort_direction") sortDirection: String?,
        @Query("mark_stars") userId: Int?
    ): Observable<DataResponseModel<ArrayList<WorkloadOtherResponseModel>>>

    @GET("v1/workloads/others")
    fun getWorkloadOthers(): Observable<DataResponseModel<ArrayList<WorkloadOtherResponseModel>>>

    /**
     * Reads sub-items of one goal from the v2 workloads path and returns a plain list, not a
     * paginated one.
     */
    @GET("v2/workloads/subgoals/{goal_id}")
    fun getSubGoals(@Path("goal_id") goalId: Int?): Observable<DataResponseModel<ArrayList<WorkloadOtherResponseModel>>>

    // TASK
    @GET("v1/objectives/{task_id}")
    fun getTask(@Path("task_id") taskId: Int?): Observable<DataResponseModel<TaskResponseModel>>

    /**
     * Filters by tag and pages with older_than, which takes an id rather than a page number.
     * Passing null omits it.
     */
    @GET("v1/objectives")
    fun getTaskByTag(@Query("tag") tag: String?,
                     @Query("older_than") olderThanId: Int?
    ): Observable<DataPaginationResponseModel<TaskResponseModel>>

    /**
     * getTaskV3, getTaskForDetail and getTaskForUpdate issue the identical GET on
     * v3/objectives/{task_id}, and only the method name differs. getTask reads the v1 path for the
     * same id.
     */
    @GET("v3/objectives/{task_id}")
    fun getTaskV3(@Path("task_id") taskId: Int?): Observable<DataResponseModel<TaskResponseModel>>

    @GET("v3/objectives/{task_id}")
    fun getTaskForDetail(@Path("task_id") taskId: Int?): Observable<DataResponseModel<TaskResponseModel>>

    @GET("v3/objectives/{task_id}")
    fun getTaskForUpdate(@Path("task_id") taskId: Int?): Observable<DataResponseModel<TaskResponseModel>>

    /**
     * Every parameter has a default, so Kotlin callers can name only the filters they need; the
     * default-argument helper calls this method with the rest filled in, and Retrofit drops the
     * null ones. state defaults to an empty array, which adds no state[] key. arrayOf("open",
     * "done") becomes two state[] pairs, one per value, in that order.
     */
    @GET("v3/objectives")
    fun getObjectives(
        @Query("older_than") olderThanId: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("parent_not_assigned_to") parentNotAssignedTo: Int? = null,
        @Query("assignee_id") assignee_id: Int? = null,
        @Query("priorities") priorities: Int? = null,
        @Query("sort_column") sortColumn: String? = null,
        @Query("sort_direction") sortDirection: String? = null,
        @Query("mark_stars") userIdMarkStars: Int? = null,
        @Query("period_begin") periodBegin: String? = null,
        @Query("period_end_before") periodEndBefore: String? = null,
        @Query("filter") filter: String? = null,
        @Query("state[]") state: Array<String> = arrayOf(),
        @Query("parent_id") parentId: Int? = null,
        @Query("reviews_visibility") reviewsVisibility: Int? = null
    ): Observable<DataPaginationResponseModel<TaskResponseModel>>

    /**
     * Both this and deleteItemNotificationsUnseenCount DELETE the same unseen/{id} path. This one
     * also sends type, omitted when null. Both emit an Int from the server.
     */
    @DELETE("v1/notifications/unseen/{id}")
    fun deleteNotificationsUnseenCount(
        @Path("id") id: Int?,
        @Query("type") notificationType: String?
    ): Observable<DataResponseModel<Int>>

   @DELETE("v1/notifications/unseen/{id}")
    fun deleteItemNotificationsUnseenCount(
        @Path("id") id: Int
    ): Observable<DataResponseModel<Int>>

    /**
     * Text comments go to the comments collection, while commentTaskWithImage posts to
     * attachments, the collection getAttachmentTaskLog lists and getAttachmentUrl reads one item
     * from.
     */
    @POST("v1/objectives/{task_id}/comments")
    fun commentTask(
        @Path("task_id") taskId: Int?,
        @Body body: CommentRequestBody
    ): Observable<DataResponseModel<Any>>

    @POST("v1/objectives/{task_id}/attachments")
    fun commentTaskWithImage(
        @Path("task_id") taskId: Int?,
        @Body body: AttachmentCommentRequestBody
    ): Observable<DataResponseModel<Any>>

    @GET("v1/objectives/{task_id}/attachments")
    fun getAttachmentTaskLog(
        @Path("task_id") taskId: Int?
    ): Observable<DataResponseModel<ArrayList<AttachmentResponseModel>>>

    @GET("v1/objectives/{task_id}/attachments/{attachment_id}")
    fun getAttachmentUrl(
        @Path("task_id") taskId: Int?,
        @Path("attachment_id") attachment_Id: Int?
    ): Observable<DataResponseModel<AttachmentResponseModel>>

    /**
     * Requests presign data for an upload; public, directory and extension are each optional and
     * drop out when null. The Boolean is sent as true or false.
     */
    @GET("v1/uploads/presign")
    fun getUploadPresign(
        @Query("public") isPublic: Boolean?,
        @Query("directory") directory: String?,
        @Query("extension") extension: String?
    ): Observable<DataResponseModel<UploadPresignResponseModel>>

    /**
     * A POST with no body; the task id in the path is all the request carries.
     */
    @POST("v1/objectives/{task_id}/reminders")
    fun remindTask(@Path("task_id") taskId: Int?
    ): Observable<DataResponseModel<Any>>

    /**
     * Pages the task's activity log from the v2 path using limit and an older_than id; either may
     * be null and is then omitted.
     */
    @GET("v2/objectives/{task_id}/activities")
    fun getTaskLog(
        @Path("task_id") taskId: Int?,
        @Query("limit") limit: Int?,
        @Query("older_than") olderThan: Int?
    ): Observable<DataPaginationResponseModel<TaskLogResponseModel>>

    /**
     * setStarTask and unStarTask address the same starred/{task_id} path and differ only in HTTP
     * verb.
     */
    @PUT("v1/objectives/starred/{task_id}")
    fun setStarTask(@Path("task_id") id: Int?
    ): Observable<DataResponseModel<Any>>

    @DELETE("v1/objectives/starred/{task_id}")
    fun unStarTask(@Path("task_id") id: Int?
    ): Observable<DataResponseModel<Any>>

    /**
     * parent_id is a non-null Int, so it is always sent, while limit and q are optional. The
     * result is a plain list, not a paginated one.
     */
    @GET("v2/objectives")
    fun getGoalChild(
        @Query("parent_id") parentId: Int,
        @Query("limit") limit: Int?,
        @Query("q") q: String?
    ): Observable<DataResponseModel<ArrayList<TaskResponseModel>>>

    /**
     * team_id and parent_id are both non-null and always present. getTaskHomeTeams below pages and
     * sorts, and has no parent_id.
     */
    @GET("v1/objectives")
    fun getTaskChildHomeTeams(
        @Query("team_id") teamsId: Int,
        @Query("parent_id") parentId: Int
    ): Observable<DataResponseModel<ArrayList<TaskResponseModel>>>

    @GET("v1/objectives")
    fun getTaskHomeTeams(
        @Query("team_id") teamsId: Int,
        @Query("parent_not_assigned_to") userIdParentNotAssigned: Int?,
        @Query("sort_column") sortColumn: String?,
        @Query("sort_direction") sortDirection: String?
    ): Observable<DataPaginationResponseModel<TaskResponseModel>>

    /**
     * Membership is added and removed under v1/user_lists, while the group itself is read, created
     * and updated through v1/teams. The user id goes as a form field here but as a path segment in
     * removeUserInGroup.
     */
    @FormUrlEncoded
    @POST("v1/user_lists/{group_id}/users")
    fun addUserInGroup(
        @Path("group_id") groupId: Int,
        @Field("user_id") userId: Int
    ): Observable<DataResponseModel<UserGroupResponseModel>>

    @DELETE("v1/user_lists/{group_id}/users/{user_id}")
    fun removeUserInGroup(
        @Path("group_id") groupId: Int,
        @Path("user_id") userId: Int
    ): Observable<DataResponseModel<UserGroupResponseModel>>



    @PUT("v1/teams/{group_id}")
    fun updateUserGroup (
        @Path("group_id") groupId: Int,
        @Body body: UserGroupRequestBody
    ): Observable<DataResponseModel<UserGroupResponseModel>>

    /**
     * Deletes under v1/user_lists and exposes only the status. deleteUserTeam deletes
     * v1/teams/{group_id} and parses a DataResponseModel instead.
     */
    @DELETE("v1/user_lists/{group_id}")
    fun deleteUserGroup(@Path("group_id") groupId: Int
    ): Observable<Response<Void>>


    /**
     * The vararg must stay the last parameter. getUserTasks(id, begin, end, 20, "open", "done")
     * sends state[] twice, once per value, and passing no states sends no state key.
     */
    @GET("v1/users/{user_id}/objectives")
    fun getUserTasks(
        @Path("user_id") userId: Int?,
        @Query("period_begin") periodBegin: String?,
        @Query("period_end_before") periodEndBefore: String?,
        @Query("limit") limit: Int?,
        @Query("state[]") vararg filter: String
    ): Observable<DataPaginationResponseModel<TaskResponseModel>>

    /**
     * Same vararg state handling as getUserTasks. The q, assignee_id, limit and older_than values
     * each drop out when null.
     */
    @GET("v1/objectives")
    fun getTasksByAssignee(
        @Query("q") q: String?,
        @Query("assignee_id") assigneeId: Int?,
        @Query("limit") limit: Int?,
        @Query("older_than") olderThanId: Int?,
        @Query("state[]") vararg filter: String
    ): Observable<DataPaginationResponseModel<TaskResponseModel>>

    /**
     * Takes the states as an Array instead of a vararg, so callers pass arrayOf(...). assigner_id
     * is non-null and always sent.
     */
    @GET("v1/objectives")
    fun getTasksByAssigner(
        @Query("assigner_id") assignerId: Int,
        @Query("state[]") filter: Array<String>
    ): Observable<DataPaginationResponseModel<TaskResponseModel>>

    /**
     * involved_user_id and is_project are non-null, so both are always sent, is_project as true or
     * false; the vararg supplies repeated state[] keys.
     */
    @GET("v2/objectives")
    fun getProjects(
        @Query("involved_user_id") involvedUserId: Int,
        @Query("sort_column") sortColumn: String?,
        @Query("sort_direction") sortDirection: String?,
        @Query("period_begin") periodBegin: String?,
        @Query("period_end_before") periodEndBefore: String?,
        @Query("is_project") isProject: Boolean,
        @Query("state[]") vararg filter: String
    ): Observable<DataPaginationResponseModel<TaskResponseModel>>

    /**
     * getWorkloadAssigned and getWorkloadFollowed take identical arguments and differ only in the
     * path segment. mark_stars is filled from the argument named userId.
     */
    @GET("v2/workloads/assigned")
    fun getWorkloadAssigned(
        @Query("sort_column") sortColumn: String?,
        @Query("sort_direction") sortDirection: String?,
        @Query("mark_stars") userId: Int?,
        @Query("period_begin") periodBegin: String?,
        @Query("period_end_before") periodEndBefore: String?,
        @Query("state[]") vararg filter: String
    ): Observable<DataResponseModel<ArrayList<WorkloadOtherResponseModel>>>

    @GET("v2/workloads/followed")
    fun getWorkloadFollowed(
        @Query("sort_column") sortColumn: String?,
        @Query("sort_direction") sortDirection: String?,
        @Query("mark_stars") userId: Int?,
        @Query("period_begin") periodBegin: String?,
        @Query("period_end_before") periodEndBefore: String?,
        @Query("state[]") vararg filter: String
    ): Observable<DataResponseModel<ArrayList<WorkloadOtherResponseModel>>>


    // Filter

    @GET("v1/states")
    fun getStates(): Observable<DataResponseModel<ArrayList<StateResponseModel>>>

    /**
     * The doubled parentheses around the query names are only grouping; the keys sent are
     * period_begin and period_end_before.
     */
    @GET("v1/users/{user_id}/score")
    fun getUserScore(
        @Path("user_id") userId: Int?,
        @Query(("period_begin")) periodBegin: String?,
        @Query(("period_end_before")) periodEndBefore: String?
    ): Observable<DataResponseModel<ScoreUserResponseModel>>

    /**
     * getUserPosition, getUserParents and getUserChildren return the same list type for one user
     * id from the positions, parents and children sub-paths.
     */
    @GET("v1/users/{user_id}/positions")
    fun getUserPosition(
        @Path("user_id") userId: Int?
    ): Observable<DataResponseModel<ArrayList<UserPositionResponseModel>>>

    @GET("v1/users/{user_id}/parents")
    fun getUserParents(
        @Path("user_id") userId: Int?
    ): Observable<DataResponseModel<ArrayList<UserPositionResponseModel>>>

    @GET("v1/users/{user_id}/children")
    fun getUserChildren(
        @Path("user_id") userId: Int?
    ): Observable<DataResponseModel<ArrayList<UserPositionResponseModel>>>

    /**
     * Counts the user's objectives for an optional period and type, each dropped when null.
     */
    @GET("v1/users/{user_id}/objectives/count")
    fun getUserTaskCount(
        @Path("user_id") userId: Int?,
        @Query("period_begin") periodBegin: String?,
        @Query("period_end_before") periodEndBefore: String?,
        @Query("type") type: String?
    ): Observable<DataResponseModel<TaskCountResponseModel>>

    /**
     * createReview POSTs a new review to the collection, while updateReview PUTs the same body
     * type to one review by id. Both return the resulting ReviewResponseModel.
     */
    @POST("v1/objectives/{task_id}/reviews")
    fun createReview(
        @Path("task_id") taskId: Int?,
        @Body body: ReviewRequestBody
    ): Observable<DataResponseModel<ReviewResponseModel>>

    @PUT("v1/objectives/{task_id}/reviews/{review_id}")
    fun updateReview(
        @Path("task_id") taskId: Int?,
        @Path("review_id") reviewId: Int?,
        @Body body: ReviewRequestBody
    ): Observable<DataResponseModel<ReviewResponseModel>>

    @GET("v1/objectives/{task_id}/reviews/{review_id}")
    fun getReview(
        @Path("task_id") taskId: Int?,
        @Path("review_id") reviewId: Int?
    ): Observable<DataResponseModel<ReviewResponseModel>>

    /**
     * Unlike getReview, this sends a POST to the same review path, with no body.
     */
    @POST("v1/objectives/{task_id}/reviews/{review_id}")
    fun getSummaryReviewScore(
        @Path("task_id") taskId: Int?,
        @Path("review_id") reviewId: Int?
    ): Observable<DataResponseModel<ReviewResponseModel>>

    @GET("v1/objectives/suggestions")
    fun getTaskSuggestions(@Query("q") q: String?): Observable<DataResponseModel<ArrayList<String>>>

    @GET("v1/objectives_category")
    fun getObjectiveCategories(): Observable<DataResponseModel<ArrayList<ObjectiveCategoryModel>>>

    @GET("v1/users/assignee_suggestions")
    fun getAssigneeSuggestions(): Observable<DataResponseModel<UserAssigneeResponseModel>>

    /**
     * Unlike getAssigneeSuggestions, which takes no arguments, this narrows by assignee_id,
     * omitted when null.
     */
    @GET("v1/users/assigner_suggestions")
    fun getAssignerSuggestions(@Query("assignee_id") assigneeId: Int?): Observable<DataResponseModel<UserAssignerResponseModel>>

    /**
     * Each entry of idUsers becomes its own id[] pair; a null array leaves out every id.
     */
    @GET("v1/skills/suggestions")
    fun getSkillsSuggestion(
        @Query("q") skillName: String?,
        @Query("id[]") idUsers: IntArray?
    ): Observable<DataResponseModel<SkillSuggestionResponseModel>>

    @GET("v1/scorings")
    fun getScoringTemplatesName(): Observable<DataResponseModel<ArrayList<ScoringTemplateNameResponseModel>>>

    /**
     * Two overloads share the v1/scorings/{...} pattern. This one fills the segment with a numeric
     * id, the other with a type string plus repeated user_id[] values, and Kotlin picks the
     * overload from the argument types.
     */
    @GET("v1/scorings/{scoring_id}")
    fun getScoringTemplate(@Path("scoring_id") scoringId: Int): Observable<DataResponseModel<ScoringTemplateResponseModel>>

    @GET("v1/scorings/{type}")
    fun getScoringTemplate(
        @Path("type") type: String,
        @Query("user_id[]") userId: Array<Int>
    ): Observable<DataResponseModel<ScoringTemplateResponseModel>>

    /**
     * role is non-null and always sent. exclude[] repeats once per id in idUsers, and q and type
     * drop out when null.
     */
    @GET("v1/objective_user_suggestions")
    fun getUserSuggestions(
        @Query("role") role: String,
        @Query("q") q: String?,
        @Query("exclude[]") idUsers: IntArray?,
        @Query("type") objectiveType: String?
    ): Observable<DataPaginationResponseModel<UserResponseModel>>

    @GET("v1/users/{user_id}")
    fun getUser(@Path("user_id") userId: Int?): Observable<DataResponseModel<UserResponseModel>>

    /**
     * Pages users with older_than and limit. The exclude[] key repeats per id and is omitted when
     * idUsers is null.
     */
    @GET("v1/users")
    fun getUsers(
        @Query("q") name: String?,
        @Query("exclude[]") idUsers: IntArray?,
        @Query("older_than") olderThan: Int?,
        @Query("limit") limit: Int?
    ): Observable<DataPaginationResponseModel<UserResponseModel>>

    /**
     * The fixed type and exact pairs are written into the path string. Retrofit keeps them and
     * appends limit and q after them, dropping whichever is null.
     */
    @GET("v1/users/{user_id}/skills?type=strength_and_weakness&exact=1")
    fun getUserSkills(
        @Path("user_id") userId: Int?,
        @Query("limit") limit: Int?,
        @Query("q") skill: String?
    ): Observable<DataResponseModel<ArrayList<SkillResponseModel>>>

    /**
     * The strong and weak skill endpoints use different sub-paths and type values,
     * merged_strengths with type=strength and skills with type=weakness, but take the same
     * optional period and limit.
     */
    @GET("v1/users/{user_id}/skills/merged_strengths?type=strength")
    fun getUserStrongSkills(
        @Path("user_id") userId: Int?,
        @Query(("period_begin")) periodBegin: String?,
        @Query(("period_end_before")) periodEndBefore: String?,
        @Query("limit") limit: Int?
    ): Observable<DataResponseModel<ArrayList<SkillResponseModel>>>

    @GET("v1/users/{user_id}/skills?type=weakness")
    fun getUserWeakSkills(
        @Path("user_id") userId: Int?,
        @Query(("period_begin")) periodBegin: String?,
        @Query(("period_end_before")) periodEndBefore: String?,
        @Query("limit") limit: Int?
    ): Observable<DataResponseModel<ArrayList<SkillResponseModel>>>

    /**
     * The payload is a flat map from string key to string value.
     */
    @GET("v1/locales/mobile")
    fun getLocales(): Observable<DataResponseModel<HashMap<String, String>>>

    @GET("v1/configs")
    fun getConfig(): Observable<DataResponseModel<ConfigResponseModel>>

    @POST("v1/teams")
    fun createUserGroup (@Body body: UserGroupRequestBody

    ): Observable<DataResponseModel<UserGroupResponseModel>>

    /**
     * Each list repeats its key per element, so assigneeIds [3, 7] sends assignee_id[] twice with
     * 3 and 7. A null list is omitted, and an empty one adds nothing. Every argument is nullable,
     * so a call with all nulls sends no query at all.
     */
    @GET("v1/users/me/objectives/involved")
    fun getTaskInvolved(
        @Query("q") q: String?,
        @Query("assignee_id[]") assigneeIds: ArrayList<Int>?,
        @Query("assigner_id[]") assignerIds: ArrayList<Int>?,
        @Query("tag[]") tags: ArrayList<String>?,
        @Query("state[]") state: ArrayList<String>?,
        @Query("type[]") types: ArrayList<String>?,
        @Query("sort_column") sortColumn: String?,
        @Query("sort_direction") sortDirection: String?,
        @Query("due_date_begin") startDate: String?,
        @Query("due_date_end") dueDate: String?,
        @Query("limit") limit: Int?,
        @Query("older_than") olderThanId: Int?
    ): Observable<DataPaginationResponseModel<TaskResponseModel>>

    /**
     * Tasks and goals are created at separate paths, v1/objectives and v1/objectives/goals, but
     * updateTask and updateGoal both PATCH v1/objectives/{id}, with only the body type differing.
     */
    @POST("v1/objectives")
    fun createTask(@Body body: TaskRequestBody): Observable<DataResponseModel<Any>>

    @POST("v1/objectives/goals")
    fun createGoal(@Body body: GoalRequestBody): Observable<DataResponseModel<Any>>

    @PATCH("v1/objectives/{task_id}")
    fun updateTask(
        @Path("task_id") taskId: Int?,
        @Body body: TaskRequestBody
    ): Observable<DataResponseModel<Any>>

    @PATCH("v1/objectives/{goal_id}")
    fun updateGoal(
        @Path("goal_id") goalId: Int?,
        @Body body: GoalRequestBody
    ): Observable<DataResponseModel<Any>>

    /**
     * A PATCH with a UserRequestBody; the data is typed Any and left unmapped.
     */
    @PATCH("v1/users/{user_id}")
    fun updateUser(
        @Path("user_id") userId: Int?,
        @Body body: UserRequestBody
    ): Observable<DataResponseModel<Any>>

    /**
     * The data is typed Int?, so callers must handle a response with no count value.
     */
    @GET("v1/objectives/priorities/count")
    fun getNeedResponseCount(): Observable<DataResponseModel<Int?>>

    /**
     * A PUT to the current_value sub-path with the new value in the body, separate from the PATCH
     * updateTask uses.
     */
    @PUT("v1/objectives/{task_id}/current_value")
    fun updateCurrentValue(
        @Path("task_id") taskId: Int?,
        @Body body: UpdateCurrentValueRequestBody
    ): Observable<DataResponseModel<Any>>


    @GET("v1/teams")
    fun getUserGroups (

    ): Observable<DataResponseModel<ArrayList<UserGroupResponseModel>>>

    /**
     * Pages notifications of an optional type by older_than id; getNotificationsUnseenCount takes
     * the same type filter and returns a bare Int.
     */
    @GET("v1/notifications")
    fun getNotifications(
        @Query("type") notificationType: String?,
        @Query("older_than") olderThanId: Int?
    ): Observable<DataPaginationResponseModel<NotificationResponseModel>>

    @GET("v1/notifications/unseen/count")
    fun getNotificationsUnseenCount(
        @Query("type") notificationType: String?
    ): Observable<DataResponseModel<Int>>


    /**
     * getHomeTeams and getHomeOtherTeams take no arguments and return the paginated wrapper,
     * unlike getUserGroups, which returns a plain list from v1/teams.
     */
    @GET("v1/teams/my_teams")
    fun getHomeTeams(): Observable<DataPaginationResponseModel<UserGroupResponseModel>>

    @GET("v1/teams/others")
    fun getHomeOtherTeams(): Observable<DataPaginationResponseModel<UserGroupResponseModel>>


    @GET("v1/teams/{group_id}")
    fun getUserGroup (@Path("group_id") groupId: Int?
    ): Observable<DataResponseModel<UserGroupResponseModel>>

    /**
     * Besides the state[] vararg, the starred list pages by older_than and sorts by sort_column
     * and sort_direction; every scalar argument is optional.
     */
    @GET("v2/objectives/starred")
    fun getTasksHomeStarred(
        @Query("older_than") olderThanId: Int?,
        @Query("sort_column") sortColumn: String?,
        @Query("sort_direction") sortDirection: String?,
        @Query("mark_stars") userId: Int?,
        @Query(("period_begin")) periodBegin: String?,
        @Query(("period_end_before")) periodEndBefore: String?,
        @Query("state[]") vararg filter: String
    ): Observable<DataPaginationResponseModel<TaskResponseModel>>

    /**
     * getTasksHomeCurrent reads the signed-in user's current objectives from users/me and accepts
     * a limit. getTasksHomeDirectReport reads another user's from a non-null id path and has no
     * limit.
     */
    @GET("v2/users/me/objectives/current")
    fun getTasksHomeCurrent(
        @Query("older_than") olderThanId: Int?,
        @Query("limit") limit: Int?,
        @Query("sort_column") sortColumn: String?,
        @Query("sort_direction") sortDirection: String?,
        @Query("mark_stars") userIdMarkStars: Int?,
        @Query("parent_not_assigned_to") userIdParentNotAssigned: Int?,
        @Query(("period_begin")) periodBegin: String?,
        @Query(("period_end_before")) periodEndBefore: String?,
        @Query("state[]") vararg filter: String
    ): Observable<DataPaginationResponseModel<TaskResponseModel>>


    @GET("v2/users/{user_id}/objectives/current")
    fun getTasksHomeDirectReport(
            @Path("user_id") userId: Int,
            @Query("older_than") olderThanId: Int?,
            @Query("sort_column") sortColumn: String?,
            @Query("sort_direction") sortDirection: String?,
            @Query("mark_stars") userIdMarkStars: Int?,
            @Query("parent_not_assigned_to") userIdParentNotAssigned: Int?,
            @Query(("period_begin")) periodBegin: String?,
            @Query(("period_end_before")) periodEndBefore: String?,
            @Query("state[]") vararg filter: String
    ): Observable<DataPaginationResponseModel<TaskResponseModel>>


    /**
     * Two overloads of the same parent-suggestion GET. The second sends assignee_id without
     * brackets, so an IntArray [2, 5] becomes assignee_id=2&assignee_id=5, and a null array omits
     * it.
     */
    @GET("v2/objectives/goals/parent_suggestions")
    fun getGoalParentsSuggestions(@Query("q") q: String?, @Query("id") id: Int?): Observable<DataPaginationResponseModel<TaskResponseModel>>

    @GET("v2/objectives/goals/parent_suggestions")
    fun getGoalParentsSuggestions(@Query("q") q: String?, @Query("assigner_id") assignerId: Int?, @Query("assignee_id") assigneeId: IntArray?): Observable<DataPaginationResponseModel<TaskResponseModel>>

    @GET("v2/tags")
    fun getTags(@Query("q") tagName: String?): Observable<DataResponseModel<LabelResponseModel>>

    /**
     * The tag string fills a path segment and is percent-encoded by Retrofit. A null tag or task
     * id fails the request like any null path value. addTaskTag uses PUT and removeTaskTag uses
     * DELETE on the same path.
     */
    @PUT("v1/objectives/{task_id}/tags/{tag}")
    fun addTaskTag(@Path("task_id") taskId: Int?, @Path("tag") tag: String?): Observable<DataResponseModel<TaskResponseModel>>

    @DELETE("v1/objectives/{task_id}/tags/{tag}")
    fun removeTaskTag(@Path("task_id") taskId: Int?, @Path("tag") tag: String?): Observable<DataResponseModel<TaskResponseModel>>

    /**
     * The new state goes in the body; the updated TaskResponseModel comes back in the data.
     */
    @PUT("v1/objectives/{task_id}/state")
    fun changeStateTask(@Path("task_id") taskId: Int?, @Body body: StateChangeRequestBody): Observable<DataResponseModel<TaskResponseModel>>


    @GET("v1/measurement_units")
    fun getMetrics(): Observable<DataResponseModel<ArrayList<MetricResponseModel>>>

    /**
     * exact=1 is fixed in the path. getUserStrengths and getUserWeaknesses differ only in sub-path
     * and take the same optional name and period filters.
     */
    @GET("v1/users/{user_id}/strengths?exact=1")
    fun getUserStrengths(
        @Path("user_id") userId: Int?,
        @Query("q") skillName: String?,
        @Query("period_begin") periodBegin: String?,
        @Query("period_end_before") periodEndBefore: String?
    ): Observable<DataResponseModel<ArrayList<SkillReviewedResponseModel>>>

    @GET("v1/users/{user_id}/weaknesses?exact=1")
    fun getUserWeaknesses(
        @Path("user_id") userId: Int?,
        @Query("q") skillName: String?,
        @Query("period_begin") periodBegin: String?,
        @Query("period_end_before") periodEndBefore: String?
    ): Observable<DataResponseModel<ArrayList<SkillReviewedResponseModel>>>

    /**
     * Here user_id is a query value, so a null user id is simply omitted rather than failing as a
     * path value would.
     */
    @GET("v1/culture/values")
    fun getUserCultureValues(
        @Query("user_id") userId: Int?,
        @Query("period_begin") periodBegin: String?,
        @Query("period_end_before") periodEndBefore: String?,
        @Query("limit") limit: Int?
    ): Observable<DataResponseModel<ArrayList<ValueResponseModel>>>
    /**
     * The skill_id segment is filled from the argument named valueId, and the trailing slash in
     * the path is sent as written.
     */
    @GET("v1/culture/skills/{skill_id}/")
    fun getUserSkillFromCulture(
        @Path("skill_id") valueId: Int?,
        @Query("user_id") userId: Int?,
        @Query("period_begin") periodBegin: String?,
        @Query("period_end_before") periodEndBefore: String?
    ): Observable<DataResponseModel<ArrayList<SkillCultureDetailResponseModel>>>
    /**
     * Like getUserSkillFromCulture, the path keeps its trailing slash; user_id is optional and
     * drops out when null.
     */
    @GET("v1/culture/values/{value_id}/")
    fun getUserValuesFromCulture(
        @Path("value_id") valueId: Int?,
        @Query("user_id") userId: Int?
    ): Observable<DataResponseModel<ArrayList<ValueDetailResponseModel>>>

    /**
     * Stakeholders are added by POSTing a body to the collection and removed by DELETE on
     * stakeholders/{user_id}; both return untyped data.
     */
    @POST("v1/objectives/{task_id}/stakeholders")
    fun addStakeholder(@Path("task_id") taskId: Int?, @Body body: StakeholderRequestBody): Observable<DataResponseModel<Any>>
    @DELETE("v1/objectives/{task_id}/stakeholders/{user_id}")
    fun removeStakeholder(@Path("task_id") taskId: Int?, @Path("user_id") userId: Int?): Observable<DataResponseModel<Any>>
    @DELETE("v1/teams/{group_id}")
    fun deleteUserTeam(@Path("group_id") groupId: Int): Observable<DataResponseModel<Any>>

    /**
     * Strength and weakness reviews post the same SkillReviewRequestBody type to separate v2
     * paths, v2/strengths and v2/weaknesses.
     */
    @POST("v2/strengths")
    fun skillStrengthsReview(@Body body: SkillReviewRequestBody): Observable<DataResponseModel<Any>>
    @POST("v2/weaknesses")
    fun skillWeaknessesReview(@Body body: SkillReviewRequestBody): Observable<DataResponseModel<Any>>


}
