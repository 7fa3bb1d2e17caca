/*
 * Carries picked start and due date strings, both mutable and non-null.
 */
package co.norrilin.performance.event

class DatePickerEvent(
        var startDate: String,
        var dueDate: String
)
