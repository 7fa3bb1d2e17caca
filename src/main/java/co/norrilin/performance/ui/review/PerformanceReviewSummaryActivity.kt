/*
 * Shows a performance review summary built from a serialized ReviewSummaryItem and three flags,
 * bound to a ReviewSummaryViewModel through data binding. Tapping a section closes the screen with
 * RESULT_OK and an extra naming which section to edit: 0 for scoring or comment, 1 for
 * recognition, 2 for feedback. The Submit text in the action bar calls the view model's submit,
 * and the view model closes the screen through onLogicDone. getIntent sets all four extras, while
 * startActivity sets only two, so both skip flags read as false there.
 */
package co.norrilin.performance.ui.review

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.Menu
import android.view.View
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityReviewPerformanceSummaryBinding
import co.norrilin.performance.models.item.ReviewSummaryItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.viewmodel.review.ReviewSummaryViewModel

class PerformanceReviewSummaryActivity : BaseActivity() {

    private lateinit var viewModel: ReviewSummaryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityReviewPerformanceSummaryBinding>(this, R.layout.activity_review_performance_summary)

        // Callers must supply this extra, because the cast to a non-null type fails when it is
        // absent; missing boolean extras default to false.
        val reviewSummaryItem = intent.getSerializableExtra(EXTRA_REVIEW_SUMMARY_ITEM) as ReviewSummaryItem
        val isAsGoal = intent.getBooleanExtra(EXTRA_IS_AS_GOAL, false)
        val isStrengthSkip = intent.getBooleanExtra(EXTRA_IS_STRENGTH_SKIP, false)
        val isWeaknessSkip = intent.getBooleanExtra(EXTRA_IS_WEAKNESS_SKIP, false)

        viewModel = ReviewSummaryViewModel(reviewSummaryItem, isAsGoal, isStrengthSkip, isWeaknessSkip)
        // The scoring area reports position 0, the same as tvComment, so both lead the caller back
        // to the same step.
        viewModel.onScoringClick = View.OnClickListener { setActivityResult(0) }
        viewModel.onLogicDone = { finish() }

        binding.setData(viewModel)
        setAsChildActivity()
        title = LocaleProvider.getString("Review Summary")
        ViewUtils.hideKeyboard(this)


        // Each listener maps a view to a section index: recognition views report 1 and feedback
        // views report 2.
        findViewById<AppCompatTextView>(R.id.tvComment).setOnClickListener { setActivityResult(0) }
        findViewById<AppCompatImageView>(R.id.ivEditRecognition).setOnClickListener { setActivityResult(1) }
        findViewById<TextView>(R.id.tvSelectedRecognitionSkill).setOnClickListener { setActivityResult(1) }
        findViewById<AppCompatTextView>(R.id.tvRecognitionComment).setOnClickListener { setActivityResult(1) }

        findViewById<TextView>(R.id.tvSelectedSkillFeedback).setOnClickListener { setActivityResult(2) }
        findViewById<AppCompatImageView>(R.id.ivEditFeedback).setOnClickListener { setActivityResult(2) }
        findViewById<AppCompatTextView>(R.id.tvFeedbackComment).setOnClickListener { setActivityResult(2) }
    }

    /**
     * Puts the index under RESULT_EXTRA_CHANGE_POSITION, sets RESULT_OK and finishes, so the
     * caller reads it in its result callback. For example, tapping ivEditFeedback returns 2.
     */
    private fun setActivityResult(position: Int) {
        val data = Intent()
        data.putExtra(RESULT_EXTRA_CHANGE_POSITION, position)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Android creates the options menu after onCreate has run, so viewModel is already initialized
     * when Submit is tapped.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)
        val menuItem = menu.findItem(R.id.action_textview)
        val textView = menuItem.actionView as TextView
        textView.text = LocaleProvider.getString("Submit")
        textView.setOnClickListener { viewModel.submit(it.context) }
        return super.onCreateOptionsMenu(menu)
    }

    companion object {
        val RESULT_EXTRA_CHANGE_POSITION = "extra_change_position"

        private const val EXTRA_REVIEW_SUMMARY_ITEM = "review_summary_item"
        private const val EXTRA_IS_AS_GOAL = "is_as_goal"
        private const val EXTRA_IS_STRENGTH_SKIP = "is_strength_skip"
        private const val EXTRA_IS_WEAKNESS_SKIP = "is_weakness_skip"

        /**
         * The activity is started without asking for a result, so the section index from
         * setActivityResult never reaches this caller.
         */
        fun startActivity(context: Context, reviewSummaryItem: ReviewSummaryItem, isAsGoal: Boolean) {
            val intent = Intent(context, PerformanceReviewSummaryActivity::class.java)
            intent.putExtra(EXTRA_REVIEW_SUMMARY_ITEM, reviewSummaryItem)
            intent.putExtra(EXTRA_IS_AS_GOAL, isAsGoal)
            context.startActivity(intent)
        }

        /**
         * The returned Intent is meant to be launched for a result so the caller gets the edit
         * position back.
         */
        fun getIntent(context: Context, reviewSummaryItem: ReviewSummaryItem,
                      isAsGoal: Boolean, isStrengthSkip: Boolean, isWeaknessSkip: Boolean): Intent {
            val intent = Intent(context, PerformanceReviewSummaryActivity::class.java)
            intent.putExtra(EXTRA_REVIEW_SUMMARY_ITEM, reviewSummaryItem)
            intent.putExtra(EXTRA_IS_AS_GOAL, isAsGoal)
            intent.putExtra(EXTRA_IS_STRENGTH_SKIP, isStrengthSkip)
            intent.putExtra(EXTRA_IS_WEAKNESS_SKIP, isWeaknessSkip)
            return intent
        }
    }
}
