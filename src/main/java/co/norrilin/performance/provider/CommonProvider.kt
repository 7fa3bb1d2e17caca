/*
 * Wraps the app's REST calls into RxJava Observables that the screens subscribe to, mostly by
 * calling ApiNetwork.startService() and passing each response through a mapper or combiner object
 * into list items, counts or response models. Home queries read the current user id, the filter
 * dates and the show-completed/reviewed/others flags from PrefShareUtil, and the sort from
 * SortByConstant, when the method is called, so a preference change only affects Observables built
 * after it. Where a screen needs several endpoints at once, combineLatest merges them, so nothing
 * is emitted until every source has answered and any failing source fails the whole stream.
 * Sign-in and activation chain follow-up requests with flatMap. Uploads first fetch a presigned
 * target, then send the bytes through a separately built Retrofit client.
 */
package co.norrilin.performance.provider

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import co.norrilin.performance.constant.SortByConstant
import co.norrilin.performance.models.Request.ActivationRequestBody
import co.norrilin.performance.models.Request.CheckActivationRequestBody
import co.norrilin.performance.models.Request.LoginRequestBody
import co.norrilin.performance.models.Request.OtpRequestBody
import co.norrilin.performance.models.Request.OtpSubmitBody
import co.norrilin.performance.models.Request.SubmitActivationRequestBody
import co.norrilin.performance.models.Response.ConfigResponseModel
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.OtpRequestResponseModel
import co.norrilin.performance.models.Response.SignInResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.Response.UploadPresignResponseModel
import co.norrilin.performance.models.Response.UserStatusResponseModel
import co.norrilin.performance.models.item.CountNotificationItem
import co.norrilin.performance.models.item.HomeItem
import co.norrilin.performance.models.item.NotificationItem
import co.norrilin.performance.models.item.OrganizationItem
import co.norrilin.performance.models.item.SimpleDropdownItem
import co.norrilin.performance.models.item.SkillSuggestionItem
import co.norrilin.performance.models.zip.CountNotificationZipModel
import co.norrilin.performance.models.zip.HomePersonalZipModel
import co.norrilin.performance.network.ApiNetwork
import co.norrilin.performance.network.AwsService
import co.norrilin.performance.util.FileUtil
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.viewmodel.project.ItemHomeProjectViewModel

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.GsonBuilder

import io.reactivex.Observable

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Represent the common provider allowing to fetch data from multiple web services or model
 */
object CommonProvider {
  
    
    // region Home
    fun getHomeProjects(): Observable<ArrayList<ItemHomeProjectViewModel>> =
            ApiNetwork.startService().getProjects(
                    PrefShareUtil.currentUserId, SortByConstant.getHomeSortColumn(), SortByConstant.getHomeSortDirection(),
                    PrefShareUtil.homeFilterStartDate, PrefShareUtil.homeFilterDueDate,
                    true, *getHomeViewFilter())
                    .map(HomeProjectsMapper)
    
    /**
     * Only the current user's id is sent; the reply is converted to home items by
     * HomeDirectReportMapper with no sort or filter applied here.
     */
    fun getTasksHomeDirectReport(): Observable<ArrayList<HomeItem>> =
            ApiNetwork.startService().getUserChildren(PrefShareUtil.currentUserId)
                    .map(HomeDirectReportMapper)
    
    /**
     * Both team requests run together and HomeTeamsCombiner sees them only once each has emitted;
     * an error in either request ends the combined stream before HomeTeamsMapper runs.
     */
    fun getTasksHomeTeams(): Observable<ArrayList<HomeItem>> =
            Observable.combineLatest(ApiNetwork.startService().getHomeTeams(),
                    ApiNetwork.startService().getHomeOtherTeams(), HomeTeamsCombiner()).map(HomeTeamsMapper)
    
    /**
     * The assigned and followed workload requests get identical sort, user, period and state
     * arguments, and getHomeViewFilter is called once per request, so both read the same
     * preferences at build time.
     */
    fun getTasksHomeOthers(): Observable<ArrayList<HomeItem>> =
            Observable.combineLatest(
                    ApiNetwork.startService().getWorkloadAssigned(sortColumn = SortByConstant.getHomeSortColumn(),
                            sortDirection = SortByConstant.getHomeSortDirection(), userId = PrefShareUtil.currentUserId,
                            periodBegin = PrefShareUtil.homeFilterStartDate, periodEndBefore = PrefShareUtil.homeFilterDueDate,
                            filter = *this.getHomeViewFilter()),
                    ApiNetwork.startService().getWorkloadFollowed(sortColumn = SortByConstant.getHomeSortColumn(),
                            sortDirection = SortByConstant.getHomeSortDirection(), userId = PrefShareUtil.currentUserId,
                            periodBegin = PrefShareUtil.homeFilterStartDate, periodEndBefore = PrefShareUtil.homeFilterDueDate,
                            filter = *this.getHomeViewFilter()),
                    HomeOthersCombiner()).map(HomeOthersMapper)
    
