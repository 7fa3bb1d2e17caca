/*
 * When an edit response succeeds, this moves the progress toast to its success state and never
 * reads the response data.
 */
package co.norrilin.performance.viewmodel.task

import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.functions.Consumer

internal class SubmitEditSuccessConsumer(private val dialog: LoadToastDialog) : Consumer<DataResponseModel<Any>> {

    @Throws(Exception::class)
    override fun accept(it: DataResponseModel<Any>) {
        dialog.success()
    }
}
