/*
 * Permission action strings for tasks, with a source-only annotation listing all seventeen so lint
 * can reject other literals.
 */
package co.norrilin.performance.constant

import android.support.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object TaskPermissionConstant {
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(COMPLETE, UNCOMPLETE, COMMENT, UPDATE, FOLLOW, UNFOLLOW, DECLINE, UPDATE_CURRENT_VALUE, ADD_SUB_TASK, ADD_SUB_GOAL, REVIEW, EDIT_REVIEW, DELETE, CHANGE_STAGE, UPDATE_COMMENT, REMIND, REDO)
    annotation class TaskPermission

    /**
     * Values are lowercase with underscores. A new permission needs both a constant and an entry
     * in the StringDef list.
     */
    const val COMPLETE = "complete"
    const val UNCOMPLETE = "uncomplete"
    const val COMMENT = "comment"
    const val UPDATE = "update"
    const val FOLLOW = "follow"
    const val UNFOLLOW = "unfollow"
    const val DECLINE = "decline"
    const val UPDATE_CURRENT_VALUE = "update_current_value"
    /**
     * The constant names keep an underscore between SUB and TASK or GOAL, but the values do not:
     * add_subtask and add_subgoal.
     */
    const val ADD_SUB_TASK = "add_subtask"
    const val ADD_SUB_GOAL = "add_subgoal"
    const val REVIEW = "review"
    const val EDIT_REVIEW = "edit_review"
    const val DELETE = "delete"
    const val CHANGE_STAGE = "change_stage"
    const val UPDATE_COMMENT = "update_comment"
    const val REMIND = "remind"
    const val REDO = "redo"
}
