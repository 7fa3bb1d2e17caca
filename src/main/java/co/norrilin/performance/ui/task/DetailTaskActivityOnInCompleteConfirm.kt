/*
 * Handles the confirm click by starting a task state change. It shows a loading dialog, then asks
 * TaskProvider to set the activity's task to "running" with two null arguments. The request runs
 * on the io scheduler and its result arrives on the Android main thread. Two consumers receive
 * this listener and the dialog, reach the activity through it and finish the dialog.
 */
package co.norrilin.performance.ui.task

import android.content.DialogInterface

import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class DetailTaskActivityOnInCompleteConfirm(val activity: DetailTaskActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        var dialog = LoadToastDialog.newInstance(activity, LocaleProvider.getString("Submit") + "...")
        // The dialog is shown before the request starts, so it stays visible while the io call
        // runs.
        dialog.show()
        // Moves the task back to the running state
        activity.subscription = TaskProvider.changeStateTask(activity.taskId, "running", null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DetailTaskActivityOnInCompleteSuccess(this, dialog),
                DetailTaskActivityOnInCompleteError(this, dialog)
            )
    }
}
