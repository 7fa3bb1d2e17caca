/*
 * Handles a failed state change. It records a "fail" analytic with the activity's permission type
 * and goal flag, puts the loading dialog into its error state and shows the error message.
 */
package co.norrilin.performance.ui.task

import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.functions.Consumer

internal class DetailTaskActivityOnInCompleteError(
    private val outer: DetailTaskActivityOnInCompleteConfirm,
    private val dialog: LoadToastDialog
) : Consumer<Throwable> {
    override fun accept( it: Throwable) {
        outer.activity.addAnalyticForUpdatePermissionObjective(
            outer.activity.permissionType,
            "fail",
            outer.activity.isAsGoal
        )
        dialog.error()
        // A null message shows no snack bar.
        it.message?.let { SnackBar.make(outer.activity, it, 0).show() }
    }
}
