package co.norrilin.performance.viewmodel.main

import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import co.norrilin.performance.R
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.databinding.DialogUpdateValueBinding
import co.norrilin.performance.event.CommentEvent
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.event.PushNotificationEvent
import co.norrilin.performance.event.ShowUnseenNotification
import co.norrilin.performance.ext.clearNumberFormat
import co.norrilin.performance.ext.numberFormat
import co.norrilin.performance.models.Request.CommentRequestBody
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.RxUtil
import co.norrilin.performance.util.listener.IntListener
import co.norrilin.performance.viewmodel.task.DialogUpdateValueViewModel
import co.norrilin.performance.widget.AlertDialogNoFrame
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.SuccessDialog
import co.norrilin.performance.widget.progress.LoadToastDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Holds the main screen's toolbar text, selected tab and unread notification count, and turns bus
 * events into server calls.
 */
class MainViewModel : ViewModel() {
    var toolbarTitle: ObservableField<String> = ObservableField()
    var toolbarSubTitle: ObservableField<String> = ObservableField()
    var selectedPosition = ObservableInt()
    var onClickSubtitle: View.OnClickListener? = null
    private var onSelectedTab: IntListener? = null
    private var writeReasonFlag: String? = null
    var unReadLogCount: ObservableField<Int> = ObservableField(0)

    private var subscription: Disposable? = null
    private var subscriptionBus: Disposable? = null

    init {
        // A tab change reaches onSelectedTab only once a listener is set; changes made before
        // setOnSelectedTab are dropped by the null-safe call.
        RxUtil.toObservable(selectedPosition).subscribe(
                {
                    onSelectedTab?.listen(it)
                },
                { it.printStackTrace() })
        // Both requests start as soon as the ViewModel is created, before any view is attached.
        updateConfig()
        updateNotificationUnseenCount()
    }

    fun setSelectedTab(position: Int) {
        selectedPosition.set(position)
    }

    fun setOnSelectedTab(onSelectedTab: IntListener) {
        this.onSelectedTab = onSelectedTab
    }

    fun observeBusEvent(context: Context, event: Any) {
        when (event) {
            is PushNotificationEvent -> {
                updateNotificationUnseenCount()
            }
            is DataUpdateEvent -> {
                updateNotificationUnseenCount()
            }
            is ShowUnseenNotification -> {
                // The count is lowered locally without a server call, and the guard keeps it from
                // going below zero: 3 becomes 2, 0 stays 0.
                if (unReadLogCount.get() > 0)
                    unReadLogCount.set(unReadLogCount.get() - 1)
            }
            is CommentEvent -> onCommentEvent(context, event)
        }
    }

