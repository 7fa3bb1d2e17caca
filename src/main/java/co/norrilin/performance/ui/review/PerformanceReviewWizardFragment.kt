/*
 * Renders one page of a review wizard, choosing one of three layouts (rate, recognition or
 * feedback) from the wizard item's viewType and binding that layout to the matching view model.
 * getInstance stores the wizard item and owner ids, and onCreateView then inflates the layout and
 * wires its listeners. For recognition and feedback it also registers a callback and asks the view
 * model to load skill suggestions, which come back as up to nine clickable labels. A skill is
 * picked either by tapping a label or through a bottom sheet that reports back via
 * onSelectedSkill. getReviewSummary reads the bound values back out, so it depends on onCreateView
 * having already initialized the binding for the current viewType.
 */
package co.norrilin.performance.ui.review

import android.annotation.SuppressLint
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemSkillOnGoingReviewBinding
import co.norrilin.performance.databinding.ReviewFeedbackBinding
import co.norrilin.performance.databinding.ReviewRateBinding
import co.norrilin.performance.databinding.ReviewRecognitionBinding
import co.norrilin.performance.event.SelectSkillEvent
import co.norrilin.performance.models.item.ReviewSummaryItem
import co.norrilin.performance.models.item.ReviewWizardItem
import co.norrilin.performance.models.item.ScoringRatingItem
import co.norrilin.performance.models.item.SkillSuggestionItem
import co.norrilin.performance.ui.skill.SelectSkillBottomSheetDialog
import co.norrilin.performance.util.ViewUtils
import org.apmem.tools.layouts.FlowLayout
import java.util.ArrayList

class PerformanceReviewWizardFragment : Fragment(), SelectSkillBottomSheetDialog.Callback {

    companion object {
        /**
         * Assigns both values as fields on the new instance; nothing is written to the fragment's
         * arguments Bundle.
         */
        fun getInstance(
            wizardItem: ReviewWizardItem,
            ownersId: IntArray?
        ): PerformanceReviewWizardFragment {
            val performanceReviewWizardFragment = PerformanceReviewWizardFragment()
            performanceReviewWizardFragment.wizardItem = wizardItem
            performanceReviewWizardFragment.ownersId = ownersId
            return performanceReviewWizardFragment
        }
    }

