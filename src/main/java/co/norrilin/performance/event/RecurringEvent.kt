/*
 * Describes a recurrence: title, type, every count, next date and state, all optional.
 */
package co.norrilin.performance.event

class RecurringEvent(
        val title: String? = null,
        val type: String? = null,
        val every: Int? = null,
        val nextDate: String? = null,
        val state: String? = null
)
