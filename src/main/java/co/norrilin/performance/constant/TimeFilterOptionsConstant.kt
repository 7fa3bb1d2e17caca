/*
 * Holds string keys for time filter choices, plus a source-retained marker annotation for values
 * meant to hold them.
 */
package co.norrilin.performance.constant

object TimeFilterOptionsConstant {

    @Retention(AnnotationRetention.SOURCE)
    annotation class TimeFilterOptions

    const val ALL_TIME = "all_time"
    const val ANNUAL = "annual"
    const val YEAR = "year"
    const val QUARTER = "quarter"
    const val DAY = "day"
    const val CUSTOM = "custom"
}