    /**
     * viewType picks the page: 0 is rate, 1 is recognition, 2 is feedback, and any other value, or
     * a null item, falls back to the plain rate layout.
     */
    private var wizardItem: ReviewWizardItem? = null
    /**
     * Only the binding that matches viewType is ever assigned, so reading either of the other two
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var reviewRateBinding: ReviewRateBinding
    private lateinit var reviewRecognitionBinding: ReviewRecognitionBinding
    private lateinit var reviewFeedbackBinding: ReviewFeedbackBinding
    /**
     * Passed unchanged to both suggestion loads and to the skill bottom sheet.
     */
    private var ownersId: IntArray? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return when (wizardItem?.viewType) {
            1 -> {
                reviewRecognitionBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.review_recognition,
                    container,
                    false
                )
                reviewRecognitionBinding.data = wizardItem?.skillReviewWizardViewModel
                reviewRecognitionBinding.svContent.setOnClickListener {
                    ViewUtils.hideKeyboard(activity)
                }
                // Blank selected-skill text becomes null, so the sheet opens with no preselection;
                // otherwise the current skill name is handed in.
                reviewRecognitionBinding.llSelectedSkill.setOnClickListener {
                    val skillName = reviewRecognitionBinding.tvSelectedSkill.text.toString()
                    if (skillName.isEmpty()) {
                        showSelectSkillBottomSheetFragment(null)
                    } else {
                        showSelectSkillBottomSheetFragment(skillName)
                    }
                }
                // This path always opens the sheet without a preselected skill.
                reviewRecognitionBinding.tvSelectedOtherSkill.setOnClickListener {
                    showSelectSkillBottomSheetFragment(null)
                }
                // While a finger is down, the parent is told not to intercept, so the comment
                // field can scroll its own text instead of the outer scroll view taking the
                // gesture. ACTION_MASK removes the pointer-index bits, so only a real ACTION_UP
                // restores interception, and returning false leaves normal EditText handling
                // (focus, cursor) intact.
                reviewRecognitionBinding.etComment.setOnTouchListener { v, event ->
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP)
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    false
                }
                // The callback must be registered before loadData, or suggestions delivered by
                // that load would have no handler and no labels would appear.
                wizardItem?.skillReviewWizardViewModel?.onSuccess = {
                    onSuccess(it)
                }
                wizardItem?.skillReviewWizardViewModel?.loadData(ownersId)
                reviewRecognitionBinding.root
            }

            2 -> {
                reviewFeedbackBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.review_feedback,
                    container,
                    false
                )
                reviewFeedbackBinding.data = wizardItem?.skillReviewWizardViewModel
                reviewFeedbackBinding.svContent.setOnClickListener {
                    ViewUtils.hideKeyboard(activity)
                }
                reviewFeedbackBinding.llSelectedSkill.setOnClickListener {
                    val skillName = reviewFeedbackBinding.tvSelectedSkill.text.toString()
                    if (skillName.isEmpty()) {
                        showSelectSkillBottomSheetFragment(null)
                    } else {
                        showSelectSkillBottomSheetFragment(skillName)
                    }
                }
                reviewFeedbackBinding.tvSelectedOtherSkill.setOnClickListener {
                    showSelectSkillBottomSheetFragment(null)
                }
                reviewFeedbackBinding.etComment.setOnTouchListener { v, event ->
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP)
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    false
                }

                // Set before loadDataFeedback for the same reason as on the recognition page:
                // results need a handler before the load starts.
                wizardItem?.skillReviewWizardViewModel?.onSuccessFeedback = {
                    onSuccessFeedback(it)
                }
                wizardItem?.skillReviewWizardViewModel?.loadDataFeedback(ownersId)
                reviewFeedbackBinding.root
            }

            // Rate page: it has no skill picker and no suggestion load, only keyboard dismissal
            // and comment-scroll handling.
            0 -> {
                reviewRateBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.review_rate,
                    container,
                    false
                )
                reviewRateBinding.data = wizardItem?.reviewRateViewModel
                reviewRateBinding.svContent.setOnClickListener {
                    ViewUtils.hideKeyboard(activity)
                }
                reviewRateBinding.etComment.setOnTouchListener { v, event ->
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP)
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    false
                }
                reviewRateBinding.root
            }

            else -> {
                // Unknown view type: plain rate layout without listeners
                reviewRateBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.review_rate,
                    container,
                    false
                )
                // When wizardItem is null, the binding's data is null too and the layout shows no
                // model values.
                reviewRateBinding.data = wizardItem?.reviewRateViewModel
                reviewRateBinding.root
            }
        }
    }

    /**
     * Builds a summary from the current values of the page's observable fields, tagged with the
     * same viewType number. It returns null for unknown types, and in that case no binding is
     * touched.
     */
    fun getReviewSummary(): ReviewSummaryItem? {
        return when (wizardItem?.viewType) {
            1 ->
                ReviewSummaryItem(
                    1
                ).setRecognitionSkill(reviewRecognitionBinding.data?.skillName?.get())
                    .setRecognitionComment(reviewRecognitionBinding.data?.comment?.get())
                    .setRecognitionTitle(reviewRecognitionBinding.data?.question?.get())
            2 ->
                ReviewSummaryItem(
                    2
                ).setFeedbackSkill(reviewFeedbackBinding.data?.skillName?.get())
                    .setFeedbackComment(reviewFeedbackBinding.data?.comment?.get())
                    .setFeedbackTitle(reviewFeedbackBinding.data?.question?.get())
            // The question, selected rating and rating items are grouped into a ScoringRatingItem,
            // while the comment is set on the summary itself.
            0 -> ReviewSummaryItem(0).setScoringRatingItem(
                ScoringRatingItem().setQuestion(reviewRateBinding.data?.question?.get())
                    .setSelectedRating(reviewRateBinding.data?.selectedRating?.get())
                    .setRatingItems(reviewRateBinding.data?.ratingItems)
            ).setComment(reviewRateBinding.data?.comment?.get())
            else -> null
        }
    }

    /**
     * Writes the chosen skill into the current page's view model. On a rate page (viewType 0) or
     * any other type the event is ignored.
     */
    override fun onSelectedSkill(selectedSkillEvent: SelectSkillEvent) {
        if (wizardItem?.viewType == 1) {
            reviewRecognitionBinding.data?.skillName?.set(selectedSkillEvent.skill)
        } else if (wizardItem?.viewType == 2) {
            reviewFeedbackBinding.data?.skillName?.set(selectedSkillEvent.skill)
        }
    }

    /**
     * Inflates a suggestion label with no parent and gives it 6dp horizontal and 4dp vertical
     * margins. It is inserted at childCount - 1, so it lands just before the flow layout's last
     * child, and successive labels keep the order they were added in. For example, with one
     * existing child the first label goes to index 0 and the next to index 1. With zero children
     * the index is -1, which ViewGroup treats as appending at the end.
     */
    private fun addSelectedLabelView(skill: String) {
        val viewBinding: ItemSkillOnGoingReviewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.item_skill_on_going_review,
                null,
                false
            )

        viewBinding.label.text = skill
        // Tapping a label makes it the selected skill on the recognition view model.
        viewBinding.label.setOnClickListener {
            reviewRecognitionBinding.data?.skillName?.set(skill)
        }

        val layoutParam = FlowLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParam.setMargins(
            ViewUtils.dpToPx(6),
            ViewUtils.dpToPx(4),
            ViewUtils.dpToPx(6),
            ViewUtils.dpToPx(4)
        )
        viewBinding.label.layoutParams = layoutParam
        reviewRecognitionBinding.flSkills.addView(
            viewBinding.label,
            reviewRecognitionBinding.flSkills.childCount - 1
        )
    }

    /**
     * Same as addSelectedLabelView but for the feedback page, using 4dp margins on all sides and
     * writing to the feedback view model.
     */
    private fun addSelectedLabelViewFeedback(skill: String) {
        val viewBinding: ItemSkillOnGoingReviewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.item_skill_on_going_review,
                null,
                false
            )

        viewBinding.label.text = skill
        viewBinding.label.setOnClickListener {
            reviewFeedbackBinding.data?.skillName?.set(skill)
        }

        val layoutParam = FlowLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParam.setMargins(
            ViewUtils.dpToPx(4),
            ViewUtils.dpToPx(4),
            ViewUtils.dpToPx(4),
            ViewUtils.dpToPx(4)
        )
        viewBinding.label.layoutParams = layoutParam
        reviewFeedbackBinding.flSkills.addView(
            viewBinding.label,
            reviewFeedbackBinding.flSkills.childCount - 1
        )
    }

    /**
     * Passes this fragment as the callback, so the choice comes back through onSelectedSkill. If
     * the fragment has no activity, nothing is shown.
     */
    private fun showSelectSkillBottomSheetFragment(skill: String?) {
        val bottomSheetDialogFragment =
            SelectSkillBottomSheetDialog.getInstance(this, skill, ownersId)
        activity?.let {
            bottomSheetDialogFragment.show(
                it.supportFragmentManager,
                "Custom Bottom Sheet"
            )
        }
    }

    /**
     * Only the first nine suggestions are considered, and entries with a null skill inside those
     * nine are skipped. For example, 12 suggestions with two nulls among the first nine give seven
     * labels. Labels from earlier calls stay in place.
     */
    private fun onSuccess(skillSuggestionItemList: ArrayList<SkillSuggestionItem>) {
        skillSuggestionItemList.take(9).forEach { skillSuggestionItem ->
            skillSuggestionItem.skill.let {
                it?.let { it1 ->
                    addSelectedLabelView(it1)
                }
            }
        }
    }

    /**
     * Feedback-page counterpart of onSuccess, with the same nine-item cap and the same skipping of
     * null skills.
     */
    private fun onSuccessFeedback(skillSuggestionItemList: ArrayList<SkillSuggestionItem>) {
        skillSuggestionItemList.take(9).forEach { skillSuggestionItem ->
            skillSuggestionItem.skill.let {
                it?.let { it1 ->
                    addSelectedLabelViewFeedback(it1)
                }
            }
        }
    }

}
