/*
 * Backs a screen that sends a skill review about another user, as feedback (weaknesses) or
 * strengths depending on isFeedback. The onSelect handlers open picker screens, and those picks
 * come back through a bus subscription started at construction. Each pick updates the bound fields
 * and reruns the submittable check, which reports to the registered callback. submit sends the
 * review through TaskProvider and records an analytics event with the outcome. It then shows a
 * success dialog that finishes the activity, or an error snackbar. onCleared disposes both
 * subscriptions.
 */
package co.norrilin.performance.viewmodel.skill

import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.event.SelectSkillEvent
import co.norrilin.performance.event.SelectTaskEvent
import co.norrilin.performance.event.SelectUserEvent
import co.norrilin.performance.models.Request.SkillReviewRequestBody
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.ui.skill.SelectSkillActivity
import co.norrilin.performance.ui.task.SelectRelatedTaskGoalActivity
import co.norrilin.performance.ui.user.SelectUserActivity
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.SuccessDialog
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GiveSkillReviewViewModel(isFeedback: Boolean) : ViewModel() {

    var isFeedback = ObservableBoolean(isFeedback)
    /**
     * Receives whether the form is complete. Nothing is reported until a callback is set.
     */
    private var onSubmittable: ((Boolean) -> Unit)? = null

    private var userId: Int? = null
    private var taskId: Int? = null

    var skillName = ObservableField<String>()
    var comment = ObservableField<String>()
    var userName = ObservableField<String>()
    var taskName = ObservableField<String>()
    private var selectSkillEvent: SelectSkillEvent? = null

    fun setOnSubmittable(submittable: (Boolean) -> Unit) {
        onSubmittable = submittable
    }

    /**
     * True only when a recipient, a non-blank skill name and a task are all chosen; the comment is
     * optional. For example, skill "Kotlin" with no task gives false.
     */
    private fun checkSubmittable() {
        onSubmittable?.invoke(
                userId != null && !skillName.get().isNullOrBlank() && taskId != null
        )
    }

    private var subscriptionBus: Disposable? = null
    /**
     * Handles only user, task and skill selection events and ignores other bus events. Results
     * arrive on the main thread, so field updates and the callback run on the UI thread. An error
     * is only printed, and under RxJava it ends the subscription, so later selections would be
     * lost.
     */
    private fun initSubscriptionBus() {
        subscriptionBus = RxBus.default.toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it) {
                        is SelectUserEvent -> {
                            // A null user clears userId, which makes the form unsubmittable again.
                            userId = it.user?.userId
                            userName.set(it.user?.name)
                            checkSubmittable()
                        }
                        is SelectTaskEvent -> {
                            taskId = it.itemTaskViewModel?.taskId
                            taskName.set(it.itemTaskViewModel?.taskName?.get())
                            checkSubmittable()
                        }
                        is SelectSkillEvent -> {
                            selectSkillEvent = it
                            // A missing skill becomes an empty string, which the blank check
                            // treats as no skill.
                            skillName.set(selectSkillEvent?.skill ?: "")
                            // Kept only for the analytics event sent after submit.
                            isPredefinedSkill = selectSkillEvent?.isPredefined ?: false
                            checkSubmittable()
                        }
                    }
                }, {
                    it.printStackTrace()
                })
    }

    fun onSelectSkill(view: View){
        // userId may still be null here if no recipient was picked yet.
        SelectSkillActivity.startActivity(view.context, userId)
    }

    fun onSelectTask(view: View){
        // Tasks are offered relative to the recipient, so a recipient must be chosen first.
        if(userId != null){
            SelectRelatedTaskGoalActivity.startActivity(view.context, userId)
        }else {
            SnackBar.make(view, LocaleProvider.getString("Please select recipient first"), 0).show()
        }
    }

    fun onSelectUser(view: View) {
        SelectUserActivity.startActivity(view.context, true, *intArrayOf(PrefShareUtil.getCurrentUserId()))
    }

    private var subscription: Disposable? = null
    private var skillEventType: String? = null
    private var analyticFrom: String? = null
    private var isPredefinedSkill = false

    /**
     * This block comes after every property declaration. Kotlin runs initializers in order, so a
     * field declared later with "= null" would overwrite the disposable stored here.
     */
    init {
        initSubscriptionBus()
    }

    fun submit(activity: Activity) {
        // Shown before the request starts. It is dismissed on success and switched to its error
        // state on failure.
        val dialog = LoadToastDialog.newInstance(activity, "${LocaleProvider.getString("Submit")}...")
        dialog.show()
        // Strips leading and trailing characters with codes up to space. A null comment stays
        // null.
        val commentText = comment.get()?.trim { it <= ' ' }
        if (isFeedback.get()) {
            // Feedback mode posts to the weaknesses endpoint. The request body is built the same
            // way in both branches.
            subscription = TaskProvider.skillWeaknessesReview(SkillReviewRequestBody(
                    skillName.get(), commentText, taskId, userId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        dialog.dismiss()
                        createIdentifyStrengthAndImprovementEvent("success")
                        onProgressSuccess(activity)
                    }, {
                        // The failure is tracked before the error is displayed.
                        createIdentifyStrengthAndImprovementEvent("fail")
                        dialog.error()
                        showErrorMessage(activity, it)
                    })
        } else {
            // Non-feedback mode posts the same body to the strengths endpoint.
            subscription = TaskProvider.skillStrengthsReview(SkillReviewRequestBody(
                    skillName.get(), commentText, taskId, userId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        dialog.dismiss()
                        createIdentifyStrengthAndImprovementEvent("success")
                        onProgressSuccess(activity)
                    }, {
                        createIdentifyStrengthAndImprovementEvent("fail")
                        dialog.error()
                        showErrorMessage(activity, it)
                    })
        }
    }

    /**
     * skillEventType and analyticFrom stay null unless their setters were called before submit.
     */
    private fun createIdentifyStrengthAndImprovementEvent(status: String) {
        AnalyticProvider.trackIdentifyStrengthAndImprovementEvent(
                skillEventType,
                analyticFrom,
                skillName.get(),
                isPredefinedSkill,
                taskId,
                status
        )
    }

    private fun onProgressSuccess(activity: Activity) {
        // The activity closes only when the dialog's callback runs.
        SuccessDialog.newInstance(activity, 4) {
            activity.finish()
        }.show()
    }

    /**
     * The stack trace is always printed. The snackbar appears only when the throwable carries a
     * message.
     */
    private fun showErrorMessage(activity: Activity, it: Throwable) {
        it.printStackTrace()
        it.message?.let {
            SnackBar.make(activity, it, 0).show()
        }
    }

    fun setAnalyticFrom(analyticFrom: String) {
        this.analyticFrom = analyticFrom
    }

    /**
     * Disposing stops bus events and pending responses from reaching a cleared ViewModel or a
     * finished activity.
     */
    override fun onCleared() {
        super.onCleared()
        subscriptionBus?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        subscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        subscription = null
        subscriptionBus = null
    }

    fun setSkillEventType(skillEventType: String) {
        this.skillEventType = skillEventType
    }
}
