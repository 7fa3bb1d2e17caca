/*
 * Keeps the app's session, user, configuration, locale and home-screen preferences in the Hawk
 * key-value store, with a typed getter and setter for each key and a default for when nothing is
 * stored. Each key is a private constant string. Getters pass their default to Hawk.get, so no
 * write is needed before the first read, and setters overwrite the one stored value. Sign-in
 * writes the token, user id and user together; isLogin, getCurrentUser and isCurrentUserById read
 * them back, and clearData wipes every key at once. Some defaults are derived from other stored
 * values or from the current clock, and the property forms at the end route through the functions.
 */
package co.norrilin.performance.util

import co.norrilin.performance.models.Response.ConfigResponseModel
import co.norrilin.performance.models.Response.FeatureConfigResponseModel
import co.norrilin.performance.models.Response.MetricResponseModel
import co.norrilin.performance.models.Response.StateResponseModel
import co.norrilin.performance.models.item.ScoringTemplateNameItem
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.provider.LocaleProvider

import com.orhanobut.hawk.Hawk

import java.util.Locale

import org.joda.time.DateTime

object PrefShareUtil {
    //region Constant Hawk
    private const val ACCESS_TOKEN = "Access_Token"
    /**
     * Every constant is a key in one shared Hawk store. Keys must differ from each other and from
     * any key passed to putLocale(key, value) or setTutorialState, because those write
     * caller-chosen keys into the same store.
     */
    private const val PROVISION_TOKEN = "Provision_Token"
    private const val USER_EMAIL = "User_Email"

    private const val CONFIG = "Config"
    private const val LOCALE_INIT = " Local_Init"
    private const val TUTORIAL_PASSED = "Tutorial_Passed"
    private const val WARNING_ROOT = "Warning_Root"
    private const val SUBSCRIBE_NOTIFICATION = "Subscribe_Notification"
    private const val ANALYTIC_LAST_UPDATE_ACTIVE_USER = "Analytic_Last_Update_Active_User"
    private const val FEATURE_CONFIG = "Feature_Config"

    private const val USER_FULLNAME = "User_Fullname"
    private const val SELECTED_STATES = "Selected_States"
    private const val SELECTED_METRICS = "Selected_Metrics"
    private const val LIST_SCORING_TEMPLATE = "List_Scoring_Template"
    private const val CURRENT_USER = "Current_User"
    private const val CURRENT_USER_ID = "Current_User_Id"
    private const val BASE_LOCALE = "Base_Locale"
    private const val HOME_SHORT_BY = "Home_Short_By"
    private const val HOME_FILTER_PERIOD = "Home_Filter_Period"
    private const val HOME_FILTER_YEAR = "Home_Filter_Year"
    private const val HOME_FILTER_START_DATE = "Home_Filter_Start_Date"
    private const val HOME_FILTER_DUE_DATE = "Home_Filter_Due_Date"
    private const val ORGANIZATION_NAME = "Organization_Name"
    private const val TUTORIAL_TASK_STATE = "Tutorial_Task_State"
    private const val NUMBER_FORMAT_LOCALE = "Number_Format_locale"
    private const val HOME_OPTION_VIEW_REVIEWED = "Home_Option_View_Reviewed"
    private const val HOME_OPTION_VIEW_COMPLETED = "Home_Option_View_Completed"
    private const val HOME_OPTION_VIEW_OVERDUE = "Home_Option_View_Overdue"
    private const val HOME_OPTION_VIEW_BEHIND = "Home_Option_View_Behind"
    private const val HOME_OPTION_VIEW_AT_RISK = "Home_Option_View_At_Risk"
    private const val HOME_OPTION_VIEW_OTHERS = "Home_Option_View_Others"
    private const val USER_TOKEN = "User_Token"
    private const val DISABLE_LOGOUT = "Disable_Logout"

    private const val WHATSAPP_DISABLE_ID = "Whatsapp_Disable_Id"

    //endregion

    //region Token
    fun getAccessToken(): String? = Hawk.get(ACCESS_TOKEN, null)

    /**
     * Logged in means a stored access token with at least one non-whitespace character. A missing
     * token, "" or "   " all give false. Only the token is checked, not the stored user id or
     * user.
     */
    fun isLogin(): Boolean {
        val accessToken = getAccessToken()
        if (accessToken == null || accessToken.isBlank()) {
            return false
        }
        return true
    }

    //endregion

