/*
 * Handles success of the delete request: any response, even null, moves the progress toast to
 * success, and the response body is never read.
 */
package co.norrilin.performance.viewmodel.task

import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.functions.Consumer

internal class DeleteDialogResponseConsumer(private val loadToastDialog: LoadToastDialog) : Consumer<TaskResponseModel?> {

    @Throws(Exception::class)
    override fun accept(it: TaskResponseModel?) {
        loadToastDialog.success()
    }
}
