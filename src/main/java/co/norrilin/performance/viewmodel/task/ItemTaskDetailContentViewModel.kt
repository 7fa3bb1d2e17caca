/*
 * Holds the observable state of a task or goal detail screen and the click handlers that open
 * related screens. The constructor flags asGoal and isPrivate pick the wording of the private and
 * recurring labels. In init, a subscription on recurring switches the recurring label to "repeat"
 * once a non-null value arrives, and onCleared disposes that subscription. Most observable fields
 * are not assigned in this class. setLabels and setProgressCurrentValue turn raw values into
 * display text, and the companion binding adapter inflates at most three child goal rows into a
 * LinearLayout.
 */
package co.norrilin.performance.viewmodel.task

import android.arch.lifecycle.ViewModel
import android.databinding.BindingAdapter
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableDouble
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import co.norrilin.performance.R
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.databinding.ItemGoalBinding
import co.norrilin.performance.ext.fromHtml
import co.norrilin.performance.models.Response.CommentTemplateResponseModel
import co.norrilin.performance.models.item.AttachmentItem
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.CommentProgressActivity
import co.norrilin.performance.ui.goal.GoalChildListActivity
import co.norrilin.performance.ui.task.AttachmentTaskLogActivity
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxUtil
import co.norrilin.performance.viewmodel.goal.ItemGoalViewModel

import io.reactivex.disposables.Disposable

import java.util.ArrayList

import kotlin.jvm.JvmStatic

class ItemTaskDetailContentViewModel(taskId: Int?, type: String?, asGoal: Boolean = false, isPrivate: Boolean = false) : ViewModel() {

    /**
     * Permission keys for the current item. onClickUpdateMetric looks for "update_comment", and a
     * null list counts as no permission.
     */
    var permission: ArrayList<String>? = null

    val taskId = taskId
    val type = type
    val asGoal = asGoal
    val isPrivate = isPrivate
    /**
     * Compared with the stored current user id. A null id becomes -1, so the owner and reviewer
     * checks fail unless the stored id is also -1.
     */
    var assigneeId: Int? = null
    var assignerId: Int? = null
    /**
     * Created in init and disposed in onCleared.
     */
    private var subscription: Disposable? = null
    val reviewerOwnerViewModel = IncludeReviewerOwnerViewModel(taskId)

    val name = ObservableField<String>()
    val description = ObservableField<String>()
    val startDate = ObservableField<String>()
    val dueDate = ObservableField<String>()
    val label = ObservableField<String>()
    val labels = ObservableArrayList<String>()
    val recurring = ObservableField<Spanned>()
    val metric = ObservableField<String>()
    val metricInitialValue = ObservableField<String>()
    val metricTargetValue = ObservableField<String>()
    val metricCurrent = ObservableDouble()
    val metricProgress = ObservableFloat()
    val metricProgressColorHex = ObservableField<String>()
    val metricProgressValue = ObservableField<Spanned>()
    val metricUnit = ObservableField<String>()
    val metricProgressPercentage = ObservableField<String>()
    val metricProgressCurrentValue = ObservableField<String>()
    val metricProgressTargetValue = ObservableField<String>()
    /**
     * Built once, when the object is created, from a localized HTML string.
     */
    val projectInformation = ObservableField<Spanned>(fromHtml(LocaleProvider.getString("This goal is set as <font color='#8e44ad'>Project</font>")))
    val parentGoal = ObservableField<String>()
    val followers = ObservableArrayList<UserItem>()
    var parent = ObservableField<ItemGoalViewModel>()
    var childList = ObservableArrayList<ItemGoalViewModel>()
    val weight = ObservableField<String>()
    val totalDocuments = ObservableField<String>()
    val totalImages = ObservableField<String>()
    val privateLabel = ObservableField<String>()
    val objectiveLabel = ObservableField<String>()
    /**
     * Starts with the "does not repeat" wording. The init subscription replaces it only when
     * recurring holds a non-null value.
     */
    val recurringLabel = ObservableField<String>(
            if (asGoal)
                "this goal <font color='#a250af'>does not repeat</font>"
            else
                "this task <font color='#a250af'>does not repeat</font>")

    val showDate = ObservableBoolean(true)
    val showOverdue = ObservableBoolean(false)
    var showUpdateTaskMetric = ObservableBoolean(false)
    val showComplexity = ObservableBoolean(false)
    var showProjectInformation = ObservableBoolean(false)
    val showWeight = ObservableBoolean(false)
    val showInfoAutomaticUpdate = ObservableBoolean(false)
    val showTotalDocuments = ObservableBoolean(false)
    val showTotalImages = ObservableBoolean(false)
    val showTotalAttachment = ObservableBoolean(false)
    val showRecurring = ObservableBoolean(false)
    val showObjectiveType = ObservableBoolean(false)
    val showObjectiveLabel = ObservableBoolean(false)
    /**
     * These have no initial value, so they read false until set.
     */
    val islevelOneComplexity = ObservableBoolean()
    val islevelTwoComplexity = ObservableBoolean()
    val islevelThreeComplexity = ObservableBoolean()
    val isShowMetricLabel = ObservableBoolean(false)
    val isShowMetricProgress = ObservableBoolean(false)

