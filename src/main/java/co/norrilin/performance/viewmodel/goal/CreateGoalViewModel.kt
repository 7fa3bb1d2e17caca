/*
 * Backs the goal create and edit form by extending the task form's view model with a weight, a
 * project flag and a goal type, each written into the shared taskRequestBody that the submit
 * methods send. The init block subscribes weight and isProject so their values reach the body. It
 * then requests the goal types from GoalProvider and preselects one. The secondary constructors
 * run after init has subscribed; the one taking a CreateTaskViewModel also swaps in that model's
 * body and writes weight and project again. submitNew and submitEdit clear complexity, wrap the
 * body in GoalRequestBody and report through a LoadToastDialog, while onClickDelete marks the item
 * deleted through TaskProvider.
 */
package co.norrilin.performance.viewmodel.goal

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatCheckBox
import android.view.LayoutInflater
import android.view.View

import co.norrilin.performance.R
import co.norrilin.performance.databinding.DialogOptionRadioButtonBinding
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.event.ResetEvent
import co.norrilin.performance.models.Request.GoalRequestBody
import co.norrilin.performance.models.Response.ObjectiveCategoryModel
import co.norrilin.performance.provider.GoalProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.RxUtil
import co.norrilin.performance.util.listener.ObjectiveCategoryListener
import co.norrilin.performance.viewmodel.task.CreateTaskViewModel
import co.norrilin.performance.viewmodel.task.DialogOptionRadioButtonViewModel
import co.norrilin.performance.widget.AlertDialogNoFrame
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class CreateGoalViewModel(taskId: Int?, private val objectiveType: String?) : CreateTaskViewModel(taskId, objectiveType) {
    /**
     * Weight is kept as text for the input field; the init pipeline parses it into
     * taskRequestBody.weight.
     */
    val weight = ObservableField("0")
    val isProject = ObservableBoolean(false)
    val objectiveCategoryType = ObservableField(PrefShareUtil.config.objectiveWeightType)
    val objectiveCategory = ObservableField<ObjectiveCategoryModel>()
    var objectiveCategories: ArrayList<ObjectiveCategoryModel>? = null
    val objectiveLabel = ObservableField<String>()
    /**
     * Read once at construction, so project creation is offered only when the config grants
     * projectCreate and the form is not in edit mode.
     */
    val isAllowCreateProject = ObservableBoolean(PrefShareUtil.config.permissions.projectCreate && !isEditMode)

    private var isOnWeightSeekBarChange = false
    /**
     * The seek bar path writes both the text field and the body directly, with no separate parse
     * of the text.
     */
    val onWeightSeekBarChangeListener = { value: Int ->
        isOnWeightSeekBarChange = true
        weight.set(value.toString())
        taskRequestBody.weight = value
    }

    init {
        // Blank input becomes 0; values above 100 are capped at 100.
        RxUtil.toObservable(weight)
                .map {
                    // The text field itself is rewritten so the shown value matches what is
                    // stored: "150" becomes "100" and emits 100, and "" becomes "0" and emits 0.
                    if (it.isNotBlank()) {
                        if (it.toInt() > 100) {
                            weight.set("100")
                            100
                        } else {
                            it.toInt()
                        }
                    } else {
                        weight.set("0")
                        0
                    }
                }
                .subscribe({
                    taskRequestBody.weight = it
                }, {
                    it.printStackTrace()
                })

        // Mirrors the project flag into the body, so the checkbox dialog and the constructors only
        // need to set isProject.
        RxUtil.toObservable(isProject)
                .subscribe({
                    taskRequestBody.project = it
                }, {
                    it.printStackTrace()
                })

        // The goal type request starts here, before any secondary constructor body runs; if a
        // category is already selected when the response arrives, that one is kept.
        initObjectiveCategories()
    }

    /**
     * The objective type passed to the primary constructor is "project" or "goal" depending on the
     * flag. A parentId of null or -1 means no parent, and any other value is stored in the body as
     * a string.
     */
    constructor(goalId: Int?, parentId: Int?, parentName: String?, isProject: Boolean) : this(goalId, if (isProject) "project" else "goal") {
        if (parentId != null && parentId != -1) {
            taskRequestBody.parentId = parentId.toString()
        }
        this.parentGoal.set(parentName)
        this.isProject.set(isProject)
    }

    /**
     * Builds a goal form from an existing task form, copying its observable values, lists and menu
     * state, then taking over its request body.
     */
    constructor(goalId: Int?, weight: Int, project: Boolean, objectiveCategoryModel: ObjectiveCategoryModel?, taskViewModel: CreateTaskViewModel)
            : this(goalId, "goal") {
        this.name.set(taskViewModel.name.get())
        this.description.set(taskViewModel.description.get())
        this.startDate.set(taskViewModel.startDate.get())
        this.dueDate.set(taskViewModel.dueDate.get())
        this.recurring.set(taskViewModel.recurring.get())
        this.objectiveCategory.set(objectiveCategoryModel)
        this.weight.set(weight.toString())
        this.isProject.set(project)
        this.metric.set(taskViewModel.metric.get())
        this.metricInitialValue.set(taskViewModel.metricInitialValue.get())
        this.metricTargetValue.set(taskViewModel.metricTargetValue.get())
        this.metricProgress.set(taskViewModel.metricProgress.get())
        this.metricProgressPercentage.set(taskViewModel.metricProgressPercentage.get())
        this.metricProgressValue.set(taskViewModel.metricProgressValue.get())
        this.metricProgressColorHex.set(taskViewModel.metricProgressColorHex.get())
        this.metricUnit.set(taskViewModel.metricUnit.get())
        // These plain assignments share the same objects with the source model rather than copying
        // them.
        this.commentOptionList = taskViewModel.commentOptionList
        this.metricCurrentValue = taskViewModel.metricCurrentValue
        this.parentGoal.set(taskViewModel.parentGoal.get())
        this.parentStartDate = taskViewModel.parentStartDate
        this.parentDueDate = taskViewModel.parentDueDate
        this.label.set(taskViewModel.label.get())
        // addAll appends to this model's own lists, which start as whatever the base class set up.
        this.labels.addAll(taskViewModel.labels)
        this.islevelOneComplexity.set(taskViewModel.islevelOneComplexity.get())
        this.islevelTwoComplexity.set(taskViewModel.islevelTwoComplexity.get())
        this.islevelThreeComplexity.set(taskViewModel.islevelThreeComplexity.get())
        this.isCommentRequired.set(taskViewModel.isCommentRequired.get())
        this.isGoal.set(taskViewModel.isGoal.get())
        // initMetric is called on the source model, not on this one, in the middle of the copying.
        taskViewModel.initMetric()
        this.followers.addAll(taskViewModel.followers)
        this.tasks.addAll(taskViewModel.tasks)
        this.isPrivate.set(taskViewModel.isPrivate.get())
        this.comment.set(taskViewModel.comment.get())
        this.permissions.addAll(taskViewModel.permissions)
        this.showContent.set(taskViewModel.showContent.get())
        this.showComment.set(taskViewModel.showComment.get())
        this.showConverter.set(taskViewModel.showConverter.get())
        this.showDelete.set(taskViewModel.showDelete.get())
        this.showRemoveFollower.set(taskViewModel.showRemoveFollower.get())
        this.showDescriptionPlaceHolder.set(taskViewModel.showDescriptionPlaceHolder.get())
        this.showVisibilityOption.set(taskViewModel.showVisibilityOption.get())
        this.showDate.set(taskViewModel.showDate.get())
        this.showWeight.set(taskViewModel.showWeight.get())
        this.showRecurring.set(taskViewModel.showRecurring.get())
        this.showObjectiveCategory.set(taskViewModel.showObjectiveCategory.get())
        this.showMetricLabel.set(taskViewModel.showMetricLabel.get())
        this.showMetricProgress.set(taskViewModel.showMetricProgress.get())
        this.allowChangeMetric.set(taskViewModel.allowChangeMetric.get())
        this.startDateTime = taskViewModel.startDateTime
        this.dueDateTime = taskViewModel.dueDateTime
        this.reviewerOwnerViewModel = taskViewModel.reviewerOwnerViewModel

        // The menu state is copied field by field into this model's own menuCreateTaskViewModel
        // instead of sharing the source instance.
        taskViewModel.menuCreateTaskViewModel.let {
            menuCreateTaskViewModel.metric.set(it.metric.get())
            menuCreateTaskViewModel.parent.set(it.parent.get())
            menuCreateTaskViewModel.label.set(it.label.get())
            menuCreateTaskViewModel.follower.set(it.follower.get())
            menuCreateTaskViewModel.showFollower.set(it.showFollower.get())
            menuCreateTaskViewModel.showLabel.set(it.showLabel.get())
            menuCreateTaskViewModel.showAlignment.set(it.showAlignment.get())
        }

        // This replaces the body the init subscriptions wrote to at construction, so the passed
        // weight and project flag are written again below.
        this.taskRequestBody = taskViewModel.taskRequestBody

        // Without these two writes the adopted body would keep the source form's weight and
        // project values.
        this.taskRequestBody.weight = weight
        this.taskRequestBody.project = project
    }

    private fun removeUnnecessaryBodyRequest() {
        // Goals are sent without a complexity, so it is cleared before every create or update.
        taskRequestBody.complexity = null
    }

    private fun initObjectiveCategories() {
        // Fetched on the io scheduler and handled on the main thread; the result replaces the
        // subscription field's earlier value.
        subscription = GoalProvider.getObjectiveCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.data?.let {
                        objectiveCategories = it
                        // An empty or missing list changes only objectiveCategories (or nothing),
                        // leaving the selection, body id and label untouched.
                        if (objectiveCategories!!.isNotEmpty()) {
                            if (objectiveCategory.get() == null) {
                                objectiveCategory.set(objectiveCategories!![0])
                                this.taskRequestBody.objectiveCategoryId = objectiveCategories!![0].id
                            } else {
                                this.taskRequestBody.objectiveCategoryId = objectiveCategory.get().id
                            }

                            // The label is built from a localized format string with the
                            // category's colorHex and name, e.g. colorHex "FF0000" and name
                            // "Sales" fill the font tag's color and text.
                            objectiveLabel.set(String.format(Locale.getDefault(), LocaleProvider.getString("Goal type is <font color='#%s'>%s</font>"), objectiveCategory.get()?.colorHex, objectiveCategory.get()?.name))
                        }
                    }
                }, {
                    it.printStackTrace()
                })
    }

    fun cbProjectChangeListener(view: View) {
        // The cast throws if the view is not an AppCompatCheckBox. By the time this runs the
        // checkbox has already toggled, so isChecked holds the requested state.
        val checkBox = view as AppCompatCheckBox
        // The dialog cannot be dismissed by back or an outside tap, so one of the two buttons
        // decides.
        val alertDialog = AlertDialog.Builder(checkBox.context, R.style.AlertDialog)
                .setCancelable(false)
                .setMessage(LocaleProvider.getString("Goal details will be reset. Proceed?"))
                .setPositiveButton(LocaleProvider.getString("OK")) { _, _ ->
                    isProject.set(checkBox.isChecked)
                    // Confirming commits the new state to isProject, and through it to the body,
                    // then broadcasts a ResetEvent.
                    RxBus.default.send(ResetEvent())
                }
                .setNegativeButton(LocaleProvider.getString("Cancel")) { dialogInterface, _ ->
                    checkBox.isChecked = !checkBox.isChecked
                    // Cancelling flips the checkbox back so it again matches isProject.
                    dialogInterface.dismiss()
                }
                .create()
        alertDialog.show()
    }

    fun onClickObjectiveCategory(view: View) {
        // If the goal types have not loaded yet, the click only retries the fetch and no dialog
        // opens; the user must click again.
        if (objectiveCategories != null) {
            val dialogOptionRadioButtonBinding = DataBindingUtil.inflate<DialogOptionRadioButtonBinding>(LayoutInflater.from(view.context), R.layout.dialog_option_radio_button, null, false)
            val alertDialogNoFrame = AlertDialogNoFrame.newInstance(view.context, dialogOptionRadioButtonBinding.root)
            alertDialogNoFrame.show()

            // The dialog receives the current selection and the loaded list; picking a type
            // updates the selection, the body id and the label, then closes the dialog.
            dialogOptionRadioButtonBinding.viewModel = DialogOptionRadioButtonViewModel(LocaleProvider.getString("Goal Type"), objectiveCategory.get(), objectiveCategories!!, object : ObjectiveCategoryListener {
                override fun listen(newObjectiveCategory: ObjectiveCategoryModel) {
                    objectiveCategory.set(newObjectiveCategory)
                    taskRequestBody.objectiveCategoryId = newObjectiveCategory.id
                    objectiveLabel.set(String.format(Locale.getDefault(), LocaleProvider.getString("Goal type is <font color='#%s'>%s</font>"), newObjectiveCategory.colorHex, newObjectiveCategory.name))
                    alertDialogNoFrame.dismiss()
                }
            })
        } else {
            initObjectiveCategories()
        }
    }

    override fun submitEdit(context: Context) {
        // Both submit paths clear complexity first, so the body never carries it to GoalProvider.
        removeUnnecessaryBodyRequest()

        val loadToastDialog = LoadToastDialog.newInstance(context, "${LocaleProvider.getString("Submit")}...")
        loadToastDialog.show()
        // logicDone runs from the toast's success listener, after loadToastDialog.success() is
        // called on a successful update.
        loadToastDialog.setOnSuccessListener {
            logicDone()
        }
        // A null taskId is sent as -1.
        subscription = GoalProvider.updateGoal(taskId
                ?: -1, GoalRequestBody(taskRequestBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadToastDialog.success()
                }, {
                    it.printStackTrace()
                    // Elvis binds tighter than !=, so this reads (taskId ?: -1) != -1: a real id
                    // shows the error and reports it, while a missing id only dismisses the toast.
                    if (taskId ?: -1 != -1) {
                        loadToastDialog.error()
                        onProgressError(context, it.message)
                    } else {
                        loadToastDialog.dismiss()
                    }
                })
    }

    override fun submitNew(context: Context) {
        removeUnnecessaryBodyRequest()

        val loadToastDialog = LoadToastDialog.newInstance(context, "${LocaleProvider.getString("Submit")}...")
        loadToastDialog.show()
        // Unlike submitEdit, no success listener is set here; onProgressSuccess is called straight
        // after success() instead.
        subscription = GoalProvider.createGoal(GoalRequestBody(this.taskRequestBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadToastDialog.success()
                    // The analytics event records the built body and the outcome, "success" or
                    // "fail", before the progress callbacks run.
                    addCreatingObjectiveEvent(analyticFrom, taskRequestBody.build(), "goal", "success")
                    onProgressSuccess(context)
                }, {
                    it.printStackTrace()
                    addCreatingObjectiveEvent(analyticFrom, taskRequestBody.build(), "goal", "fail")
                    loadToastDialog.error()
                    onProgressError(context, it.message)
                })
    }

    override fun onClickDelete(view: View) {
        val alertDialog = AlertDialog.Builder(view.context, R.style.AlertDialog)
                .setCancelable(false)
                .setMessage(LocaleProvider.getString("Are you sure you want to delete this goal?"))
                .setPositiveButton(LocaleProvider.getString("Delete")) { _, _ ->
                    val loadToastDialog = LoadToastDialog.newInstance(view.context, "${LocaleProvider.getString("Deleting")}...")
                    // The callback and the DataUpdateEvent broadcast fire only through this
                    // listener, after a successful state change.
                    loadToastDialog.setOnSuccessListener {
                        onLogicDone?.invoke()
                        RxBus.default.send(DataUpdateEvent(true))
                    }
                    loadToastDialog.show()
                    // Deletion is a state change to "deleted" through TaskProvider, passing the
                    // raw taskId, which may be null.
                    subscription = TaskProvider.changeStateTask(taskId, "deleted", null, null)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                loadToastDialog.success()
                            }, {
                                loadToastDialog.error()
                                // On failure the snackbar shows the error message, or an empty
                                // text when the message is null.
                                SnackBar.make(view, it.message ?: "", 0).show()
                            })
                }
                .setNegativeButton(LocaleProvider.getString("Cancel")) { dialogInterface, _ -> dialogInterface.dismiss() }
                .create()
        alertDialog.show()
    }
}
