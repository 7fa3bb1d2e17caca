package co.norrilin.performance.ext

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * The two-argument overload exists only from API 24, so older devices fall back to the deprecated
 * one-argument form.
 */
fun String.fromHtml(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, 0)
} else {
    @Suppress("DEPRECATION")
    Html.fromHtml(this)
}

/**
 * Top-level form of String.fromHtml; null gives empty text.
 */
@JvmName("fromHtmlText")
fun fromHtml(html: String?): Spanned = (html ?: "").fromHtml()

fun isNotNull(value: Any?): Boolean = value != null

/**
 * True only for text that parses as an Int, since callers go on with toInt(); "1.5" and
 * "99999999999" are not numbers here.
 */
fun String.isNumber(): Boolean = toIntOrNull() != null
