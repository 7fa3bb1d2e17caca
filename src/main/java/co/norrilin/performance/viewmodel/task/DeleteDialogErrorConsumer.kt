/*
 * Handles errors from the delete request by putting the progress toast into its error state and
 * then showing the error message in a snackbar.
 */
package co.norrilin.performance.viewmodel.task

import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.functions.Consumer

internal class DeleteDialogErrorConsumer(
        private val owner: DeleteDialogClickListener,
        private val loadToastDialog: LoadToastDialog) : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(it: Throwable) {
        loadToastDialog.error()
        // If the message is null, the snackbar shows an empty string.
        SnackBar.make(owner.view, it.message ?: "", 0).show()
    }
}
