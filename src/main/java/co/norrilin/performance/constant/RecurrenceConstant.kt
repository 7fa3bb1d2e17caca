package co.norrilin.performance.constant

import android.support.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object RecurrenceConstant {

    /**
     * This is the period unit for repeating, written as a singular lowercase word, e.g. "week".
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(DAY, WEEK, MONTH, YEAR)
    annotation class RecurrenceType

    // Types of ways which a Task Can be recurred
    const val DAY = "day"
    const val WEEK = "week"
    const val MONTH = "month"
    const val YEAR = "year"

    /**
     * The stored state is a separate tag from the period type; the two sets must not be mixed.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(ACTIVE, DELETED)
    annotation class RecurrenceState

    // 2 States a recurrence could be stored as in state
    const val ACTIVE = "active"
    const val DELETED = "deleted"
}
