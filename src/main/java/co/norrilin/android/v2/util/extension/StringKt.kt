/*
 * Kotlin extensions that render an HTML string into a Spanned and run regex checks on nullable
 * strings. Each check returns false for null before matching.
 */
package co.norrilin.android.v2.util.extension

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import java.util.regex.Pattern

/**
 * On API 24 and up the flags argument 0 is passed; older releases use the one-argument form.
 */
fun String.fromHtml(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, 0)
} else {
    @Suppress("DEPRECATION")
    Html.fromHtml(this)
}

fun String?.isValidEmail(): Boolean {
    this ?: return false
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String?.isContainNumber(): Boolean {
    this ?: return false
    // find() succeeds on any digit anywhere, so "ab1" is true; the pattern is compiled again on
    // every call.
    val pattern = Pattern.compile("\\d")
    val matcher = pattern.matcher(this)
    return matcher.find()
}

fun String?.isContainUppercase(): Boolean {
    this ?: return false
    val pattern = Pattern.compile("[A-Z]")
    val matcher = pattern.matcher(this)
    return matcher.find()
}
