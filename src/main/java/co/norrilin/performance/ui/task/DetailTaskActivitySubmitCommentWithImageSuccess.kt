package co.norrilin.performance.ui.task

import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.functions.Consumer

/**
 * Star projection: this accepts a response with any payload type, and the payload is ignored.
 */
internal class DetailTaskActivitySubmitCommentWithImageSuccess( val activity: DetailTaskActivity,private val dialog: LoadToastDialog) : Consumer<DataResponseModel<*>> {
    override fun accept(it: DataResponseModel<*>) {
        // The flag is set first, so it is already true when onRefresh runs from the success
        // callback.
        activity.isAfterComment = true
        dialog.success(Runnable {
            activity.onRefresh()
        })
    }
}