    var assigneeEmail = ArrayList<String>()
    var reviewerEmail = ArrayList<String>()
    var followerEmail = ArrayList<String>()

    var documentList = ArrayList<AttachmentItem>()
    var imageList = ArrayList<AttachmentItem>()

    /**
     * Only stored and returned through setMetricTarget and getMetricTarget.
     */
    private var metricTarget: Spanned? = null
    /**
     * Passed unchanged to CommentProgressActivity when the metric update is opened.
     */
    val commentOptionList = ArrayList<CommentTemplateResponseModel>()


    init {
        // Both flags choose one of four HTML strings. For example, asGoal=true and isPrivate=false
        // gives "this goal is public".
        privateLabel.set(if (isPrivate) {
            if (asGoal)
                "this goal is <font color='#a250af'>private</font>"
            else
                "this task is <font color='#a250af'>private</font>"
        } else {
            if (asGoal)
                "this goal is <font color='#a250af'>public</font>"
            else
                "this task is <font color='#a250af'>public</font>"
        })

        // The callback runs on each emission that RxUtil.toObservable produces for recurring.
        // Errors are only printed, so the label keeps its previous text.
        subscription = RxUtil.toObservable(recurring).subscribe({
            if (recurring.get() != null) {
                recurringLabel.set(if (asGoal)
                    "this goal does <font color='#a250af'>repeat</font>"
                else
                    "this task does <font color='#a250af'>repeat</font>")
            }
        }, {
            it.printStackTrace()
        })
    }


    companion object {
        @BindingAdapter("childGoal")
        @JvmStatic
        fun bindChildGoal(layout: LinearLayout, models: ArrayList<ItemGoalViewModel>?) {
            // Clears earlier rows first, so rebinding the same layout does not stack duplicates.
            layout.removeAllViews()

            // Only the first three child goals are shown
            models?.take(3)?.forEach {
                // Inflated with attachToParent false because the root is added explicitly on the
                // next line.
                val binding = DataBindingUtil.inflate(
                        LayoutInflater.from(layout.context), R.layout.item_goal, layout, false) as ItemGoalBinding
                binding.viewModel = it
                layout.addView(binding.root)
            }
            layout.invalidate()
        }
    }

    fun isCurrentUserAsOwner(): Boolean {
        // If assigneeId is 7 and the stored current user id is 7, this returns true.
        return (assigneeId ?: -1) == PrefShareUtil.getCurrentUserId()
    }

    fun isCurrentUserAsReviewer(): Boolean {
        return (assignerId ?: -1) == PrefShareUtil.getCurrentUserId()
    }

    /**
     * The observable list is replaced in place, so bound observers keep the same list instance.
     */
    fun setLabels(labels: ArrayList<String>) {
        this.labels.clear()
        this.labels.addAll(labels)

        // An empty list sets label to null instead of an empty string.
        if (labels.isEmpty()) {
            label.set(null)
        } else {
            var tmpLabel = ""

            // A comma and space go after every element except the last. For example, ["a","b","c"]
            // becomes "a, b, c".
            labels.withIndex().forEach {
                tmpLabel += it.value + (if (it.index == labels.size - 1) "" else ", ")
            }
            this.label.set(tmpLabel)
        }
    }

    fun setMetricTarget(metricTarget: Spanned) {
        this.metricTarget = metricTarget
    }

    fun getMetricTarget(): Spanned? {
        return metricTarget
    }

    fun showDocumentsLog(view: View) {
        // The final flag is true for documents and false for images. Both lists are always passed.
        AttachmentTaskLogActivity.startActivity(view.context, taskId, documentList, imageList, true)
        AnalyticProvider.trackViewAttachments("documents")
    }

    fun showImagesLog(view: View) {
        AttachmentTaskLogActivity.startActivity(view.context, taskId, documentList, imageList, false)
        AnalyticProvider.trackViewAttachments("images")
    }

    fun onClickUpdateMetric(view: View) {
        // Sends a snapshot of the current metric fields. The comment permission is false when
        // permission is null or lacks "update_comment".
        CommentProgressActivity.startActivity(view.context, commentOptionList, name.get(), taskId, metric.get(),
                metricProgress.get(),
                metricProgressPercentage.get(),
                metricProgressColorHex.get(),
                metricProgressCurrentValue.get(),
                metricProgressTargetValue.get(),
                permission?.contains("update_comment") ?: false, asGoal,
                "update_progress")
    }

    fun setProgressCurrentValue(currentValue: String?, targetValue: String?) {
        // For "5" and "10" this yields "5 out of 10", with "out of" localized and greyed. A null
        // argument is concatenated as the text "null".
        metricProgressValue.set(fromHtml(currentValue + " <font color='#797979'>${LocaleProvider.getString("out of")}</font> " + targetValue))
        metricProgressCurrentValue.set(currentValue)
        metricProgressTargetValue.set(targetValue)
    }

    fun onMoreChild(view: View) {
        GoalChildListActivity.startActivity(view.context, taskId)
    }


    override fun onCleared() {
        super.onCleared()

        // Disposes only a live subscription, then drops the reference.
        if (subscription?.isDisposed == false) {
            subscription?.dispose()
        }
        subscription = null
    }
}
