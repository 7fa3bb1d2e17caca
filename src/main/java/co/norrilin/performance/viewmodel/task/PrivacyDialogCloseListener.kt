/*
 * Click listener that dismisses the AlertDialogNoFrame it was built with, whichever view was
 * clicked.
 */
package co.norrilin.performance.viewmodel.task

import android.view.View

import co.norrilin.performance.widget.AlertDialogNoFrame

internal class PrivacyDialogCloseListener(private val dialog: AlertDialogNoFrame) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
