package co.norrilin.performance.ui.task

import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.functions.Consumer

internal class DetailTaskActivitySubmitCommentSuccess(val activity: DetailTaskActivity, private val dialog: LoadToastDialog) : Consumer<DataResponseModel<Any>> {
    override fun accept(it: DataResponseModel<Any>) {
        // The flag is set first, so it is already true when onRefresh runs from the success
        // callback.
        activity.isAfterComment = true
        dialog.success(Runnable {
            activity.onRefresh()
        })
    }
}
