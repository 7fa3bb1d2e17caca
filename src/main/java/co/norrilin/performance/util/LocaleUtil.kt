/*
 * Maps the JVM default locale's country to one of a few fixed locales, and exposes the same result
 * as a property for JVM callers.
 */
package co.norrilin.performance.util

import java.util.Locale

object LocaleUtil {

    /** Property form of getDeviceCountryLocale(). */
    @get:JvmName("deviceCountryLocaleProperty")
    val deviceCountryLocale: Locale
        get() = getDeviceCountryLocale()

    fun getDeviceCountryLocale(): Locale {
        val locale = Locale.getDefault()
        when (locale.country) {
            "US" -> return Locale.US
            "GB" -> return Locale.UK
            "ID" -> return Locale("in", "ID")
        }

        // Any other country, including an empty one, falls back to the same Indonesian locale as
        // "ID".
        return Locale("in", "ID")
    }
}
