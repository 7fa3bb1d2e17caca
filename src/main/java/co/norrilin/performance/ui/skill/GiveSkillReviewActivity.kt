/*
 * Shows a form for giving either feedback or recognition on a skill; the isFeedback extra selects
 * the mode and the title. The analytics source and skill event type come from extras and are
 * handed to GiveSkillReviewViewModel. The view model reports whether the form can be submitted,
 * and the activity turns the Submit text in the action bar on or off to match. Tapping Submit
 * calls the view model's submit.
 */
package co.norrilin.performance.ui.skill

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityGiveSkillReviewBinding
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.viewmodel.skill.GiveSkillReviewViewModel

class GiveSkillReviewActivity : BaseActivity(), View.OnClickListener {

    private lateinit var analyticFrom: String
    private lateinit var skillEventType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityGiveSkillReviewBinding>(this, R.layout.activity_give_skill_review)
        val isFeedback = intent.getBooleanExtra(ARG_IS_FEEDBACK, false)
        // A missing extra becomes an empty string, so the lateinit fields are always set.
        analyticFrom = intent.getStringExtra(EXTRA_ANALYTIC_FROM) ?: ""
        skillEventType = intent.getStringExtra(EXTRA_SKILL_EVENT_TYPE) ?: ""

        viewModel = GiveSkillReviewViewModel(isFeedback)
        viewModel.setAnalyticFrom(analyticFrom)
        viewModel.setSkillEventType(skillEventType)
        // The update runs through runOnUiThread so views are only touched on the main thread. The
        // safe call skips the update if the menu has not been created yet.
        viewModel.setOnSubmittable { isSubmittable ->
            runOnUiThread { submitMenuItem?.isEnabled = isSubmittable }
        }
        binding.viewModel = viewModel

        setAsChildActivity()
        setHomeUpIndicatorWithCrossIcon()
        title = if (isFeedback) LocaleProvider.getString("Give Feedback") else LocaleProvider.getString("Give Recognition")
        ViewUtils.hideKeyboard(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)
        val menuItem = menu.findItem(R.id.action_textview)
        submitMenuItem = menuItem.actionView as TextView
        submitMenuItem?.text = LocaleProvider.getString("Submit")
        // Submit starts disabled and stays so until the view model reports that the form can be
        // submitted.
        submitMenuItem?.isEnabled = false
        submitMenuItem?.setOnClickListener(this)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The activity registers itself only on the Submit text, so every click that arrives here
     * means submit.
     */
    override fun onClick(view: View) {
        viewModel.submit(this)
    }

    /**
     * Stays null until onCreateOptionsMenu creates it.
     */
    private var submitMenuItem: TextView? = null
    private lateinit var viewModel: GiveSkillReviewViewModel

    companion object {
        val ARG_IS_FEEDBACK = "isFeedback"
        val EXTRA_ANALYTIC_FROM = "analyticFrom"
        val EXTRA_SKILL_EVENT_TYPE = "skillEventType"

        /**
         * Puts all three values into the intent as extras; nothing is returned to the caller.
         */
        fun startActivity(context: Context, isFeedback: Boolean,
                          analyticFrom: String, skillEventType: String) {
            val intent = Intent(context, GiveSkillReviewActivity::class.java)
            intent.putExtra(ARG_IS_FEEDBACK, isFeedback)
            intent.putExtra(EXTRA_ANALYTIC_FROM, analyticFrom)
            intent.putExtra(EXTRA_SKILL_EVENT_TYPE, skillEventType)
            context.startActivity(intent)
        }
    }
}