    /**
     * The three unseen counts differ only by the type string "personal", "assigner" or "follower";
     * the combiner pairs them into one zip model only after all three replies arrive.
     */
    fun getCountNotification(): Observable<CountNotificationItem> =
            Observable.combineLatest(
                    ApiNetwork.startService().getNotificationsUnseenCount("personal"),
                    ApiNetwork.startService().getNotificationsUnseenCount("assigner"),
                    ApiNetwork.startService().getNotificationsUnseenCount("follower"),
                    CountNotificationCombiner<DataResponseModel<Int>, DataResponseModel<Int>, DataResponseModel<Int>, CountNotificationZipModel>()
            ).map(CountNotificationMapper)
    
    /**
     * The raw count response is reduced to a plain Int by NeedResponseCountMapper.
     */
    fun getGetNeedResponseCount(): Observable<Int> =
            ApiNetwork.startService().getNeedResponseCount()
                    .map(NeedResponseCountMapper)
    // endregion
    
    
    // region Sign In and Sign Up

    fun getUpdateConfig(): Observable<DataResponseModel<ConfigResponseModel>> =
            ApiNetwork.startService().getConfig()
                    .map(UpdateConfigMapper)
    
    /**
     * The organisation name is checked server side and the reply is turned into an
     * OrganizationItem by OrgNameMapper.
     */
    fun testOrgName(orgName: String): Observable<OrganizationItem> =
            ApiNetwork.startService().testOrgName(orgName)
                    .map(OrgNameMapper)
    
    /**
     * Unlike most methods here the response model is returned without a mapper, so callers read
     * the status fields directly.
     */
    fun checkUserActivationStatus(email: String): Observable<DataResponseModel<UserStatusResponseModel>> =
            ApiNetwork.startService().checkActivationStatus(email)
    
    /**
     * Sends both the email and the team name and, like checkUserActivationStatus, returns the
     * unmapped response.
     */
    fun checkOrganizationName(email: String, teamName: String): Observable<DataResponseModel<UserStatusResponseModel>> =
            ApiNetwork.startService().checkUserOrganization(email, teamName)
    
    /**
     * orgName may be null and is forwarded unchanged; SignInMapper processes the sign-in response
     * before callers see it.
     */
    fun login(orgName: String?, requestData: LoginRequestBody): Observable<DataResponseModel<SignInResponseModel>> =
            ApiNetwork.startService().login(orgName, requestData)
                    .map(SignInMapper)
    
    /**
     * The OTP request reply is returned without mapping, whereas the matching submitDeviceOtp goes
     * through DeviceOtpSignInMapper.
     */
    fun requestDeviceOtp(orgName: String?, requestData: OtpRequestBody): Observable<DataResponseModel<OtpRequestResponseModel>> =
            ApiNetwork.startService().requestDeviceOtp(orgName, requestData)
    
    /**
     * Submitting the OTP yields a sign-in response, mapped the same way a login result is, by its
     * own mapper.
     */
    fun submitDeviceOtp(orgName: String?, requestData: OtpSubmitBody): Observable<DataResponseModel<SignInResponseModel>> =
            ApiNetwork.startService().submitDeviceOtp(orgName, requestData)
                    .map(DeviceOtpSignInMapper)
    
    // Helper to sign in with organization name, username and password
    fun signIn(orgName: String, username: String, password: String): Observable<Any> =
            ApiNetwork.startService().signIn(orgName, username, password)
                    .flatMap(SignInConfigMapper)
                    .flatMap(SignInNotificationRequest)
    
    
    // Subscribe user to our notification Service
    fun subscribeNotification(): Observable<DataResponseModel<Any>> =
            ApiNetwork.startService().subscribeNotification(device_type = "android", token = FirebaseInstanceId.getInstance().token)
    
    // For Sign Out
    fun singOUt(context: Context): Observable<Any> =
            ApiNetwork.startService().unSubscribeNotification()
                    .flatMap(SignOutRequest)
                    .map(SignOutResultMapper(context))
    
