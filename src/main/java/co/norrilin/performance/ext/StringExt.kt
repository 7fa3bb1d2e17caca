package co.norrilin.performance.ext

import android.text.Spanned
import co.norrilin.android.v2.util.extension.fromHtml as htmlToSpanned

/**
 * Same conversion as the v2 String.fromHtml.
 */
fun String.fromHtml(): Spanned = htmlToSpanned()

/**
 * Top-level form of String.fromHtml; null gives empty text.
 */
@JvmName("fromHtmlText")
fun fromHtml(html: String?): Spanned = (html ?: "").htmlToSpanned()

fun isNotNull(value: Any?): Boolean = value != null

/**
 * True only for text that parses as an Int, since callers go on with toInt(); "1.5" and
 * "99999999999" are not numbers here.
 */
fun String.isNumber(): Boolean = toIntOrNull() != null