    //region User
    fun getCurrentUser(): UserItem {
        // With no stored user this returns a freshly built empty UserItem rather than null, so a
        // non-null result is not proof of sign-in.
        return Hawk.get(CURRENT_USER, UserItem())
    }

    //endregion

    //region Current User Id
    fun getCurrentUserId(): Int {
        // Returns -1 when no id is stored, for example before putSignInData or after clearData.
        return Hawk.get(CURRENT_USER_ID, -1)
    }

    fun isCurrentUserById(userId: Int?): Boolean {
        // Uses the same -1 default as getCurrentUserId. The null check covers a null stored
        // through putSignInData(userId = null), and in that case the result is false.
        val currentUserId: Int? = Hawk.get(CURRENT_USER_ID, -1)
        return currentUserId != null && currentUserId == userId
    }
    //endregion

    //region Sign In
    fun putSignInData(token: String, userId: Int?, userItem: UserItem) {
        // These are three separate puts, and isLogin looks only at the token. Keep all three
        // writes together so the stored id and user always belong to the stored token.
        Hawk.put(ACCESS_TOKEN, token)
        Hawk.put(CURRENT_USER_ID, userId)
        Hawk.put(CURRENT_USER, userItem)
    }

    //endregion

    //region CURRENT_USER
    fun updateUserManager(managerId: Int, managerName: String?, managerProfileUrl: String?) {
        // A read-modify-write. It loads the stored user (an empty UserItem if none), sets the
        // three manager fields through the chained setters, and writes the whole item back under
        // CURRENT_USER, so all other user fields keep their stored values.
        val currentUser = getCurrentUser()
            .setManagerId(managerId)
            .setManagerName(managerName)
            .setManagerProfileUrl(managerProfileUrl)
        Hawk.put(CURRENT_USER, currentUser)
    }

    fun getUserFullname(): String? = Hawk.get(USER_FULLNAME, null)
    fun setUserFullname(value: String?) {
        Hawk.put(USER_FULLNAME, value)
    }

    //endregion

    //region Scoring Template Name
    fun getListScoringTemplateName(): ArrayList<ScoringTemplateNameItem> {
        return Hawk.get(LIST_SCORING_TEMPLATE, ArrayList())
    }

    fun putListScoringTemplateName(models: ArrayList<ScoringTemplateNameItem>) {
        Hawk.put(LIST_SCORING_TEMPLATE, models)
    }

    //endregion

    //region Config
    fun getConfig(): ConfigResponseModel {
        return Hawk.get(CONFIG, ConfigResponseModel())
    }

    fun putConfig(model: ConfigResponseModel) {
        Hawk.put(CONFIG, model)
    }

    fun getFeatureConfig(): FeatureConfigResponseModel {
        return Hawk.get(FEATURE_CONFIG, FeatureConfigResponseModel())
    }

    fun setFeatureConfig(featureConfig: FeatureConfigResponseModel) {
        Hawk.put(FEATURE_CONFIG, featureConfig)
    }

    //endregion

    //region Metrics
    fun getMetrics(): ArrayList<MetricResponseModel> {
        return Hawk.get(SELECTED_METRICS, ArrayList())
    }

    fun putMetrics(models: ArrayList<MetricResponseModel>) {
        Hawk.put(SELECTED_METRICS, models)
    }

    //endregion

    //region Locale
    fun putLocale(key: String, value: String) {
        // Stores one translation under the raw key in the shared store. getLocaleString reaches it
        // only when the base map lacks that key.
        Hawk.put(key, value)
    }

    fun putLocale(hashMap: HashMap<String, String>) {
        // Replaces the whole map under BASE_LOCALE. getLocaleString consults this map first.
        Hawk.put(BASE_LOCALE, hashMap)
    }

    // Looks up the base locale map first, then a single stored entry, falling back to the key itself
    fun getLocaleString(key: String): String {
        val hashMap = Hawk.get(BASE_LOCALE, HashMap<String, String>())
        // Example: the base map is {"A"→"x"} and putLocale("B", "y") was called. Then "A" gives
        // "x", "B" gives "y", and "C" gives "C" itself, so the result is never null.
        return hashMap[key] ?: Hawk.get(key, key) ?: key
    }

    //endregion

    //region Number Format Locale
    fun getNumberFormatLocale(): Locale {
        // This default is built anew on each call and is used only while no locale has been
        // stored.
        val locale = Locale("in", "ID")
        return Hawk.get(NUMBER_FORMAT_LOCALE, locale)
    }

