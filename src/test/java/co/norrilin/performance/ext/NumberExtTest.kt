package co.norrilin.performance.ext

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Locale

class NumberExtTest {

    private lateinit var savedLocale: Locale

    @Before
    fun saveLocale() {
        savedLocale = Locale.getDefault()
    }

    @After
    fun restoreLocale() {
        Locale.setDefault(savedLocale)
    }

    @Test
    fun numberFormatUsesTheDisplayLocaleSeparatorsAndDropsTrailingZeros() {
        Locale.setDefault(Locale("in", "ID"))
        // With the in-ID default, 1234567.5 is grouped as 1.234.567 and joined to 5 by a decimal
        // comma; the one fractional digit stays.
        assertEquals("1.234.567,5", 1234567.5.numberFormat())
        // The top-level function form is covered as well as the extension; 10.0 loses its .0.
        assertEquals("10", numberFormat(10.0))
        // The minus sign goes in front and 1000 is still grouped.
        assertEquals("-1.000", numberFormat(-1000.0))

        Locale.setDefault(Locale.US)
        assertEquals("1,234,567.5", 1234567.5.numberFormat())
        // All three fractional digits are kept, so dropping trailing zeros does not round 0.125.
        assertEquals("0.125", numberFormat(0.125))

        // Any other country is shown the Indonesian way.
        Locale.setDefault(Locale.JAPAN)
        assertEquals("1.234,5", numberFormat(1234.5))
    }

    @Test
    fun clearNumberFormatTurnsFormattedTextBackIntoAParsableNumber() {
        Locale.setDefault(Locale("in", "ID"))
        assertEquals("1234567.5", "1.234.567,5".clearNumberFormat())
        assertEquals(1234567.5, 1234567.5.numberFormat().clearNumberFormat().toDouble(), 0.0)
        // The dot is a group separator here, so "1.000" reads as a thousand, not one.
        assertEquals(1000.0, "1.000".clearNumberFormat().toDouble(), 0.0)
        // A field with no value counts as 0.
        assertEquals(0.0, (null as String?).clearNumberFormat().toDouble(), 0.0)

        Locale.setDefault(Locale.US)
        assertEquals("1234567.5", "1,234,567.5".clearNumberFormat())
        assertEquals(0.125, 0.125.numberFormat().clearNumberFormat().toDouble(), 0.0)
    }

    @Test
    fun isNumberAcceptsOnlyTextThatParsesAsAnInt() {
        assertTrue("42".isNumber())
        assertTrue("-7".isNumber())
        assertFalse("4.2".isNumber())
        assertFalse("abc".isNumber())
        assertFalse("".isNumber())
        // Eleven digits exceed Int.MAX_VALUE (2147483647), so this fails although every character
        // is a digit.
        assertFalse("99999999999".isNumber())
    }
}
