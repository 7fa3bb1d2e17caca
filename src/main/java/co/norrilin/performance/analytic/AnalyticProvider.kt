/*
 * Sends product-analytics events for the app to Amplitude through its shared default instance.
 * init configures that instance once with the application context. Each track method then builds
 * an optional JSONObject of event properties and logs one event. Pre-login methods log
 * anonymously. Most other methods run only when PrefShareUtil reports a logged-in user, and they
 * call setUserProperties first so the event is attributed to that user. Every track method catches
 * all exceptions and prints them, so a tracking failure never reaches the caller, but the event is
 * then lost.
 */
package co.norrilin.performance.analytic

import android.app.Application
import android.content.Context

import co.norrilin.performance.util.PrefShareUtil

import com.amplitude.api.Amplitude

import org.json.JSONObject

object AnalyticProvider {

    /**
     * Must receive a Context that is actually the Application, because it is cast to Application
     * for foreground tracking. Any other Context throws ClassCastException here, and it is not
     * caught. The chained calls all configure the same default instance that every track method
     * later reaches through getInstance().
     */
    fun init(context: Context) {
        Amplitude.getInstance().initialize(
            context,
            "YOUR_AMPLITUDE_API_KEY"
        ).enableForegroundTracking(context as Application).trackSessionEvents(true);
    }

    /**
     * This and the following annotation classes are source-retained markers with no members. They
     * only record which group of string constants a parameter is meant to take. They vanish at
     * compile time and nothing checks the value, so any string is accepted.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class SourceType

    @Retention(AnnotationRetention.SOURCE)
    annotation class StatusType

    @Retention(AnnotationRetention.SOURCE)
    annotation class OnboardingState

    @Retention(AnnotationRetention.SOURCE)
    annotation class SectionType


    @Retention(AnnotationRetention.SOURCE)
    annotation class ObjectiveEventType

    @Retention(AnnotationRetention.SOURCE)
    annotation class SkillEventType

    @Retention(AnnotationRetention.SOURCE)
    annotation class UpdateMetricEventType

    @Retention(AnnotationRetention.SOURCE)
    annotation class MainMenu

    @Retention(AnnotationRetention.SOURCE)
    annotation class RollUpType

    @Retention(AnnotationRetention.SOURCE)
    annotation class DocumentType

    /**
     * Values for the "source" property, which records how the user reached a screen. They are sent
     * verbatim, so renaming one splits that event's data on the analytics side.
     */
    const val SOURCE_DIRECT = "direct"
    const val SOURCE_NOTIFICATION = "notification"
    const val SOURCE_DEEP_LINK = "deep link"
    const val SOURCE_DIRECT_FROM_SEARCH = "direct from search"
    const val SOURCE_DIRECT_FROM_PROFILE = "direct from profile"
    const val SOURCE_DIRECT_FROM_DETAIL = "direct from detail"
    const val SOURCE_DIRECT_FROM_BACKGROUND = "direct from background"
    const val SOURCE_DIRECT_FROM_REVIEW_SUMMARY = "direct from review summary"


    /**
     * Section names passed as "on segment" in trackOpenSorting or "open in section" in
     * trackOpenObjectiveDetail.
     */
    const val SECTION_MY_GOALS = "my goals"
    const val SECTION_MY_TEAM_GOALS = "my team goals"
    const val SECTION_MY_GOALS_AND_TASK = "my goals and task"
    const val SECTION_ACTIVITIES_PAGE = "activities page"
    const val SECTION_PROFILE_PAGE = "profile page"
    const val SECTION_NOTIFICATION = "notification"
    const val SECTION_DETAIL_PAGE = "detail page"
    const val SECTION_SEARCH_RESULT = "search result"
    const val SECTION_DIRECT_REPORT = "direct report"
    const val SECTION_REVIEW_SUMMARY = "review summary"
    const val SECTION_NEED_RESPONSE = "need response"

    /**
     * Outcome values for the various "status" properties.
     */
    const val SUCCESS = "success"
    const val FAIL = "fail"
    const val CANCEL = "cancel"

    const val SHOW = "show"
    const val HIDE = "hide"

    /**
     * Onboarding step values, passed for example as the "action" of trackPreloginOnboarding.
     */
    const val ACTION_PAGE_ONE = "page1"
    const val ACTION_PAGE_TWO = "page2"
    const val ACTION_PAGE_THREE = "page3"
    const val ACTION_PAGE_FOUR = "page4"
    const val ACTION_SKIP = "skip"

