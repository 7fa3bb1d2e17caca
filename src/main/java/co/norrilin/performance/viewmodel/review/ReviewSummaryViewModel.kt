/*
 * Holds the data for a review summary screen and sends it to the server as a new review or as an
 * update to an existing one. The fields are filled once from a ReviewSummaryItem; the layout reads
 * and writes the observable fields, and the companion binding adapter builds one rated-item row
 * per scoring template. submit replaces "-" placeholders, builds the request body, runs the call
 * on the io scheduler and handles the result on the main thread. On success it tracks a new
 * review, then shows a success dialog whose callback posts a ReviewEvent and invokes onLogicDone.
 * onCleared disposes the pending request.
 */
package co.norrilin.performance.viewmodel.review

import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.databinding.BindingAdapter
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import co.norrilin.performance.R
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.databinding.ItemReviewRatedBinding
import co.norrilin.performance.event.ReviewEvent
import co.norrilin.performance.models.Request.ReviewRequestBody
import co.norrilin.performance.models.Request.SkillReviewRequestBody
import co.norrilin.performance.models.item.RatingItem
import co.norrilin.performance.models.item.ReviewSummaryItem
import co.norrilin.performance.models.item.ScoringRatingItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.SuccessDialog
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * isStrengthSkip and isWeaknessSkip only affect the analytics values built in trackEventReview,
 * and isAsGoal only picks the "goal" or "task" label sent with the permission event.
 */
