package co.norrilin.performance.ext

import co.norrilin.performance.util.LocaleUtil
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Number text in the display locale (LocaleUtil's device country locale): grouped integer part,
 * at most three fraction digits and no trailing zeros, e.g. 1234.5 gives "1.234,5" in in_ID and
 * "1,234.5" in en_US; 10.0 gives "10".
 */
fun Double.numberFormat(): String = NumberFormat.getNumberInstance(LocaleUtil.getDeviceCountryLocale()).format(this)

@JvmName("numberFormatOf")
fun numberFormat(value: Double): String = value.numberFormat()

/**
 * Inverse of numberFormat: drops the display locale's grouping separators and turns its decimal
 * separator into '.', so the result parses with toDouble(); "1.234,5" in in_ID gives "1234.5".
 * A null text (a field with no value) counts as 0.
 */
fun String?.clearNumberFormat(): String {
    val symbols = (NumberFormat.getNumberInstance(LocaleUtil.getDeviceCountryLocale()) as DecimalFormat).decimalFormatSymbols
    return (this ?: "0").trim()
            .replace(symbols.groupingSeparator.toString(), "")
            .replace(symbols.decimalSeparator, '.')
}
