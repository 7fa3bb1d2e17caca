/*
 * Handles a successful state change. It records a "success" analytic with the activity's
 * permission type and goal flag, ends the loading dialog and posts two events on the default
 * RxBus.
 */
package co.norrilin.performance.ui.task

import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.event.NeedResponseEvent
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.functions.Consumer

internal class DetailTaskActivityOnInCompleteSuccess(
    private val outer: DetailTaskActivityOnInCompleteConfirm,
    private val dialog: LoadToastDialog
) : Consumer<TaskResponseModel?> {
    override fun accept(it: TaskResponseModel?) {
        outer.activity.addAnalyticForUpdatePermissionObjective(
            outer.activity.permissionType,
            "success",
            outer.activity.isAsGoal
        )
        dialog.success(Runnable {
            RxBus.getDefault().send(DataUpdateEvent())
        })
        // This event is sent directly from accept rather than from the dialog's Runnable, so it
        // does not wait on dialog.success. The response, which may be null, is never read.
        RxBus.getDefault().send(NeedResponseEvent())
    }
}