    /**
     * These strings are used directly as Amplitude event names. Methods such as
     * trackClickMainButton, trackOpenObjectiveDetail and trackIdentifyStrengthAndImprovementEvent
     * take one as their event-name argument instead of a fixed literal.
     */
    const val EVENT_OPEN_ACTIVITIES = "open activities"
    const val EVENT_CLICK_ACTIVITIES_AS_OWNER = "activities-as owner"
    const val EVENT_CLICK_ACTIVITIES_AS_FOLLOWER = "activities-as follower"
    const val EVENT_CLICK_ACTIVITIES_AS_REVIEWER = "activities-as reviewer"
    const val EVENT_CLICK_SEARCH = "search task/goal"
    const val EVENT_CLICK_HOME_VIEW_MY_GOALS = "home-view my goals"
    const val EVENT_CLICK_HOME_VIEW_DIRECT_REPORT = "home-view direct report"
    const val EVENT_CLICK_HOME_VIEW_NEED_RESPONSE = "home-view need response"
    const val EVENT_CLICK_HOME_VIEW_OTHERS = "home-view others"
    const val EVENT_CREATE_TASK = "create task"
    const val EVENT_CREATE_GOAL = "create goal"
    const val EVENT_SUGGEST_IMPROVEMENT = "suggest improvement"
    const val EVENT_IDENTIFY_STRENGTH = "identify strength"
    const val EVENT_OPEN_PROFILE = "open profile"
    const val EVENT_OPEN_HOME = "open home"
    const val EVENT_OPEN_TASK_DETAIL = "open task detail"
    const val EVENT_OPEN_GOAL_DETAIL = "open goal detail"
    const val EVENT_OPEN_COLLEAGUES = "open colleagues"
    const val EVENT_UPDATE_GOAL_TARGET_METRIC = "update goal target metric"
    const val EVENT_UPDATE_TASK_TARGET_METRIC = "update task target metric"

    /**
     * Plain option strings the caller passes into properties. Nothing in this object maps them to
     * a particular parameter.
     */
    const val SORT = "sort"
    const val AUTO_SUM = "auto sum"
    const val AUTO_AVG = "auto avg"
    const val MANUAL = "manual"

    /**
     * Attachment kinds. trackViewAttachments sends its argument unchanged under "attachment type".
     */
    const val IMAGES = "images"
    const val DOCUMENTS = "documents"

