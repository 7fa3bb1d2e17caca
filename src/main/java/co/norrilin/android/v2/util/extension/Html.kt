package co.norrilin.android.v2.util.extension

import android.text.Spanned

/**
 * Top-level form of String.fromHtml (StringKt.kt), for calls written as fromHtml("...").
 */
fun fromHtml(html: String): Spanned = html.fromHtml()
