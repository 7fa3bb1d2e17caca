/*
 * Task state strings, with a source-only annotation covering ten of the eleven values. RUNNING is
 * declared but is not in the list, so it falls outside what TaskState parameters accept.
 */
package co.norrilin.performance.constant

import android.support.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object TaskStateConstant {
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(COMPLETED, ONGOING, PROBLEM, AT_RISK, BEHIND, OTHERS, DELETED, OVERDUE, NEED_REVIEW, REVIEWED)
    annotation class TaskState
    // States which a task could be in
    const val COMPLETED = "completed"
    const val ONGOING = "ongoing"
    const val PROBLEM = "problem"
    /**
     * This value contains a space, at risk, while NEED_REVIEW below is needreview with no
     * separator; matches must use these exact strings.
     */
    const val AT_RISK = "at risk"
    const val BEHIND = "behind"
    const val OTHERS = "others"
    const val DELETED = "deleted"

    const val OVERDUE = "overdue"

    // Task reviewed states:
    const val NEED_REVIEW = "needreview"
    const val REVIEWED = "reviewed"
    const val RUNNING = "running"
}
