/*
 * Consumes a successful response without reading its content and hands dialog.success a Runnable
 * that calls activity.onRefresh, so the detail screen reloads through the loading dialog.
 */
package co.norrilin.performance.ui.task

import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.functions.Consumer

internal class DetailTaskActivityOnFollowSuccess(val activity: DetailTaskActivity, private val dialog: LoadToastDialog) : Consumer<DataResponseModel<Any>> {
    override fun accept(it: DataResponseModel<Any>) {
        dialog.success(Runnable {
            activity.onRefresh()
        })
    }
}