    fun putNumberFormatLocale(locale: Locale) {
        Hawk.put(NUMBER_FORMAT_LOCALE, locale)
    }

    //endregion

    //region Tutorial
    fun isTutorialPassed(): Boolean {
        return Hawk.get(TUTORIAL_PASSED, false)
    }

    fun setTutorialPassed(isTutorialPassed: Boolean) {
        Hawk.put(TUTORIAL_PASSED, isTutorialPassed)
    }

    //endregion

    //region Tutorial State
    fun isTutorialStatePassed(tutorState: String): Boolean {
        // The caller's state name is the key itself, with no prefix, so each state needs a
        // distinct name. A state that was never set reads as false.
        return Hawk.get(tutorState, false)
    }

    fun setTutorialState(tutorState: String, isTutorPassed: Boolean) {
        Hawk.put(tutorState, isTutorPassed)
    }

    //endregion

    //region States
    fun getStates(): ArrayList<StateResponseModel> {
        return Hawk.get(SELECTED_STATES, ArrayList())
    }

    fun putStates(models: ArrayList<StateResponseModel>) {
        Hawk.put(SELECTED_STATES, models)
    }

    //endregion

    //region Home Short By
    fun getHomeShortBy(): String {
        // This sort key is returned until the user stores another one through putHomeShortBy.
        return Hawk.get(HOME_SHORT_BY, "Due Date")
    }

    fun putHomeShortBy(shortBy: String) {
        Hawk.put(HOME_SHORT_BY, shortBy)
    }

    //endregion

    //region Organization name

    fun getOrganizationName(): String {
        return Hawk.get(ORGANIZATION_NAME, "exampleorg")
    }

    fun putOrganizationName(organizationName: String) {
        Hawk.put(ORGANIZATION_NAME, organizationName)
    }

    //endregion

    //region Warning Root
    fun isHasShowWarningRoot(): Boolean {
        return Hawk.get(WARNING_ROOT, false)
    }

    fun setHasShowWarningRoot(isShow: Boolean) {
        Hawk.put(WARNING_ROOT, isShow)
    }

    //endregion

    //region Locale Init
    fun isLocaleInit(): Boolean {
        return Hawk.get(LOCALE_INIT, false)
    }

    fun setLocaleInit(isInit: Boolean) {
        Hawk.put(LOCALE_INIT, isInit)
    }

    //endregion

    //region Subscribe Notification
    fun isSubscribeNotification(): Boolean {
        return Hawk.get(SUBSCRIBE_NOTIFICATION, false)
    }

    fun setSubscribeNotification(subscribeNotification: Boolean) {
        Hawk.put(SUBSCRIBE_NOTIFICATION, subscribeNotification)
    }

    //endregion

    //region Analytics
    fun getAnalyticLastUpdateActiveUser(): DateTime {
        // The timestamp is kept in its string form and parsed back here. With nothing stored, the
        // default is one day before now: a call at 10:00 returns 10:00 on the previous day.
        val time = Hawk.get(
            ANALYTIC_LAST_UPDATE_ACTIVE_USER,
            DateTime.now().minusDays(1).toString()
        )
        // DateTime.parse throws on a string it cannot read. Only putAnalyticLastUpdateActiveUser
        // writes this key, and it uses DateTime.toString.
        return DateTime.parse(time)
    }

    fun putAnalyticLastUpdateActiveUser(dateTime: DateTime) {
        // Storing toString() keeps the value in the same format that the getter's parse expects.
        Hawk.put(ANALYTIC_LAST_UPDATE_ACTIVE_USER, dateTime.toString())
    }

    //endregion

    //region Home
    fun isHomeShowReviewed(): Boolean = Hawk.get(HOME_OPTION_VIEW_REVIEWED, false)

    fun setHomeShowReviewed(isHomeShowReviewed: Boolean) {
        Hawk.put(HOME_OPTION_VIEW_REVIEWED, isHomeShowReviewed)
    }

    /**
     * Completed and others default to shown (true). Reviewed, overdue, behind and at risk default
     * to hidden (false).
     */
    fun isHomeShowCompleted(): Boolean = Hawk.get(HOME_OPTION_VIEW_COMPLETED, true)

    fun setHomeShowCompleted(isHomeShowCompleted: Boolean) {
        Hawk.put(HOME_OPTION_VIEW_COMPLETED, isHomeShowCompleted)
    }

