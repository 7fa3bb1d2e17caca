package co.norrilin.performance.ext

import android.content.Context
import android.support.v7.app.AlertDialog
import co.norrilin.performance.provider.LocaleProvider

/**
 * Builds the dialog with init and shows it; callers never call show() themselves.
 */
fun Context.alertDialog(message: String, title: String? = null, init: AlertDialog.Builder.() -> Unit): AlertDialog {
    val builder = AlertDialog.Builder(this)
    builder.setMessage(message)
    title?.let { builder.setTitle(it) }
    builder.init()
    return builder.show()
}

/**
 * A positive button that closes the dialog and then runs onClick; the label defaults to "OK".
 */
fun AlertDialog.Builder.positiveButton(text: String = LocaleProvider.getString("OK"), onClick: () -> Unit = {}) {
    setPositiveButton(text) { dialog, _ ->
        dialog.dismiss()
        onClick()
    }
}