class ReviewSummaryViewModel(
    reviewSummaryItem: ReviewSummaryItem,
    isAsGoal: Boolean,
    val isStrengthSkip: Boolean,
    val isWeaknessSkip: Boolean
) : ViewModel() {

    /**
     * Holds the in-flight create or update request so onCleared can dispose it; each submit
     * overwrites it.
     */
    private var subscription: Disposable? = null
    private val taskId = reviewSummaryItem.taskId
    private val reviewId = reviewSummaryItem.reviewId
    /**
     * Chooses between updateReview and createReview, and also decides whether analytics run: edit
     * mode sends no analytics events.
     */
    private val isEditMode = reviewSummaryItem.editMode
    private var objectiveType = if (isAsGoal) "goal" else "task"

    /**
     * Invoked after the success dialog's callback posts the ReviewEvent; while null, nothing more
     * happens.
     */
    var onLogicDone: (() -> Unit)? = null
    /**
     * Passed to every row built by setScoringTemplates; the default listener does nothing.
     */
    var onScoringClick = View.OnClickListener{}
    var title = ObservableField<String>(reviewSummaryItem.taskName)
    var comment = ObservableField<String>(reviewSummaryItem.comment)

    var recognitionSkillName = ObservableField<String>(reviewSummaryItem.recognitionSkill)
    var recognitionComment = ObservableField<String>(reviewSummaryItem.recognitionComment)
    var recognitionTitle = ObservableField<String>(reviewSummaryItem.recognitionTitle)

    var feedbackSkillName = ObservableField<String>(reviewSummaryItem.feedbackSkill)
    var feedbackComment = ObservableField<String>(reviewSummaryItem.feedbackComment)
    var feedbackTitle = ObservableField<String>(reviewSummaryItem.feedbackTitle)

    var scoringTemplates = ObservableArrayList<ScoringRatingItem>()

    /**
     * A null scoringRatingItems leaves the list empty, so no rows are drawn and the request
     * carries an empty list of mark ids.
     */
    init {
        reviewSummaryItem.scoringRatingItems?.let {
            scoringTemplates.addAll(it)
        }
    }

    fun submit(context: Context) {
        val loadingDialog = LoadToastDialog.newInstance(context, LocaleProvider.getString("Submit"))
        loadingDialog.show()

        // Collects one id per template that has a selected rating and skips templates without one,
        // so the list can be shorter than scoringTemplates.
        val scoringMarkIds = ArrayList<Int>()
        scoringTemplates.forEach {
            val ratingItem = it.selectedRating
            ratingItem?.let {
                scoringMarkIds.add(ratingItem.id)
            }
        }

        // A lone "-" counts as no comment and is cleared before the body is built; the cleared
        // value stays in the field, so analytics later report "none" for it.
        if (recognitionComment.get()  == "-"){
            recognitionComment.set("")
        }
        if (feedbackComment.get() == "-"){
            feedbackComment.set("")
        }
        if (comment.get() == "-"){
            comment.set("")
        }

        val skillRecognitionReviewRequestBody = SkillReviewRequestBody(recognitionSkillName.get(), recognitionComment.get())
        val skillFeedbackReviewRequestBody = SkillReviewRequestBody(feedbackSkillName.get(), feedbackComment.get())

        // Only the general comment is trimmed; each skill part is sent only when its skill name is
        // non-blank, otherwise null, even if its comment has text.
        val body = ReviewRequestBody(
            comment.get()?.trim { it <= ' ' },
            if(recognitionSkillName.get().isNullOrBlank()) null else skillRecognitionReviewRequestBody,
            if(feedbackSkillName.get().isNullOrBlank()) null else skillFeedbackReviewRequestBody,
            scoringMarkIds
        )

        //create or update review
        subscription = if (isEditMode) {
            TaskProvider.updateReview(taskId, reviewId, body)
        } else {
            TaskProvider.createReview(taskId, body)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // Analytics run only for a new review and before the loading dialog is dismissed;
                // both success and failure events carry taskId and the objective type.
                if (!isEditMode) {

                    AnalyticProvider.trackUpdatePermissionObjective("review","success", taskId, objectiveType)

                    trackEventReview()
                }

                loadingDialog.dismiss()
                showSuccessDialog(context)
            }, { error ->
                if (!isEditMode)
                    AnalyticProvider.trackUpdatePermissionObjective("review", "fail", taskId, objectiveType)

                error.printStackTrace()
                loadingDialog.dismiss()
                // The error is shown in a SnackBar only when it has a message and context is an
                // Activity; otherwise the loading dialog is just dismissed.
                val message = error.message
                if (message != null && context is Activity) {
                    SnackBar.make(context, message, 0).show()
                }
            })
    }

    /**
     * The lambda given to SuccessDialog posts ReviewEvent on the default RxBus first, then calls
     * onLogicDone.
     */
    private fun showSuccessDialog(context: Context) {
        val successDialog = SuccessDialog.newInstance(context, 4) {
            RxBus.getDefault().send(ReviewEvent())
            onLogicDone?.invoke()
        }
        successDialog.show()
    }

    private fun trackEventReview(){

        // Only the first scoring template decides what gets tracked; with no templates it is
        // treated like a null selectedRating. The "== false" test means a null selectedRating still
        // reports the skill fields.
        val weaknessName = if(scoringTemplates.firstOrNull()?.selectedRating?.isShowWeakness == false) null else {
            if (isWeaknessSkip) "none" else feedbackSkillName.get()
        }

        val strengthName = if(scoringTemplates.firstOrNull()?.selectedRating?.isShowStrength == false) null else {
            if (isStrengthSkip) "none" else recognitionSkillName.get()
        }

        // Comments fall back to "none" when skipped or blank; for example, isStrengthSkip false
        // with recognitionComment "" gives "none". If the first template's rating has
        // isShowStrength false, the value is null whatever the comment holds.
        val strengthComment = if(scoringTemplates.firstOrNull()?.selectedRating?.isShowStrength == false) null else {
            if(!isStrengthSkip) {
                if (!recognitionComment.get().isNullOrBlank()) {
                    recognitionComment.get()
                } else {
                    "none"
                }
            } else {
                "none"
            }
        }

        val weaknessComment = if(scoringTemplates.firstOrNull()?.selectedRating?.isShowWeakness == false) null else {
            if(!isWeaknessSkip) {
                if (!feedbackComment.get().isNullOrBlank()) {
                    feedbackComment.get()
                } else {
                    "none"
                }
            } else {
                "none"
            }
        }

        // The rating name is lowercased, and it is null when there is no template or no selection;
        // a blank general comment is reported as "none".
        AnalyticProvider.trackObjectiveReview(scoringTemplates.firstOrNull()?.selectedRating?.name?.toLowerCase(),
        if(!comment.get().isNullOrBlank())comment.get() else "none", weaknessName, weaknessComment,
        strengthName, strengthComment)
    }


    /**
     * Disposes only a request that is still active, then drops the reference.
     */
    override fun onCleared() {
        super.onCleared()
        if (subscription != null && !subscription!!.isDisposed) {
            subscription!!.dispose()
        }
        subscription = null
    }

    companion object {
        /**
         * Clears and rebuilds the container on every binding change; a null listener adds no rows
         * at all, even when templates exist.
         */
        @BindingAdapter("scoringTemplates", "onScoringClick")
        @JvmStatic
        fun setScoringTemplates(
            view: LinearLayout,
            wizards: List<ScoringRatingItem>?,
            onScoringClick: View.OnClickListener?
        ) {
            view.removeAllViews()

            wizards?.forEach {
                onScoringClick?.let { onScoringClickListener ->
                    view.addView(getScoringTemplateView(view.context, view, it, onScoringClickListener))
                }
            }
        }

        private fun getScoringTemplateView(
            context: Context,
            parent: ViewGroup,
            wizard: ScoringRatingItem,
            onScoringClick: View.OnClickListener
        ): View {
            // The row is inflated without attaching it to the parent, because setScoringTemplates
            // adds the root itself through addView.
            val binding = DataBindingUtil.inflate<ItemReviewRatedBinding>(
                LayoutInflater.from(context),
                R.layout.item_review_rated,
                parent,
                false
            )

            // A missing question becomes "" and a missing selection becomes a new RatingItem, so
            // the row view model always gets non-null values; every row shares the one click
            // listener.
            val viewModel = ItemReviewRatedViewModel(
                wizard.question ?: "",
                wizard.selectedRating ?: RatingItem()
            ).apply {
                this.onRateClick = onScoringClick
            }

            // The options are copied into the row's own list; a null ratingItems leaves that list
            // empty.
            wizard.ratingItems?.let { viewModel.ratingItems.addAll(it) }
            binding.data = viewModel

            return binding.root
        }
    }
}