    /**
     * The body is Void, so callers judge success only from the Response status code.
     */
    fun resetPassword(orgName: String, email: String): Observable<Response<Void>> =
            ApiNetwork.startService().resetPassword(orgName, email)
    
    // endregion
    
    // region Sign Up
    fun checkUserActivation(orgName: String, body: CheckActivationRequestBody): Observable<Response<Void>> =
            ApiNetwork.startService().checkUserActivation(orgName, body)
    
    /**
     * Returns the generic response unmapped; callers inspect it to decide whether the activation
     * token is accepted.
     */
    fun checkActivationToken(orgName: String, body: ActivationRequestBody): Observable<DataResponseModel<Any>> =
            ApiNetwork.startService().checkActivationToken(orgName, body)
    
    /**
     * Reuses the same request body type as checkUserActivation but expects a DataResponseModel
     * reply.
     */
    fun resendActivation(orgName: String, body: CheckActivationRequestBody): Observable<DataResponseModel<Any>> =
            ApiNetwork.startService().resendActivation(orgName, body)
    
    /**
     * Follows the same three-step pattern as signIn: the activation reply feeds
     * ActivationConfigMapper, whose result feeds ActivationNotificationRequest; an error at any
     * step stops the later ones.
     */
    fun submitActivation(orgName: String, body: SubmitActivationRequestBody): Observable<Any> =
            ApiNetwork.startService().submitActivation(orgName, body)
                    .flatMap(ActivationConfigMapper)
                    .flatMap(ActivationNotificationRequest)
    
    // endregion
    
    // Helper to get filters in home
    fun getHomeViewFilter(isNeedResponse: Boolean = false): Array<String> {
        // Strings are added in a fixed order; for example, with show-completed and show-others on
        // and show-reviewed off the result is completed, deleted, ongoing, problem, running.
        val filter: ArrayList<String> = ArrayList()
        // When isNeedResponse is true every preference is ignored and the returned array is empty.
        if (!isNeedResponse) {
            if (PrefShareUtil.isHomeShowCompleted)
                filter.add("completed")
            if (PrefShareUtil.isHomeShowReviewed)
                filter.add("reviewed")
            // A single flag adds all four remaining states together; they cannot be toggled
            // individually here.
            if (PrefShareUtil.isHomeShowOthers) {
                filter.add("deleted")
                filter.add("ongoing")
                filter.add("problem")
                filter.add("running")
            }
        }
        
        // Converts the list to an array so callers can spread it into vararg state parameters with
        // the * operator or pass it as getObjectives' state array. An empty list gives an empty
        // array, so no status strings are sent.
        return filter.toTypedArray()
    }

    // Helper to get call starred and objective endpoints
    fun getTasksHomePersonal(olderThanId: Int?): Observable<DataPaginationResponseModel<HomeItem>> =
            Observable.combineLatest(
                    ApiNetwork.startService().getTasksHomeStarred(null, SortByConstant.getHomeSortColumn(),
                            SortByConstant.getHomeSortDirection(), PrefShareUtil.currentUserId,
                            PrefShareUtil.homeFilterStartDate, PrefShareUtil.homeFilterDueDate,
                            *this.getHomeViewFilter()),
                    ApiNetwork.startService().getObjectives(olderThanId, 25, PrefShareUtil.currentUserId,
                            PrefShareUtil.currentUserId, null, SortByConstant.getHomeSortColumn(),
                            SortByConstant.getHomeSortDirection(), PrefShareUtil.currentUserId,
                            PrefShareUtil.homeFilterStartDate, PrefShareUtil.homeFilterDueDate,
                            null, this.getHomeViewFilter()),
                    TasksHomePersonalCombiner<DataPaginationResponseModel<TaskResponseModel>, DataPaginationResponseModel<TaskResponseModel>, HomePersonalZipModel>())
                    .map(HomePersonalMapper(olderThanId))
    
    
    /**
     * Differs from the objectives call in getTasksHomePersonal by passing null instead of the user
     * id as the fourth argument, 1 instead of null as the fifth, and the caller's filter text
     * instead of null; page size stays 25, and olderThanId null starts from the first page.
     */
    fun getHomeNeedResponse(filter: String?, olderThanId: Int?, isLoadMore: Boolean, isNeedResponse: Boolean = false): Observable<DataPaginationResponseModel<HomeItem>> =
            ApiNetwork.startService().getObjectives(olderThanId, 25, PrefShareUtil.currentUserId,
                    null, 1, SortByConstant.getHomeSortColumn(),
                    SortByConstant.getHomeSortDirection(), PrefShareUtil.currentUserId,
                    PrefShareUtil.homeFilterStartDate, PrefShareUtil.homeFilterDueDate,
                    filter, this.getHomeViewFilter(isNeedResponse))
                    .map(HomeNeedResponseMapper(isLoadMore))
    
