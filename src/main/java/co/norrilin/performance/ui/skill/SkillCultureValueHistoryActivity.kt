/*
 * Opens a screen listing a user's culture value history for a period, reusing the shared recycler
 * layout and its view model. startActivity packs the period dates and user id into the intent, and
 * onCreate reads them back to build both the UserProvider query and the SkillHistoryAdapter. The
 * adapter gets the same user id so it can tell whether the viewed user is the current one. Each
 * successful load replaces the adapter's items, and a swipe to refresh repeats the same query.
 */
package co.norrilin.performance.ui.skill

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.models.item.SkillItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

class SkillCultureValueHistoryActivity : BaseActivity() {
    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<SkillItem>>
    private lateinit var adapter: SkillHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<CommonRecyclerBinding>(this, R.layout.common_recycler)

        // A missing user extra becomes -1, and that value is passed to both the adapter and the
        // query.
        val userId = intent.getIntExtra(EXTRA_USER_ID, -1)
        // Either date extra is null when the caller passed null or left it out.
        val periodStartDate = intent.getStringExtra(EXTRA_PERIOD_START_DATE)
        val periodDueDate = intent.getStringExtra(EXTRA_PERIOD_DUE_DATE)

        adapter = SkillHistoryAdapter(userId)
        viewModel = CommonRecyclerViewModel(adapter)
        viewModel.setObservable(UserProvider.getCultureValue(userId, periodStartDate, periodDueDate))
        viewModel.onSuccess = { onSuccess(it) }
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
                viewModel.loadData(this)
        }
        // The load starts before the empty message and the binding are set, so those two calls
        // must not depend on the loaded data.
        viewModel.loadData(this)

        viewModel.setEmptyMessage(LocaleProvider.getString("No strengths yet"))
        binding.data = viewModel

        setAsChildActivity()
        title = LocaleProvider.getString("Values")
    }

    private fun onSuccess(skillItems: ArrayList<SkillItem>) {
        adapter.setItems(skillItems)
    }

    companion object {
        private const val EXTRA_USER_ID = "userId"
        private const val EXTRA_PERIOD_START_DATE = "period_start_date"
        private const val EXTRA_PERIOD_DUE_DATE = "period_due_date"

        /**
         * The three extras are written under the same keys that onCreate reads.
         */
        fun startActivity(context: Context, periodStartDate: String?, periodDueDate: String?, userId: Int) {
            val intent = Intent(context, SkillCultureValueHistoryActivity::class.java)
            intent.putExtra(EXTRA_PERIOD_START_DATE, periodStartDate)
            intent.putExtra(EXTRA_PERIOD_DUE_DATE, periodDueDate)
            intent.putExtra(EXTRA_USER_ID, userId)

            context.startActivity(intent)
        }
    }
}
