/*
 * Creates a new task or edits an existing one, choosing the mode by whether a task id was passed.
 * In create mode the CreateTaskViewModel is built at once. In edit mode it is loaded from
 * TaskProvider on an IO thread and bound when it arrives on the main thread. setViewModel binds
 * the model, sets its done and error callbacks, and forwards each RxBus event to it; that bus is
 * the one CreateMetricActivity posts SelectMetricEvent on. Both subscriptions are kept in fields
 * so onDestroy can dispose them.
 */
package co.norrilin.performance.ui.task

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AlertDialog

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityCreateTaskBinding
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.viewmodel.task.CreateTaskViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CreateTaskActivity : BaseActivity() {

    private var parentId: Int? = null
    private var parentName: String? = null
    private var analyticFrom: String? = null
    private lateinit var viewModel: CreateTaskViewModel
    private lateinit var binding: ActivityCreateTaskBinding
    private var subscriptionBus: Disposable? = null
    /**
     * Holds the edit-mode load of the task; it is disposed in onDestroy so a late result cannot
     * bind to a destroyed activity.
     */
    private var subscription: Disposable? = null
    private var isEditMode: Boolean = false

    companion object {
        private const val EXTRA_TASK_ID = "task_id"
        private const val EXTRA_PARENT_ID = "parent_id"
        private const val EXTRA_PARENT_NAME = "parent_name"
        private const val EXTRA_ANALYTIC_FROM = "analyticFrom"

        fun startActivity(context: Context,
                          taskId: Int?,
                          parentId: Int?,
                          parentName: String?,
                          analyticFrom: String?) {
            val intent = Intent(context, CreateTaskActivity::class.java).apply {
                // Added only when given, so a missing id reads back as -1 in onCreate and opens
                // create mode.
                if (taskId != null) {
                    putExtra(EXTRA_TASK_ID, taskId)
                }
                putExtra(EXTRA_ANALYTIC_FROM, analyticFrom)
                putExtra(EXTRA_PARENT_ID, parentId)
                putExtra(EXTRA_PARENT_NAME, parentName)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_task)

        val taskId = intent.getIntExtra(EXTRA_TASK_ID, -1)
        analyticFrom = intent.getStringExtra(EXTRA_ANALYTIC_FROM)
        parentId = intent.getIntExtra(EXTRA_PARENT_ID, -1)
        parentName = intent.getStringExtra(EXTRA_PARENT_NAME)
        setAsChildActivity()
        setHomeUpIndicatorWithCrossIcon()
        initView(taskId)
    }

    private fun initView(taskId: Int) {
        // -1 is onCreate's value for "no task id", so startActivity(context, null, ...) gives
        // create mode with the title "New Task".
        isEditMode = taskId != -1
        if (!isEditMode) {
            title = LocaleProvider.getString("New Task")
            viewModel = CreateTaskViewModel(null, parentId, parentName)
            setViewModel(viewModel)
        } else {
            title = LocaleProvider.getString("Task Setting")
            // If this load fails, the error is only printed, the binding gets no view model and no
            // bus subscription is made.
            subscription = TaskProvider.getTaskForUpdate(taskId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        setViewModel(it)
                    }, {
                        it.printStackTrace()
                    })
        }
    }

    private fun setViewModel(viewModel: CreateTaskViewModel) {
        binding.viewModel = viewModel
        viewModel.apply {
            analyticFrom = this@CreateTaskActivity.analyticFrom
            showContent.set(true)
            onLogicError = {
                setResult(Activity.RESULT_CANCELED)
            }
            onLogicDone = {
                finish()
                setResult(Activity.RESULT_OK)
            }
        }
        // The bus is subscribed only after a model exists, so each event is forwarded, together
        // with this activity, to the model that is bound.
        subscriptionBus = RxBus.default.toObservables().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.observeBusEvent(this, it)
                }, {
                    it.printStackTrace()
                })
    }

    override fun onBackPressed() {
        ViewUtils.hideKeyboard(this)
        // Edit mode leaves without asking. Create mode asks first, and because the dialog is not
        // cancelable, one of its two buttons must be chosen.
        if (isEditMode) {
            super.onBackPressed()
        } else {
            val dialog = AlertDialog.Builder(this, R.style.AlertDialog)
                    .setCancelable(false)
                    .setMessage(LocaleProvider.getString("Discard task?"))
                    .setPositiveButton(LocaleProvider.getString("Discard"),
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface?, which: Int) {
                                    // In create mode viewModel is always assigned, because
                                    // initView sets it synchronously. The cancel event is recorded
                                    // with the request body built from the form at this moment.
                                    super@CreateTaskActivity.onBackPressed()
                                    viewModel.addCreatingObjectiveEvent(analyticFrom, viewModel.taskRequestBody.build(), "task", "cancel")
                                }
                            })
                    .setNegativeButton(LocaleProvider.getString("Cancel")) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
            dialog.show()
        }
    }

    override fun onDestroy() {
        // Disposing stops both streams from calling into this activity after it is destroyed; the
        // fields are cleared afterwards.
        if (subscriptionBus != null && subscriptionBus?.isDisposed == false) subscriptionBus?.dispose()
        if (subscription != null && subscription?.isDisposed == false) subscription?.dispose()
        subscriptionBus = null
        subscription = null
        super.onDestroy()
    }
}
