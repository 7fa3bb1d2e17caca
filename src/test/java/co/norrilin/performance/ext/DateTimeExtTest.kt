/*
 * Checks the date extension functions in a fixed setting. Before each test the default Joda time
 * zone is set to +07:00 and the default locale to US, and both are restored afterwards, so results
 * do not depend on the machine. The tests cover reading ISO 8601 text, the top-level forms that
 * turn null or bad input into null, and the start and end of a day.
 */
package co.norrilin.performance.ext

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.text.ParseException
import java.util.Locale

class DateTimeExtTest {

    private lateinit var savedZone: DateTimeZone
    private lateinit var savedLocale: Locale

    @Before
    fun setUp() {
        // Saved so tearDown can restore them for the other tests running in the same JVM.
        savedZone = DateTimeZone.getDefault()
        savedLocale = Locale.getDefault()
        DateTimeZone.setDefault(DateTimeZone.forOffsetHours(7))
        Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() {
        DateTimeZone.setDefault(savedZone)
        Locale.setDefault(savedLocale)
    }

    @Test
    fun iso8601TextIsReadIntoTheDeviceTimeZone() {
        val dateTime = "2024-03-05T20:30:00.000Z".iso8601toDateTime()
        // 20:30 UTC is 03:30 of the next day at +07:00.
        assertEquals(DateTime(2024, 3, 6, 3, 30, DateTimeZone.forOffsetHours(7)), dateTime)
        assertEquals("Mar 06, 2024 03:30", dateTime.printToPattern("MMM dd, yyyy HH:mm"))
        assertEquals("06 Mar 2024", "2024-03-06".iso8601toDateTime().printToPattern("dd MMM yyyy"))
        // What DateUtil writes reads back to the same day.
        assertEquals("2024-03-31", iso8601toDateTime("2024-03-31T23:59:59.999+07:00").printToPattern("yyyy-MM-dd"))
    }

    @Test(expected = ParseException::class)
    fun textThatIsNotIso8601ThrowsParseException() {
        "31/12/2024".iso8601toDateTime()
    }

    @Test
    fun topLevelFormsGiveNullForMissingOrBadDates() {
        assertNull(iso8601toDateTime(null))
        assertNull(iso8601toDateTime("not a date"))
        assertNull(printToPattern(null, "dd MMM yyyy"))
        // On a null date the extension form gives an empty string, while the top-level form gives
        // null.
        assertEquals("", iso8601toDateTime("not a date").printToPattern("dd MMM yyyy"))
        assertEquals("05 Mar 2024 10:00", printToPattern(iso8601toDateTime("2024-03-05T10:00:00+07:00"), "dd MMM yyyy HH:mm"))
    }

    @Test
    fun startAndEndOfDayCoverTheWholeDay() {
        // A leap day shows that the bounds keep the date; the end of the day is 23:59:59.999.
        val noon = DateTime(2024, 2, 29, 12, 34, 56, 789)
        assertEquals(DateTime(2024, 2, 29, 0, 0, 0, 0), noon.startOfDay())
        assertEquals(DateTime(2024, 2, 29, 23, 59, 59, 999), noon.endOfDay())
        // Taking the start and then the end gives the same end, so the two compose.
        assertEquals(DateTime(2024, 2, 29, 23, 59, 59, 999), noon.startOfDay().endOfDay())
    }
}
