/*
 * Carries task list filter criteria: keyword, ISO 8601 dates, sort key, and state, type, tag,
 * assignee and assigner lists.
 */
package co.norrilin.performance.event

import java.util.ArrayList

/**
 * Each criterion defaults to null and isResetFilter to false, and the lists are stored as the
 * sender's own instances.
 */
class FilterEvent(
        val keyword: String? = null,
        val startDateISO8601: String? = null,
        val dueDateISO8601: String? = null,
        val sortBy: String? = null,
        val taskStates: ArrayList<String>? = null,
        val taskTypes: ArrayList<String>? = null,
        val tags: ArrayList<String>? = null,
        val assigneeIds: ArrayList<Int>? = null,
        val assignerIds: ArrayList<Int>? = null,
        val isResetFilter: Boolean = false
)
