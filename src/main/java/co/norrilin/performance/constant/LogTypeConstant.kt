/*
 * Log type keys as dotted strings, mostly under objective. and two under skill. The
 * source-retained LogType annotation lets lint flag String arguments not drawn from this list. The
 * annotation is dropped from compiled code, so it adds no run-time check.
 */
package co.norrilin.performance.constant

import android.support.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object LogTypeConstant {
    /**
     * SOURCE retention keeps the annotation out of bytecode. Every constant declared below appears
     * in this StringDef list, so a new key must be added both as a constant and here to be
     * accepted where LogType is required.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(OBJECTIVE_CREATE, OBJECTIVE_UPDATE, OBJECTIVE_DELETE, OBJECTIVE_CHANGE_NAME, OBJECTIVE_CHANGE_PARENT,
            OBJECTIVE_COMMENT, OBJECTIVE_UPDATE_CURRENT_VALUE, OBJECTIVE_CHANGE_START_DATE, OBJECTIVE_CHANGE_DUE_DATE,
            OBJECTIVE_UNCOMPLETE, OBJECTIVE_COMPLETE, OBJECTIVE_CHANGE_COMPLEXITY, OBJECTIVE_CHANGE_RECURRENCE, OBJECTIVE_CHANGE_STAGE, OBJECTIVE_STAKEHOLDERS_CHANGE_ASSIGNEERS,
            OBJECTIVE_STAKEHOLDERS_CREATE, OBJECTIVE_STAKEHOLDERS_CHANGE_FOLLOWERS,
            OBJECTIVE_STAKEHOLDERS_CHANGE_ASSIGNEES, OBJECTIVE_STAKEHOLDERS_DELETE, OBJECTIVE_ATTACHMENT_CREATE,
            OBJECTIVE_ATTACHMENT_CREATE_MENTION, OBJECTIVE_CHANGE_STARTING_VALUE, OBJECTIVE_CHANGE_TARGET_VALUE,
            OBJECTIVE_CHANGE_ROLL_UP, OBJECTIVE_CHANGE_DESCRIPTION, OBJECTIVE_REMIND, OBJECTIVE_ATTACHMENT_DELETE,
            OBJECTIVE_COMMENT_MENTION, OBJECTIVE_UPDATE_MENTION, OBJECTIVE_COMPLETE_MENTION, OBJECTIVE_CHANGE_TAGS,
            OBJECTIVE_CHANGE_UNIT, OBJECTIVE_REVIEW_CREATE, OBJECTIVE_REVIEW_UPDATE, OBJECTIVE_MENTION,
            OBJECTIVE_PRIVACY_ON, OBJECTIVE_PRIVACY_OFF, SKILL_WEAKNESS, SKILL_STRENGTH, OBJECTIVE_CHANGE_WEIGHT)
    annotation class LogType

    /**
     * Keys follow resource.action, and nested resources add a segment, as in
     * objective.stakeholders.create.
     */
    const val OBJECTIVE_CREATE = "objective.create"
    const val OBJECTIVE_UPDATE = "objective.update"
    const val OBJECTIVE_DELETE = "objective.delete"
    const val OBJECTIVE_CHANGE_NAME = "objective.change_name"
    const val OBJECTIVE_CHANGE_PARENT = "objective.change_parent"
    const val OBJECTIVE_CHANGE_RECURRENCE = "objective.change_recurrence"
    const val OBJECTIVE_COMMENT = "objective.comment"
    const val OBJECTIVE_UPDATE_CURRENT_VALUE = "objective.update_current_value"
    const val OBJECTIVE_CHANGE_START_DATE = "objective.change_start_date"
    const val OBJECTIVE_CHANGE_DUE_DATE = "objective.change_due_date"
    const val OBJECTIVE_UNCOMPLETE = "objective.uncomplete"
    const val OBJECTIVE_COMPLETE = "objective.complete"
    const val OBJECTIVE_CHANGE_COMPLEXITY = "objective.change_complexity"
    const val OBJECTIVE_CHANGE_STAGE = "objective.change_stage"
    /**
     * The value holds change_assigners, while OBJECTIVE_STAKEHOLDERS_CHANGE_ASSIGNEES holds
     * change_assignees. The two strings differ by one letter and are separate keys.
     */
    const val OBJECTIVE_STAKEHOLDERS_CHANGE_ASSIGNEERS = "objective.stakeholders.change_assigners"
    const val OBJECTIVE_STAKEHOLDERS_CREATE = "objective.stakeholders.create"
    const val OBJECTIVE_STAKEHOLDERS_CHANGE_FOLLOWERS = "objective.stakeholders.change_followers"
    const val OBJECTIVE_STAKEHOLDERS_CHANGE_ASSIGNEES = "objective.stakeholders.change_assignees"
    const val OBJECTIVE_STAKEHOLDERS_DELETE = "objective.stakeholders.delete"
    const val OBJECTIVE_ATTACHMENT_CREATE = "objective.attachment.create"
    /**
     * This key extends objective.attachment.create with a .mention suffix, so the two never
     * compare equal.
     */
    const val OBJECTIVE_ATTACHMENT_CREATE_MENTION = "objective.attachment.create.mention"
    const val OBJECTIVE_ATTACHMENT_DELETE = "objective.attachment.delete"

    const val OBJECTIVE_CHANGE_STARTING_VALUE = "objective.change_starting_value"
    const val OBJECTIVE_CHANGE_TARGET_VALUE = "objective.change_target_value"
    const val OBJECTIVE_CHANGE_ROLL_UP = "objective.change_roll_up"
    const val OBJECTIVE_CHANGE_DESCRIPTION = "objective.change_description"
    const val OBJECTIVE_REMIND = "objective.remind"
    /**
     * Unlike the other mention keys, this one has no base action before .mention.
     */
    const val OBJECTIVE_MENTION = "objective.mention"
    const val OBJECTIVE_CHANGE_TAGS = "objective.change_tags"
    const val OBJECTIVE_CHANGE_UNIT = "objective.change_unit"
    const val OBJECTIVE_CHANGE_WEIGHT = "objective.change_weight"

    /**
     * Mention variants append .mention to a base key; for example, objective.comment becomes
     * objective.comment.mention. Matching on the base key alone does not catch them.
     */
    const val OBJECTIVE_COMMENT_MENTION = "objective.comment.mention"
    const val OBJECTIVE_UPDATE_MENTION = "objective.update.mention"
    const val OBJECTIVE_COMPLETE_MENTION = "objective.complete.mention"
    const val OBJECTIVE_REVIEW_CREATE = "objective.review.create"
    const val OBJECTIVE_REVIEW_UPDATE = "objective.review.update"

    /**
     * Privacy changes are split into an on key and an off key rather than one toggle key.
     */
    const val OBJECTIVE_PRIVACY_ON = "objective.privacy.on"
    const val OBJECTIVE_PRIVACY_OFF = "objective.privacy.off"

    /**
     * The only keys here with a skill. prefix instead of objective.
     */
    const val SKILL_WEAKNESS = "skill.weakness"
    const val SKILL_STRENGTH = "skill.strength"
}