    private fun onCommentEvent(context: Context, event: CommentEvent) {
        val taskId = event.taskId
        val image = event.image
        val fileTimestamp = event.fileTimestamp
        val imageName = event.imageName
        val comment = event.comment
        val mention = event.mention
        val commentRequestBody = CommentRequestBody(comment, mention)
        // writeReasonFlag decides what a CommentEvent does. "comment" posts it, "complete" marks
        // the task completed with the comment as the reason, and null or any other value ignores
        // the event. setWriteReasonFlag must run before the event arrives.
        if (writeReasonFlag == "comment") {
            val dialog = LoadToastDialog.newInstance(context, LocaleProvider.getString("Submit") + "...")
            dialog.show()
            // With an image, the separate image call is used with a fixed "jpg" type.
            // commentRequestBody is used only when there is no image.
            if (image != null) {
                subscription = TaskProvider.commentTaskWithImage(
                                    context,
                                    taskId,
                                    comment,
                                    fileTimestamp,
                                    mention,
                                    image,
                                    null,
                                    imageName,
                                    "jpg")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            {
                                                dialog.success()
                                                // This tells other listeners to reload. If it is
                                                // delivered back to observeBusEvent, it also
                                                // refreshes the unseen count.
                                                RxBus.getDefault().send(DataUpdateEvent())
                                            }, {
                                                dialog.error()
                                                onProgressError(context, it.message)
                                            }
                                    )
            } else {
                subscription = TaskProvider.commentTask(taskId, commentRequestBody)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({
                                            dialog.success()
                                            RxBus.getDefault().send(DataUpdateEvent())
                                        }, {
                                            dialog.error()
                                            onProgressError(context, it.message)
                                        })
            }
        } else if (writeReasonFlag == "complete") {
            val dialog = LoadToastDialog.newInstance(context, LocaleProvider.getString("Completing") + "...")
            dialog.show()
            subscription = TaskProvider.changeStateTask(taskId, "completed", comment, mention)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                dialog.dismiss()
                                // Here DataUpdateEvent is sent only when the success dialog calls
                                // back, not when the request finishes.
                                SuccessDialog.newInstance(context, 2) { RxBus.getDefault().send(DataUpdateEvent()) }.show()
                            },
                            {
                                dialog.error()
                                onProgressError(context, it.message)
                            }

                    )
        }
    }

    /**
     * Errors with a null message are dropped. A snackbar is shown only when the context is an
     * Activity; otherwise nothing appears.
     */
    protected fun onProgressError(context: Context, message: String?) {
        if (message != null) {
            if (context is Activity) {
                SnackBar.make(context, message, 0).show()
            }
        }
    }

    private fun updateNotificationUnseenCount() {
        subscription = CommonProvider.getNotificationUnseenCount(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            unReadLogCount.set(it)
                        },
                        {
                            it.printStackTrace()
                        }
                )
    }

    private fun updateConfig() {
        // The result is ignored; only a failure is logged.
        subscription = CommonProvider.getUpdateConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                        },
                        {
                            it.printStackTrace()
                        }
                )
    }

    fun onClickUpdateMetric(context: Context, taskId: Int?, metricTarget: Spanned?, asGoal: Boolean, currentValue: Double?) {
        val binding = DataBindingUtil.inflate<DialogUpdateValueBinding>(LayoutInflater.from(context), R.layout.dialog_update_value, null, false)
        val vm = DialogUpdateValueViewModel()
        vm.targetValue.set(metricTarget)
        // The field is pre-filled in numberFormat form so that clearNumberFormat can turn it back
        // into a number on submit. A null current value leaves it empty.
        vm.value.set(if (currentValue != null) currentValue.numberFormat() else null)
        binding.viewModel = vm
        // This is the analytics label, chosen by whether a goal or a task metric is being updated.
        val s = if (asGoal) "update goal target metric" else "update task target metric"
        val alertDialog = AlertDialogNoFrame.newInstance(context, binding.root)
        alertDialog.show()
        binding.dismiss.setOnClickListener { alertDialog.dismiss() }
        binding.submit.setOnClickListener { view ->
            try {
                // The parse runs before dismiss, so non-numeric input throws here and the dialog
                // stays open.
                val target = (vm.value.get() ?: "").clearNumberFormat().toDouble()
                alertDialog.dismiss()
                val dialog = LoadToastDialog.newInstance(view.context, LocaleProvider.getString("Submit") + "...")
                dialog.show()
                subscription = TaskProvider.updateCurrentValue(taskId, target)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(
                                                        {
                                                            // Analytics is recorded only after the server
                                                            // accepts the value, and it gets both the old and
                                                            // the new value.
                                                            AnalyticProvider.trackUpdateTargetMetric(s, currentValue, target)
                                                            dialog.success()
                                                            RxBus.getDefault().send(DataUpdateEvent())
                                                        },
                                                        {
                                                            dialog.error()
                                                            val message = it.message
                                                            if (message != null)
                                                                SnackBar.make(view, message, 0).show()
                                                        }

                                                )

            } catch (e: NumberFormatException) {
                // The toast shows the parser's message, and the dialog stays open so the user can
                // correct the value.
                Toast.makeText(view.context, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun setWriteReasonFlag(writeReasonFlag: String) {
        this.writeReasonFlag = writeReasonFlag
    }

    override fun onCleared() {
        super.onCleared()
        // Each disposable is disposed only if it is still live, and then both references are
        // cleared.
        subscriptionBus?.let { if (!it.isDisposed) it.dispose() }
        subscription?.let { if (!it.isDisposed) it.dispose() }
        subscriptionBus = null
        subscription = null
    }

    /**
     * SOURCE retention means this annotation is gone at runtime and checks nothing while the app
     * runs.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class MainPage

    companion object {
        /**
         * These are tab indices for selectedPosition, 0 through 3.
         */
        const val PAGE_HOME = 0
        const val PAGE_PROJECTS = 1
        const val PAGE_LOGS = 2
        const val PAGE_MENU = 3
    }
}
