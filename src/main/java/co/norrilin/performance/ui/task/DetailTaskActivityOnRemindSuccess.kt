/*
 * Consumes a successful response without reading it: it dismisses the loading dialog, then shows a
 * SuccessDialog whose callback calls activity.onRefresh.
 */
package co.norrilin.performance.ui.task

import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.widget.SuccessDialog
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.functions.Consumer

internal class DetailTaskActivityOnRemindSuccess(val activity: DetailTaskActivity,private val dialog: LoadToastDialog) : Consumer<DataResponseModel<Any>> {
    override fun accept(it: DataResponseModel<Any>) {
        dialog.dismiss()
        SuccessDialog.newInstance( activity, 7) {
            activity.onRefresh()
        }.show()
    }
}
