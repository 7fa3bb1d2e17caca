/*
 * Pins Joda-Time's default zone to UTC+7, and where a test needs it the clock too, then checks the
 * ISO strings DateUtil builds. A start date is the first millisecond of its day and a due date the
 * last; a 31st is accepted while today's month is shorter, and the quarter is the one around
 * today. Zone and clock are restored after each test.
 */
package co.norrilin.performance.util

import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class DateUtilTest {

    private val zone = DateTimeZone.forOffsetHours(7)
    private lateinit var savedZone: DateTimeZone

    @Before
    fun setUp() {
        // Saved so that tearDown can put the earlier default back for tests that run later in the
        // same JVM.
        savedZone = DateTimeZone.getDefault()
        DateTimeZone.setDefault(zone)
    }

    @After
    fun tearDown() {
        DateTimeUtils.setCurrentMillisSystem()
        DateTimeZone.setDefault(savedZone)
    }

    private fun today(year: Int, month: Int, day: Int) {
        // Fixes Joda's current time at 10:15 UTC+7 on the given day.
        DateTimeUtils.setCurrentMillisFixed(DateTime(year, month, day, 10, 15, zone).millis)
    }

    @Test
    fun startAndDueDatesAreTheWholeGivenDay() {
        assertEquals("2024-01-01T00:00:00.000+07:00", DateUtil.onSetIsoStartDate(2024, 1, 1))
        assertEquals("2024-12-31T23:59:59.999+07:00", DateUtil.onSetIsoDueDate(2024, 12, 31))
    }

    @Test
    fun aDayThatTheCurrentMonthLacksIsStillAccepted() {
        // Today is in February, which has no 31st.
        today(2023, 2, 10)
        assertEquals("2023-03-31T23:59:59.999+07:00", DateUtil.onSetIsoDueDate(2023, 3, 31))
        assertEquals("2023-08-31T00:00:00.000+07:00", DateUtil.onSetIsoStartDate(2023, 8, 31))
    }

    @Test
    fun quarterFollowsTheCalendarQuarterOfToday() {
        // Month 2 gives months 1 to 3, the 1st of month 4 gives 4 to 6, and the last days of
        // months 9 and 12 stay in their own quarters.
        today(2024, 2, 29)
        assertEquals("2024-01-01T00:00:00.000+07:00", DateUtil.getQuarterStartDate())
        assertEquals("2024-03-31T23:59:59.999+07:00", DateUtil.getQuarterDueDate())

        today(2024, 4, 1)
        assertEquals("2024-04-01T00:00:00.000+07:00", DateUtil.getQuarterStartDate())
        assertEquals("2024-06-30T23:59:59.999+07:00", DateUtil.getQuarterDueDate())

        today(2024, 9, 30)
        assertEquals("2024-07-01T00:00:00.000+07:00", DateUtil.getQuarterStartDate())
        assertEquals("2024-09-30T23:59:59.999+07:00", DateUtil.getQuarterDueDate())

        today(2024, 12, 31)
        assertEquals("2024-10-01T00:00:00.000+07:00", DateUtil.getQuarterStartDate())
        assertEquals("2024-12-31T23:59:59.999+07:00", DateUtil.getQuarterDueDate())
    }
}