    fun isHomeShowOverdue(): Boolean = Hawk.get(HOME_OPTION_VIEW_OVERDUE, false)

    fun setHomeShowOverdue(isHomeShowOverdue: Boolean) {
        Hawk.put(HOME_OPTION_VIEW_OVERDUE, isHomeShowOverdue)
    }

    fun isHomeShowBehind(): Boolean = Hawk.get(HOME_OPTION_VIEW_BEHIND, false)

    fun setHomeShowBehind(isHomeShowBehind: Boolean) {
        Hawk.put(HOME_OPTION_VIEW_BEHIND, isHomeShowBehind)
    }

    fun isHomeShowAtRisk(): Boolean = Hawk.get(HOME_OPTION_VIEW_AT_RISK, false)

    fun setHomeShowAtRisk(isHomeShowAtRisk: Boolean) {
        Hawk.put(HOME_OPTION_VIEW_AT_RISK, isHomeShowAtRisk)
    }

    fun isHomeShowOthers(): Boolean = Hawk.get(HOME_OPTION_VIEW_OTHERS, true)

    fun setHomeShowOthers(isHomeShowOthers: Boolean) {
        Hawk.put(HOME_OPTION_VIEW_OTHERS, isHomeShowOthers)
    }

    // Filter
    fun getHomeFilterPeriod(): String =
        Hawk.get(HOME_FILTER_PERIOD, LocaleProvider.getString("Annual"))

    fun setHomeFilterPeriod(selectedPeriod: String?) {
        Hawk.put(HOME_FILTER_PERIOD, selectedPeriod)
    }

    fun getHomeFilterYear(): String {
        // The default is the current calendar year as a string, recomputed on each call, so an
        // unset year follows the clock.
        val defaultYear = DateTime.now().year.toString()
        return Hawk.get(HOME_FILTER_YEAR, defaultYear)
    }

    fun setHomeFilterYear(selectedYear: String?) {
        Hawk.put(HOME_FILTER_YEAR, selectedYear)
    }

    fun getHomeFilterStartDate(): String? {
        // The stored year is compared with the localized "All time" label. On a match the default
        // is null, meaning no lower bound. Otherwise DateUtil builds an ISO start date for January
        // 1 of the current year. That default uses the current year even when the stored year is a
        // different one, and a stored start date always takes precedence over either default.
        val defaultYear = if (getHomeFilterYear() == LocaleProvider.getString("All time")) {
            null
        } else {
            DateUtil.onSetIsoStartDate(DateTime.now().year, 1, 1)
        }
        return Hawk.get(HOME_FILTER_START_DATE, defaultYear)
    }

    fun setHomeFilterStartDate(startDate: String?) {
        Hawk.put(HOME_FILTER_START_DATE, startDate)
    }

    fun getHomeFilterDueDate(): String? {
        // Follows the same rule as getHomeFilterStartDate, with December 31 of the current year as
        // the default bound.
        val defaultYear = if (getHomeFilterYear() == LocaleProvider.getString("All time")) {
            null
        } else {
            DateUtil.onSetIsoDueDate(DateTime.now().year, 12, 31)
        }
        return Hawk.get(HOME_FILTER_DUE_DATE, defaultYear)
    }

    fun setHomeFilterDueDate(dueDate: String?) {
        Hawk.put(HOME_FILTER_DUE_DATE, dueDate)
    }

    fun getWhatsappDisableId(): ArrayList<Int> {
        // Returns an empty list when nothing is stored. The setter below replaces the whole stored
        // list.
        return Hawk.get(WHATSAPP_DISABLE_ID, ArrayList())
    }

    fun setWhatsappDisableId(value: ArrayList<Int>) {
        Hawk.put(WHATSAPP_DISABLE_ID, value)
    }

    //endregion

    fun clearData() {
        // Removes every key in the Hawk store, including the access token, locale map, tutorial
        // flags and home options. Afterwards isLogin is false and every getter falls back to its
        // default.
        Hawk.deleteAll()
    }

    fun setProvisionToken(value: String?) {
        Hawk.put(PROVISION_TOKEN, value)
    }

    fun getProvisionToken(): String? {
        // Returns null until setProvisionToken stores a value. This token is kept apart from the
        // access token that isLogin checks.
        return Hawk.get(PROVISION_TOKEN, null)
    }

    fun setUserToken(value: String?) {
        Hawk.put(USER_TOKEN, value)
    }

