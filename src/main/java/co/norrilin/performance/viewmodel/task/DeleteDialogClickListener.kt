/*
 * When the delete dialog's button is pressed, this shows a progress toast and asks TaskProvider to
 * move the view model's task to the "deleted" state on an IO thread. The result comes back on the
 * main thread. DeleteDialogResponseConsumer marks the toast as a success, and
 * DeleteDialogErrorConsumer marks it as an error and shows a snackbar.
 */
package co.norrilin.performance.viewmodel.task

import android.content.DialogInterface
import android.view.View

import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class DeleteDialogClickListener(val viewModel: CreateTaskViewModel, val view: View) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val loadToastDialog = LoadToastDialog.newInstance(view.context, LocaleProvider.getString("Deleting") + "...")
        loadToastDialog.onSuccessListener = DeleteDialogSuccessRunnable(this)
        loadToastDialog.show()
        // The disposable goes into viewModel.subscription and replaces any reference held there
        // before.
        viewModel.subscription = TaskProvider.changeStateTask(viewModel.taskId, "deleted", null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteDialogResponseConsumer(loadToastDialog), DeleteDialogErrorConsumer(this, loadToastDialog))
    }
}
