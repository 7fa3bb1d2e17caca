/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package co.norrilin.performance.viewmodel.task

import android.content.DialogInterface

internal object DeleteDialogCancelListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