    fun getUserToken(): String? {
        return Hawk.get(USER_TOKEN, null)
    }

    fun setUserEmail(value: String?) {
        Hawk.put(USER_EMAIL, value)
    }

    fun getUserEmail(): String? {
        return Hawk.get(USER_EMAIL, null)
    }

    fun setDisableLogOut(isDisableLogout: Boolean) {
        Hawk.put(DISABLE_LOGOUT, isDisableLogout)
    }

    fun getDisableLogOut(): Boolean {
        // Returns false when nothing is stored, so logout stays enabled by default.
        return Hawk.get(DISABLE_LOGOUT, false)
    }

    //region Property forms
    // Kotlin callers read these values as properties; the functions above stay for the others.
    val config: ConfigResponseModel @JvmName("configProperty") get() = getConfig()
    val featureConfig: FeatureConfigResponseModel @JvmName("featureConfigProperty") get() = getFeatureConfig()
    val metrics: ArrayList<MetricResponseModel> @JvmName("metricsProperty") get() = getMetrics()
    val currentUser: UserItem @JvmName("currentUserProperty") get() = getCurrentUser()
    val currentUserId: Int @JvmName("currentUserIdProperty") get() = getCurrentUserId()
    val homeShortBy: String @JvmName("homeShortByProperty") get() = getHomeShortBy()
    val organizationName: String @JvmName("organizationNameProperty") get() = getOrganizationName()
    val disableLogOut: Boolean @JvmName("disableLogOutProperty") get() = getDisableLogOut()
    val provisionToken: String? @JvmName("provisionTokenProperty") get() = getProvisionToken()
    val userEmail: String? @JvmName("userEmailProperty") get() = getUserEmail()

    /**
     * These var properties have no backing field. Every read and write goes straight to Hawk
     * through the matching function, so a read right after a write returns what was stored, or the
     * getter's default.
     */
    var homeFilterPeriod: String?
        @JvmName("homeFilterPeriodProperty") get() = getHomeFilterPeriod()
        @JvmName("homeFilterPeriodProperty") set(value) = setHomeFilterPeriod(value)
    var homeFilterYear: String?
        @JvmName("homeFilterYearProperty") get() = getHomeFilterYear()
        @JvmName("homeFilterYearProperty") set(value) = setHomeFilterYear(value)
    var homeFilterStartDate: String?
        @JvmName("homeFilterStartDateProperty") get() = getHomeFilterStartDate()
        @JvmName("homeFilterStartDateProperty") set(value) = setHomeFilterStartDate(value)
    var homeFilterDueDate: String?
        @JvmName("homeFilterDueDateProperty") get() = getHomeFilterDueDate()
        @JvmName("homeFilterDueDateProperty") set(value) = setHomeFilterDueDate(value)
    var isHomeShowCompleted: Boolean
        /**
         * A Boolean property named isX gets the JVM getter isX() and the setter setX(Boolean).
         * Those would clash with isHomeShowCompleted() and setHomeShowCompleted above, so both
         * accessors are renamed. They can share one name because their parameter lists differ.
         */
        @JvmName("isHomeShowCompletedProperty") get() = isHomeShowCompleted()
        @JvmName("isHomeShowCompletedProperty") set(value) = setHomeShowCompleted(value)
    var isHomeShowReviewed: Boolean
        @JvmName("isHomeShowReviewedProperty") get() = isHomeShowReviewed()
        @JvmName("isHomeShowReviewedProperty") set(value) = setHomeShowReviewed(value)
    var isHomeShowOthers: Boolean
        @JvmName("isHomeShowOthersProperty") get() = isHomeShowOthers()
        @JvmName("isHomeShowOthersProperty") set(value) = setHomeShowOthers(value)
    var isHasShowWarningRoot: Boolean
        @JvmName("isHasShowWarningRootProperty") get() = isHasShowWarningRoot()
        @JvmName("isHasShowWarningRootProperty") set(value) = setHasShowWarningRoot(value)
    /**
     * Assigning this property replaces the whole stored list through setWhatsappDisableId. Reading
     * it returns the stored list, or an empty one when nothing is stored.
     */
    var whatsappDisableId: ArrayList<Int>
        @JvmName("whatsappDisableIdProperty") get() = getWhatsappDisableId()
        @JvmName("whatsappDisableIdProperty") set(value) = setWhatsappDisableId(value)
    //endregion
}
