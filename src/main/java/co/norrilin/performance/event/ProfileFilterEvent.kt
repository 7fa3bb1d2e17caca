/*
 * Carries profile filter inputs: date range, a quarter key and a year id, all nullable.
 */
package co.norrilin.performance.event

class ProfileFilterEvent(
        var startDate: String?,
        var dueDate: String?,
        var filterQuarterTemp: String?,
        var yearIdTemp: Int?
)
