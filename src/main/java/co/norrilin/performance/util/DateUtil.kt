package co.norrilin.performance.util

import co.norrilin.performance.ext.endOfDay
import org.joda.time.DateTime
import org.joda.time.LocalDate

object DateUtil {

    /**
     * ISO-8601 text of the given day (month 1-12) at 00:00:00.000 in the device time zone.
     */
    fun onSetIsoStartDate(year: Int, month: Int, day: Int): String =
            startOf(LocalDate(year, month, day)).toString()

    /**
     * ISO-8601 text of the given day at 23:59:59.999, so a range ending here covers the whole day.
     */
    fun onSetIsoDueDate(year: Int, month: Int, day: Int): String =
            endOf(LocalDate(year, month, day)).toString()

    /**
     * Quarters split the year as Jan 1 to Mar 31, Apr 1 to Jun 30, Jul 1 to Sep 30, Oct 1 to Dec 31.
     */
    fun getQuarterStartDate(): String = startOf(quarterStart(LocalDate.now())).toString()

    fun getQuarterDueDate(): String =
            endOf(quarterStart(LocalDate.now()).plusMonths(3).minusDays(1)).toString()

    private fun quarterStart(date: LocalDate): LocalDate =
            LocalDate(date.year, (date.monthOfYear - 1) / 3 * 3 + 1, 1)

    private fun startOf(date: LocalDate): DateTime = date.toDateTimeAtStartOfDay()

    private fun endOf(date: LocalDate): DateTime = date.toDateTimeAtStartOfDay().endOfDay()
}
