package co.norrilin.performance.ext

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import java.text.ParseException

/** 00:00:00.000 of the same day. */
fun DateTime.startOfDay(): DateTime = withTimeAtStartOfDay()

/** 23:59:59.999 of the same day. */
fun DateTime.endOfDay(): DateTime = withTime(23, 59, 59, 999)

/**
 * Parses ISO-8601 text (date alone, or date and time with or without an offset) into the device
 * time zone. Text that is not ISO-8601 throws java.text.ParseException, which is what callers
 * catch.
 */
@Throws(ParseException::class)
fun String.iso8601toDateTime(): DateTime = try {
    ISODateTimeFormat.dateTimeParser().parseDateTime(this.trim())
} catch (e: IllegalArgumentException) {
    throw ParseException("Not an ISO-8601 date: $this", 0)
}

/**
 * Top-level form of String.iso8601toDateTime: null for null or unparsable text.
 */
@JvmName("iso8601toDateTimeOrNull")
fun iso8601toDateTime(iso8601: String?): DateTime? = try {
    iso8601?.iso8601toDateTime()
} catch (e: ParseException) {
    null
}

/**
 * Joda pattern text of the date in the device locale; a null date gives "".
 */
fun DateTime?.printToPattern(pattern: String): String = this?.toString(pattern) ?: ""

/**
 * Top-level form of printToPattern: null for a null date.
 */
@JvmName("printToPatternOrNull")
fun printToPattern(dateTime: DateTime?, pattern: String): String? = dateTime?.toString(pattern)