    /**
     * Runs before login, so there is no isLogin check and no user attribution. The value is
     * lowercased so differently cased entries of one name count as one value. A null value stays
     * null through the safe call, and JSONObject.put drops that key.
     */
    fun trackCheckOrganizationName(@StatusType status: String?, value: String?) {
        try {
            val eventProperties = JSONObject()
            eventProperties.put("status", status)
            eventProperties.put("value", value?.toLowerCase())
            Amplitude.getInstance().logEvent("login orgname", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the organization name, the value is logged exactly as given, with no case folding.
     */
    fun trackCheckEmail(@StatusType status: String?, value: String?) {
        try {
            val eventProperties = JSONObject()
            eventProperties.put("status", status)
            eventProperties.put("value", value)
            Amplitude.getInstance().logEvent("login email", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pre-login event carrying only the status. The same shape is used by the two
     * verification-code methods below.
     */
    fun trackUnmaskPassword(@StatusType status: String?) {
        try {
            val eventProperties = JSONObject()
            eventProperties.put("status", status)
            Amplitude.getInstance().logEvent("unmask password", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackEnterVerificationCode(@StatusType status: String?) {
        try {
            val eventProperties = JSONObject()
            eventProperties.put("status", status)
            Amplitude.getInstance().logEvent("enter verification code", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackResendVerificationCode(status: String?) {
        try {
            val eventProperties = JSONObject()
            eventProperties.put("status", status)
            Amplitude.getInstance().logEvent("resend verification code", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Event with no properties, logged before login and without user attribution.
     */
    fun trackClickForgotPassword() {
        try {
            Amplitude.getInstance().logEvent("forgot password")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Not wrapped in its own try, so failures in PrefShareUtil propagate to the calling track
     * method. There they are caught, and the logEvent that follows is skipped. Callers invoke it
     * before logEvent so the event is tied to the current user.
     */
    private fun setUserProperties() {
        val userProperties = JSONObject()
        userProperties.put("orgname", PrefShareUtil.organizationName)
        userProperties.put("email", PrefShareUtil.getCurrentUser().email)
        Amplitude.getInstance().setUserProperties(userProperties)
        // The user id joins the organization name and the user id with a dash. For example,
        // organization "org" and user id 42 give "org-42", so equal numeric ids in different
        // organizations stay distinct.
        Amplitude.getInstance().setUserId(
            PrefShareUtil.organizationName + "-" + PrefShareUtil.currentUserId
        )
    }

    /**
     * Sets user properties without checking isLogin. This assumes PrefShareUtil already holds the
     * signed-in organization and user when the sign-in result is tracked.
     */
    fun trackSignIn(status: String?) {
        try {
            setUserProperties()
            val userProperties = JSONObject()
            userProperties.put("status", status)
            Amplitude.getInstance().logEvent("login password", userProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like most methods below, this does nothing when no user is logged in, so anonymous sessions
     * never produce these events.
     */
    fun trackViewMyGoalsPage() {
        try {
            if (PrefShareUtil.isLogin()) {
                setUserProperties()
                Amplitude.getInstance().logEvent("view my goals")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackViewMyTeamGoalsPage() {
        try {
            if (PrefShareUtil.isLogin()) {
                setUserProperties()
                Amplitude.getInstance().logEvent("view my teams goals")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null goalId leaves out the "id" key, but the event is still logged.
     */
    fun trackViewSubGoals(goalId: Int?) {
        try {
            if (PrefShareUtil.isLogin()) {
                val eventProperties = JSONObject()
                eventProperties.put("id", goalId)
                setUserProperties()
                Amplitude.getInstance().logEvent("view sub goals", eventProperties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pre-login and not gated on isLogin, so it is recorded anonymously.
     */
    fun trackPreloginOnboarding(@MainMenu action: String?) {
        try {
            val eventProperties = JSONObject()
            eventProperties.put("action", action)
            Amplitude.getInstance().logEvent("prelogin onboarding", eventProperties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The order matters. "logout" is logged while the user id is still set, so it is attributed to
     * the departing user. Clearing the id and regenerating the device id then keeps later events
     * from linking to that user or device.
     */
    fun trackSignOut() {
        try {
            Amplitude.getInstance().logEvent("logout")
            Amplitude.getInstance().setUserId(null)
            Amplitude.getInstance().regenerateDeviceId()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The source is one of the SOURCE_ constants, for example "notification" when the app is
     * opened from a notification.
     */
    fun trackOpenApp(@SourceType source: String) {
        try {
            if (PrefShareUtil.isLogin()) {
                setUserProperties()
                val eventProperties = JSONObject()
                eventProperties.put("source", source)
                Amplitude.getInstance().logEvent("open app", eventProperties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackCloseApp() {
        try {
            if (PrefShareUtil.isLogin()) {
                setUserProperties()
                Amplitude.getInstance().logEvent("close app")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The argument itself is the event name, for example EVENT_OPEN_HOME gives an event named
     * "open home". No properties are attached.
     */
    fun trackClickMainButton(@MainMenu mainMenuEvent: String) {
        try {
            if (PrefShareUtil.isLogin()) {
                setUserProperties()
                Amplitude.getInstance().logEvent(mainMenuEvent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records the section where sorting was opened and the option active before any change.
     */
    fun trackOpenSorting(@SectionType openInSection: String?, value: String?) {
        try {
            if (PrefShareUtil.isLogin()) {
                val eventProperties = JSONObject()
                eventProperties.put("on segment", openInSection)
                eventProperties.put("previous option", value)
                setUserProperties()
                Amplitude.getInstance().logEvent("open sorting task/goal", eventProperties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pairs the new choice with the previous one, so a change from "a" to "b" is logged as
     * selected "b" and previous "a".
     */
    fun trackApplySorting(value: String?, valueSelected: String?) {
        try {
            if (PrefShareUtil.isLogin()) {
                val eventProperties = JSONObject()
                eventProperties.put("selected option", valueSelected)
                eventProperties.put("previous option", value)
                setUserProperties()
                Amplitude.getInstance().logEvent("apply sorting task/goal", eventProperties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs an empty property object, so the event carries no properties.
     */
    fun trackCancelSorting() {
        try {
            if (PrefShareUtil.isLogin()) {
                val eventProperties = JSONObject()
                setUserProperties()
                Amplitude.getInstance().logEvent("cancel sorting task/goal", eventProperties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackGivePublicRecognition(@StatusType status: String?) {
        try {
            if (PrefShareUtil.isLogin()) {
                val eventProperties = JSONObject()
                eventProperties.put("status", status)
                setUserProperties()
                Amplitude.getInstance().logEvent("give public recognition", eventProperties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The caller supplies the eleven leading values. The trailing six default to null and are left
     * out of the properties when not given. Booleans and Ints are stored as JSON booleans and
     * numbers, not strings.
     */
    fun trackCreateObjectiveEvent(
        @SourceType source: String?,
        weight: Int,
        goalParent: Boolean,
        totalAssignees: Int,
        metric: String,
        currentLabels: String,
        totalFollowers: Int,
        recurring: String,
        grouped: Boolean,
        type: String,
        @StatusType status: String?,
        complexity: Int? = null,
        @RollUpType rollUp: String? = null,
        assigneesId: String? = null,
        followersId: String? = null,
        startDate: String? = null,
        dueDate: String? = null
    ) {
        try {
            if (PrefShareUtil.isLogin()) {
                val eventProperties = JSONObject()
                eventProperties.put("source", source)
                eventProperties.put("weight", weight)
                eventProperties.put("goal parent", goalParent)
                eventProperties.put("total assignees", totalAssignees)
                eventProperties.put("metric", metric)
                eventProperties.put("labels", currentLabels)
                eventProperties.put("total followers", totalFollowers)
                eventProperties.put("recurring", recurring)
                eventProperties.put("grouped", grouped)
                // Only the first character is uppercased, so "goal" is sent as "Goal".
                eventProperties.put("type", type.capitalize())
                eventProperties.put("status", status)
                eventProperties.put("complexity", complexity)
                eventProperties.put("roll up", rollUp)
                eventProperties.put("assignees id", assigneesId)
                eventProperties.put("followers id", followersId)
                eventProperties.put("start date", startDate)
                eventProperties.put("due date", dueDate)

                // User properties are set after the property object is built but still before
                // logging, so attribution holds even if building took a different path.
                setUserProperties()
                Amplitude.getInstance().logEvent("create objective", eventProperties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event name is taken from skillEventType, for example EVENT_SUGGEST_IMPROVEMENT or
     * EVENT_IDENTIFY_STRENGTH. One method therefore serves both events with the same property set.
     */
    fun trackIdentifyStrengthAndImprovementEvent(
        @SkillEventType skillEventType: String?,
        @SourceType source: String?,
        skill: String?,
        isPredefined: Boolean,
        objectiveId: Int?,
        @StatusType status: String?
    ) {
        try {
            if (PrefShareUtil.isLogin()) {
                val eventProperties = JSONObject()
                eventProperties.put("source", source)
                eventProperties.put("skill", skill)
                // Turns the flag into a readable label: true gives "predefined", and false gives
                // "custom".
                eventProperties.put("skill type", if (isPredefined) "predefined" else "custom")
                // This key uses an underscore, unlike the space-separated keys elsewhere, so
                // queries must use it exactly.
                eventProperties.put("objective_id", objectiveId)
                eventProperties.put("status", status)
                setUserProperties()
                Amplitude.getInstance().logEvent(skillEventType, eventProperties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The event name comes from the caller, for example EVENT_OPEN_GOAL_DETAIL or
     * EVENT_OPEN_TASK_DETAIL. Reviewer and follower default to null and are then left out of the
     * properties.
     */
    fun trackOpenObjectiveDetail(
        @ObjectiveEventType objectiveEventType: String?,
        @SourceType source: String?,
        objectiveId: Int?,
        @SectionType openInSection: String?,
        owner: String?,
        reviewer: String? = null,
        follower: String? = null
    ) {
        try {
            if (PrefShareUtil.isLogin()) {
                val eventProperties = JSONObject()
                eventProperties.put("source", source)
                eventProperties.put("id", objectiveId)
                eventProperties.put("open in section", openInSection)
                eventProperties.put("owner", owner)
                eventProperties.put("reviewer", reviewer)
                eventProperties.put("follower", follower)
                setUserProperties()
                Amplitude.getInstance().logEvent(objectiveEventType, eventProperties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the caller-supplied event name with no properties.
     */
    fun trackClickCreateObjective(@ObjectiveEventType objectiveEventType: String?) {
        try {
            if (PrefShareUtil.isLogin()) {
                setUserProperties()
                Amplitude.getInstance().logEvent(objectiveEventType)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first argument is used as the event name, and status, id and type become its properties.
     */
    fun trackUpdatePermissionObjective(
        @ObjectiveEventType taskPermission: String?,
        @StatusType status: String?,
        objectiveId: Int?,
        type: String?
    ) {
        try {
            if (PrefShareUtil.isLogin()) {
                val eventProperties = JSONObject()
                eventProperties.put("status", status)
                eventProperties.put("id", objectiveId)
                eventProperties.put("type", type)
                setUserProperties()
                Amplitude.getInstance().logEvent(taskPermission, eventProperties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The two values go under "previous value" and "current value". A NaN or infinite Double makes
     * JSONObject.put throw JSONException, which is caught below, so no event is sent.
     */
    fun trackUpdateTargetMetric(
        @UpdateMetricEventType updateMetricEventType: String?,
        previousValue: Double?,
        targetValue: Double?
    ) {
        try {
            if (PrefShareUtil.isLogin()) {
                val eventProperties = JSONObject()
                eventProperties.put("previous value", previousValue)
                eventProperties.put("current value", targetValue)
                setUserProperties()
                Amplitude.getInstance().logEvent(updateMetricEventType, eventProperties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each flag is stored as the string "true" or "false", not as a JSON boolean, under
     * capitalized keys. For example, only reviewed shown gives Reviewed "true", Completed "false"
     * and Others "false".
     */
    fun trackViewOption(
        isHomeShowReviewed: Boolean,
        isHomeShowCompleted: Boolean,
        isHomeShowOthers: Boolean
    ) {
        try {
            if (PrefShareUtil.isLogin()) {
                val eventProperties = JSONObject()
                if (isHomeShowReviewed)
                    eventProperties.put("Reviewed", "true")
                else
                    eventProperties.put("Reviewed", "false")
                if (isHomeShowCompleted)
                    eventProperties.put("Completed", "true")
                else
                    eventProperties.put("Completed", "false")
                if (isHomeShowOthers)
                    eventProperties.put("Others", "true")
                else
                    eventProperties.put("Others", "false")
                setUserProperties()
                Amplitude.getInstance().logEvent("apply view setting", eventProperties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logged-in-only event with no properties. The image download method below has the same shape.
     */
    fun trackDownloadDocument() {
        try {
            if (PrefShareUtil.isLogin()) {
                setUserProperties()
                Amplitude.getInstance().logEvent("download document")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackDownloadImage() {
        try {
            if (PrefShareUtil.isLogin()) {
                setUserProperties()
                Amplitude.getInstance().logEvent("download image")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The type is sent unchanged under "attachment type".
     */
    fun trackViewAttachments(@DocumentType type: String?) {
        try {
            if (PrefShareUtil.isLogin()) {
                val eventProperties = JSONObject()
                eventProperties.put("attachment type", type)
                setUserProperties()
                Amplitude.getInstance().logEvent("view attachments", eventProperties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parameters are non-null Strings, so all three keys are always present in the logged event.
     */
    fun trackFilterObjective(period: String, state: String, year: String) {
        try {
            if (PrefShareUtil.isLogin()) {
                val eventProperties = JSONObject()
                eventProperties.put("period", period)
                eventProperties.put("state", state)
                eventProperties.put("year", year)
                setUserProperties()
                Amplitude.getInstance().logEvent("filter task/goal", eventProperties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each rating, feedback and recognition value is paired with its comment. Null arguments are
     * left out of the properties, so a review without comments logs only the fields that were
     * given.
     */
    fun trackObjectiveReview(
        rate: String?,
        rateComment: String?,
        feedback: String?,
        feedbackComment: String?,
        recognition: String?,
        recognitionComment: String?
    ) {
        try {
            if (PrefShareUtil.isLogin()) {
                val eventProperties = JSONObject()
                eventProperties.put("rate", rate)
                eventProperties.put("rate comment", rateComment)
                eventProperties.put("feedback", feedback)
                eventProperties.put("feedback comment", feedbackComment)
                eventProperties.put("recognition", recognition)
                eventProperties.put("recognition comment", recognitionComment)
                setUserProperties()
                Amplitude.getInstance().logEvent("review task/goal", eventProperties)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