    // Helper to get direct report  and team children tasks for parent
    fun getGoalChildHome(teamId: Int? = null,goalId: Int, childLevel: Int, isNeedResponse: Boolean): Observable<ArrayList<HomeItem>> {
        // A non-null teamId selects the team children endpoint; otherwise objectives are fetched
        // by parentId with only the sort set, so no user, date or state filter is sent.
        return if (teamId != null)
            // Both branches pass childLevel and isNeedResponse to their mappers, but only the
            // objectives branch uses a pagination-aware mapper.
            ApiNetwork.startService().getTaskChildHomeTeams(teamId,goalId)
                    .map(GoalChildHomeTaskMapper(childLevel,isNeedResponse))
        else
            ApiNetwork.startService().getObjectives(sortColumn = SortByConstant.getHomeSortColumn(),
                    sortDirection = SortByConstant.getHomeSortDirection(), parentId = goalId)
                    .map(GoalChildHomePaginationMapper(childLevel,isNeedResponse))
    }
    
    // Helper to get team, direct report not need response and team goals
    fun getGoalsHome(id:Int, asUser: Boolean = false, asTeam: Boolean = false,
                      asNeedResponse: Boolean = false): Observable<ArrayList<HomeItem>> {
        // Flags are checked in order asUser, asTeam, asNeedResponse; the first true one wins, for
        // example asUser and asTeam both true take the user branch, and with all false the direct
        // report branch at the end runs.
        return if (asUser)
            // The user branch always asks for running and completed, regardless of the home filter
            // preferences. Top-level only: objectives whose parent is not assigned to the user.
            ApiNetwork.startService().getObjectives(parentNotAssignedTo = id, userIdMarkStars = id,
                    assignee_id = id,
                    state = arrayOf("running", "completed"))
                    .map(GoalsHomeMapper)
        else if (asTeam)
            // The same id is passed as both of the first two arguments, and only sort settings are
            // added, so home date and state filters do not apply to team goals.
            ApiNetwork.startService().getTaskHomeTeams(id,id,
                    SortByConstant.getHomeSortColumn(),
                    SortByConstant.getHomeSortDirection())
                    .map(GoalsHomeByIdMapper(id))
        else if(asNeedResponse)
            // The request itself is built from the current user's id and preferences, not from id;
            // id only reaches GoalsHomeByIdResponseMapper, which receives the first page of 25.
            ApiNetwork.startService().getObjectives(null, 25, PrefShareUtil.currentUserId, PrefShareUtil.currentUserId,
                    1, SortByConstant.getHomeSortColumn(),
                    SortByConstant.getHomeSortDirection(), PrefShareUtil.currentUserId,
                    PrefShareUtil.homeFilterStartDate, PrefShareUtil.homeFilterDueDate,
                    null, this.getHomeViewFilter())
                    .map(GoalsHomeByIdResponseMapper(id))
        else
            ApiNetwork.startService().getTasksHomeDirectReport(id,null,SortByConstant.getHomeSortColumn(),
                    SortByConstant.getHomeSortDirection(),id,id,PrefShareUtil.homeFilterStartDate,
                    PrefShareUtil.homeFilterDueDate,*this.getHomeViewFilter())
                    .map(GoalsHomeDefaultMapper)
    }

    // Helper to get notification items
    fun getNotification(notificationType: String, olderThanId: Int?, isLoadMore: Boolean): Observable<DataPaginationResponseModel<NotificationItem>> =
            ApiNetwork.startService().getNotifications(notificationType, olderThanId)
                    .map(NotificationMapper(isLoadMore))
    
    // Helper to get unseen notification count
    fun getNotificationUnseenCount(notificationType: String?): Observable<Int> =
            ApiNetwork.startService().getNotificationsUnseenCount(notificationType)
                    .map(NotificationUnseenCountMapper)
    
    // Helper to delete unseen notification count
    fun deleteNotificationUnseenCount(id: Int?, notificationType: String): Observable<Int> =
            ApiNetwork.startService().deleteNotificationsUnseenCount(id, notificationType)
                    .map(DeleteNotificationUnseenCountMapper)
    
