/*
 * Maps activity-log type strings such as "objective.complete" to drawable resources and localized
 * labels. The two icon mappers keep separate tables: the notification table has mention types but
 * no field-change types, while the activity table has field-change and privacy types but no
 * mention types. Both icon mappers return -1 for an unknown or null type, and the label mapper
 * falls back to the raw type.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.R
import co.norrilin.performance.util.AppLogger

object LogStatusProvider {
    /**
     * Notification icon: "objective.mention", "objective.comment.mention",
     * "objective.update.mention" and "objective.complete.mention" share the comment icon, but
     * "objective.attachment.create.mention" gets the attachment icon. A type missing here, for
     * example "objective.change_name", returns -1, so callers must check for -1 before using the
     * result as a drawable id.
     */
    fun getLogNotificationIconResource(logType: String?): Int {
        // Logs the raw type on every call, before matching.
        AppLogger.d("logStatus", logType)
        // The when compares by equality, so a null or differently cased type matches no branch and
        // falls through to else.
        return when (logType) {
            "objective.create" -> R.drawable.ic_status_ongoing
            "objective.update" -> R.drawable.ic_status_edit
            "objective.comment" -> R.drawable.ic_activities_comment
            "objective.remind" -> R.drawable.ic_status_reminder
            "objective.complete" -> R.drawable.ic_status_complete_green_24dp
            "objective.uncomplete" -> R.drawable.ic_status_ongoing
            "objective.update_current_value" -> R.drawable.ic_status_progress
            "objective.review.create" -> R.drawable.ic_status_reviewed_24dp
            "objective.review.update" -> R.drawable.ic_status_reviewed_24dp
            "objective.attachment.create" -> R.drawable.ic_status_attachment
            "objective.attachment.delete" -> R.drawable.ic_status_attachment
            "objective.attachment.create.mention" -> R.drawable.ic_status_attachment
            "objective.stakeholders.create" -> R.drawable.ic_follower
            "objective.stakeholders.delete" -> R.drawable.ic_follower
            "objective.stakeholders.change_followers" -> R.drawable.ic_follower
            "objective.stakeholders.change_assignees" -> R.drawable.ic_follower
            "objective.stakeholders.change_assigners" -> R.drawable.ic_follower
            "objective.change_stage" -> R.drawable.ic_status_edit
            "skill.strength" -> R.drawable.ic_status_strength
            "skill.weakness" -> R.drawable.ic_status_weakness
            "objective.delete" -> R.drawable.ic_status_decline
            "objective.mention", "objective.comment.mention", "objective.update.mention","objective.complete.mention" -> R.drawable.ic_activities_comment
            else -> -1
        }
    }

    /**
     * Activity-list icon: several shared types map differently than in the notification table,
     * e.g. "objective.remind" gives ic_tab_activity_inactive here but ic_status_reminder there.
     * This table adds the change_* and privacy types, while mention types are absent and return
     * -1.
     */
    fun getLogIconResources(logType: String?): Int {
        AppLogger.d("logStatus", logType)
        return when (logType) {
            "objective.create" -> R.drawable.ic_status_ongoing
            "objective.update" -> R.drawable.ic_status_edit
            "objective.comment" -> R.drawable.ic_activities_comment
            "objective.remind" -> R.drawable.ic_tab_activity_inactive
            "objective.complete" -> R.drawable.ic_status_complete_green_24dp
            "objective.uncomplete" -> R.drawable.ic_status_ongoing
            "objective.update_current_value" -> R.drawable.ic_metric
            "objective.review.create" -> R.drawable.ic_status_reviewed_24dp
            "objective.review.update" -> R.drawable.ic_status_reviewed_24dp
            "objective.attachment.create" -> R.drawable.ic_activities_attachment
            "objective.attachment.delete" -> R.drawable.ic_activities_attachment
            "objective.stakeholders.create" -> R.drawable.ic_follower
            "objective.stakeholders.delete" -> R.drawable.ic_follower
            "objective.stakeholders.change_followers" -> R.drawable.ic_follower
            "objective.stakeholders.change_assignees" -> R.drawable.ic_follower
            "objective.stakeholders.change_assigners" -> R.drawable.ic_follower
            "objective.change_stage" -> R.drawable.ic_status_edit
            "skill.strength" -> R.drawable.ic_activities_strength
            "skill.weakness" -> R.drawable.ic_activities_weakness
            "objective.delete" -> R.drawable.ic_activities_remove_objective
            "objective.change_starting_value" -> R.drawable.ic_metric
            "objective.change_target_value" -> R.drawable.ic_metric
            "objective.change_unit" -> R.drawable.ic_metric
            "objective.change_roll_up" -> R.drawable.ic_metric
            "objective.change_start_date" -> R.drawable.ic_calendar
            "objective.change_due_date" -> R.drawable.ic_calendar
            "objective.change_recurrence" -> R.drawable.ic_calendar
            "objective.change_description" -> R.drawable.ic_goal
            "objective.change_name" -> R.drawable.ic_goal
            "objective.change_parent" -> R.drawable.ic_goal_parent
            "objective.change_weight" -> R.drawable.ic_weight
            "objective.change_complexity" -> R.drawable.ic_complexity
            "objective.change_tags" -> R.drawable.ic_label
            "objective.privacy.on" -> R.drawable.ic_activities_privacy
            "objective.privacy.off" -> R.drawable.ic_activities_privacy
            else -> -1
        }
    }

    /**
     * Label: isGoal switches the wording only for create, update, complete and uncomplete, and
     * other known types ignore it. The keys are English phrases looked up through LocaleProvider.
     * Unlisted types, such as "objective.attachment.delete" or any change_* type, return the raw
     * type string without localization, and null returns an empty string.
     */
    fun getLogStatusMessage(isGoal: Boolean, logType: String?) = when (logType) {
        "objective.create" -> LocaleProvider.getString( if (isGoal) "Goal Created" else "Task Created")
        "objective.update" -> LocaleProvider.getString( if (isGoal) "Goal Update" else "Task Update")
        "objective.comment" -> LocaleProvider.getString("Commented")
        "objective.remind" -> LocaleProvider.getString("Remind")
        "objective.complete" -> LocaleProvider.getString(if (isGoal) "Goal Completed" else "Task Completed")
        "objective.uncomplete" -> LocaleProvider.getString(if (isGoal) "Goal Incomplete" else "Task Incomplete")
        "objective.update_current_value" -> LocaleProvider.getString("Update Current Value")
        "objective.review.create" -> LocaleProvider.getString("Create Review")
        "objective.review.update" -> LocaleProvider.getString("Update Review")
        "objective.attachment.create" -> LocaleProvider.getString("Attachment Added")
        "objective.stakeholders.create" -> LocaleProvider.getString("Add Stakeholders")
        "objective.stakeholders.delete" -> LocaleProvider.getString("Remove Stakeholders")
        "objective.change_stage" -> LocaleProvider.getString("Change Stage")
        "skill.strength" -> LocaleProvider.getString("Give Strength")
        "skill.weakness" -> LocaleProvider.getString("Give Weakness")
        "objective.delete" -> LocaleProvider.getString("Delete")
        else -> logType ?: ""
    }
}
