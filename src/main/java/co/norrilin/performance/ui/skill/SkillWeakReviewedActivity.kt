/*
 * Shows a refreshable list of one user's reviewed items for one skill, optionally limited to a
 * period. The companion's startActivity packs the user id, skill name and period bounds into the
 * intent. onCreate reads them back, wires a shared recycler view model to a SkillReviewedAdapter
 * and the getUserWeakness query, then starts the first load.
 */
package co.norrilin.performance.ui.skill

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.models.item.SkillReviewedItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

class SkillWeakReviewedActivity : BaseActivity() {
    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<SkillReviewedItem>>
    private lateinit var adapter: SkillReviewedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: CommonRecyclerBinding = DataBindingUtil.setContentView(this, R.layout.common_recycler)

        // Falls back to -1 when the extra is absent; the value goes to the query unchanged.
        val userId: Int = intent.getIntExtra(EXTRA_USER_ID, -1)
        val skillName: String = intent.getStringExtra(EXTRA_SKILL_NAME)
        // Either period bound may be null and is forwarded to getUserWeakness as it is, so the
        // caller decides whether the range is open on either side.
        val periodBegin: String? = intent.getStringExtra(EXTRA_PERIOD_BEGIN)
        val periodEndBefore: String? = intent.getStringExtra(EXTRA_PERIOD_END_BEFORE)

        setAsChildActivity()
        title = skillName
        adapter = SkillReviewedAdapter()
        viewModel = CommonRecyclerViewModel(adapter)
        // The observable, callbacks and empty message are all set before binding.data and
        // loadData, so the very first load already fills the adapter and can show the empty
        // message.
        viewModel.setObservable(UserProvider.getUserWeakness(userId, skillName, periodBegin, periodEndBefore))
        viewModel.onSuccess = { result -> adapter.setItems(result) }
        // Swipe-to-refresh reruns the observable set above, so a refresh queries the same user,
        // skill and period.
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            viewModel.loadData(this)
        }
        viewModel.setAfterShowContent(Runnable {
            // Exactly one item, not zero, is treated as having no real results and turns on the
            // empty message.
            if (adapter.itemCount == 1) viewModel.showEmptyMessage.set(true)
        })
        viewModel.setEmptyMessage(LocaleProvider.getString("No improvement yet"))
        binding.data = viewModel
        viewModel.loadData(this, false)
    }

    companion object {
        private const val EXTRA_USER_ID = "userId"
        private const val EXTRA_SKILL_NAME = "skillName"
        private const val EXTRA_PERIOD_BEGIN = "periodBegin"
        private const val EXTRA_PERIOD_END_BEFORE = "periodEndBefore"
        /**
         * Each extra is written under the same key onCreate reads it from; periodBegin and
         * periodEndBefore may be null.
         */
        fun startActivity(context: Context, userId: Int, skillName: String, periodBegin: String?,
                          periodEndBefore: String?) {
            val intent = Intent(context, SkillWeakReviewedActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_SKILL_NAME, skillName)
            intent.putExtra(EXTRA_PERIOD_BEGIN, periodBegin)
            intent.putExtra(EXTRA_PERIOD_END_BEFORE, periodEndBefore)
            context.startActivity(intent)
        }
    }
}