    // Helper to delete an item of unseen notification count
    fun deleteItemNotificationUnseenCount(id: Int): Observable<Int> =
            ApiNetwork.startService().deleteItemNotificationsUnseenCount(id)
                    .map(DeleteItemNotificationUnseenCountMapper)
    
    
    // Helper to get skills
    fun getSkills(skillName: String?): Observable<ArrayList<SimpleDropdownItem>> =
            ApiNetwork.startService().getSkills(skillName = skillName)
                    .map(SkillsMapper)
    
    // Helper to get skill suggestions
    fun getSkillsSuggestion(selectedSkillName: String?, skillName: String?, withHeader: Boolean = true, id: IntArray? = null): Observable<ArrayList<SkillSuggestionItem>> =
            ApiNetwork.startService().getSkillsSuggestion(skillName = skillName, idUsers = id)
                    .map(SkillSuggestionMapper(skillName = skillName, selectedSkillName = selectedSkillName, withHeader = withHeader))
    
    // region Aws
    // Helper to get upload Url
    fun getUploadPreSign(directory: String, fileType: String?, isPublic: Boolean = true): Observable<UploadPresignResponseModel> =
            ApiNetwork.startService().getUploadPresign(isPublic = isPublic, directory = directory, extension = fileType)
                    .map(UploadPresignMapper)
    
    // Helper to upload a picture or a file to the given upload url
    fun uploadAws(context: Context,uploadUrl: String, picture: Bitmap?, fileUri: Uri?): Observable<Response<Void>> {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
    
        // A new client with 60 second read and write timeouts, plus a new Retrofit instance, is
        // built on every call rather than reused.
        val client = OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
    
        // HTML escaping is turned off so characters such as = or & in strings are not rewritten as
        // unicode escapes by this Gson instance.
        val gson = GsonBuilder().disableHtmlEscaping().create()
        // Retrofit refuses to build without a base URL, even though each upload is given the full
        // uploadUrl explicitly.
        val retrofit = Retrofit.Builder()
                .baseUrl("https://api.performance.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
    
        val awsService = retrofit.create(AwsService::class.java)
    
        // picture takes precedence: if both a bitmap and a fileUri are given, the fileUri is
        // ignored.
        return if (picture != null) {
            val baos = ByteArrayOutputStream()
            // Quality 100 keeps the most detail, and the whole encoded image is held in memory as
            // a byte array before sending.
            picture.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val bytes = baos.toByteArray()
            val filePart = RequestBody.create(MediaType.parse("image/jpg"), bytes)
            awsService.upload(uploadUrl, filePart)
            
        } else {
            // A wildcard media type is used because the file's real type is not inspected.
            val type = MediaType.parse("*/*")
            // FileUtil turns the content Uri into a file system path so the file can be streamed
            // as the request body.
            val path = if(fileUri != null) FileUtil.getPath(context, fileUri) else null
            val filePart = RequestBody.create(type, File(path))
            awsService.upload(uploadUrl, filePart)
        }
    }
    
    internal var uploadPresignResponseModel :UploadPresignResponseModel? = null
    
    // Helper to upload an object to aws via presign Url
    // First, we getUploadPresign than upload our object
    fun uploadImageAws(context: Context, fileUri: Uri?, picture: Bitmap?, directory: String, fileType: String?, isPublic: Boolean?) : Observable<UploadPresignResponseModel> {
        
        // If photo is null then no need to check
        return if (picture == null && fileUri == null) {
            // With nothing to upload no request is made, and a single empty presign model is
            // emitted so subscribers still complete normally.
            Observable.just(UploadPresignResponseModel())
        } else {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
    
            // Built the same way as in uploadAws: 60 second timeouts and a fresh instance per
            // call.
            val client = OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build()
    
            val gson = GsonBuilder().disableHtmlEscaping().create()
            val retrofit = Retrofit.Builder()
                    .baseUrl("https://api.performance.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build()
    
            // awsService is captured by UploadImageRequest, which uses the presign result to send
            // picture or fileUri; UploadImageAwsMapper then produces the model emitted to the
            // caller, and isPublic may be null here, unlike the default of true in
            // getUploadPreSign.
            val awsService = retrofit.create(AwsService::class.java)
    
            // First, we need to get upload's path for our Object
            ApiNetwork.startService().getUploadPresign(isPublic = isPublic, directory =  directory, extension =  fileType)
                    .flatMap(UploadImageRequest(picture, awsService, fileUri, context))
                    .map(UploadImageAwsMapper)
        }
    }
    
    // endregion
}
