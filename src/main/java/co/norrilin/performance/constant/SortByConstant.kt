/*
 * Turns a stored sort label into a column and a direction for queries. The home variants read the
 * label from PrefShareUtil.getHomeShortBy and pass it through unchanged.
 */
package co.norrilin.performance.constant

import android.support.annotation.StringDef
import co.norrilin.performance.util.PrefShareUtil
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object SortByConstant {
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(NEWEST, OLDEST, A_Z, Z_A, DUE_DATE)
    annotation class ShortBy

    const val NEWEST = "Newest"
    const val OLDEST = "Oldest"
    const val A_Z = "A - Z"
    const val Z_A = "Z - A"
    const val DUE_DATE= "Due Date"

    /**
     * Null in gives null out, and an unrecognised label, including one with different case such as
     * newest, falls back to due_date. Newest and Oldest share created_at and differ only in
     * direction.
     */
    fun getSortColumn(@ShortBy shortBy: String?): String? {
        if (shortBy == null) return null
        return when (shortBy) {
            NEWEST -> "created_at"
            OLDEST -> "created_at"
            A_Z -> "name"
            Z_A -> "name"
            DUE_DATE -> "due_date"
            else -> "due_date"
        }
    }

    /**
     * For example, Z - A gives desc, which together with the column name sorts descending by name.
     * Unrecognised labels get asc.
     */
    fun getSortDirection(sortBy: String?): String? {
        if (sortBy == null) return null
        return when (sortBy) {
            NEWEST -> "desc"
            OLDEST -> "asc"
            A_Z -> "asc"
            Z_A -> "desc"
            DUE_DATE -> "asc"
            else -> "asc"
        }
    }

    fun getHomeSortColumn(): String? {
        return getSortColumn(PrefShareUtil.getHomeShortBy())
    }

    fun getHomeSortDirection(): String? {
        return getSortDirection(PrefShareUtil.getHomeShortBy())
    }
}
