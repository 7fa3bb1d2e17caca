/*
 * Shows a refreshable list of a user's improvement skills for a period, with the same layout,
 * adapter and view model setup as the strengths screen. startActivity puts the period bounds and
 * the user id into the Intent. onCreate reads them back and feeds them to
 * UserProvider.getSkillWeak as the view model's source. Results flow through onSuccess into the
 * SkillHistoryAdapter. Unlike the strengths screen, the first load passes false as loadData's
 * second argument.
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

class SkillWeakHistoryActivity : BaseActivity() {

	companion object {
		private val EXTRA_USER_ID = "user_id"
		private val EXTRA_PERIOD_START_DATE = "period_start_date"
		private val EXTRA_PERIOD_DUE_DATE = "period_due_date"

		/**
		 * Null dates are allowed; they are stored as extras unchanged and read back as null.
		 */
		fun startActivity(context: Context, periodStartDate: String?, periodDueDate: String?, userId: Int) {
			val intent = Intent(context, SkillWeakHistoryActivity::class.java)
			intent.putExtra(EXTRA_PERIOD_START_DATE, periodStartDate)
			intent.putExtra(EXTRA_PERIOD_DUE_DATE, periodDueDate)
			intent.putExtra(EXTRA_USER_ID, userId)
			context.startActivity(intent)
		}
	}

	private lateinit var adapter: SkillHistoryAdapter
	private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<SkillItem>>

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val binding = DataBindingUtil.setContentView<CommonRecyclerBinding>(this, R.layout.common_recycler)

		// With no user id extra this is -1, which is still passed to the adapter and to
		// getSkillWeak.
		val userId = intent.getIntExtra(EXTRA_USER_ID, -1)
		val periodStartDate = intent.getStringExtra(EXTRA_PERIOD_START_DATE)
		val periodDueDate = intent.getStringExtra(EXTRA_PERIOD_DUE_DATE)

		adapter = SkillHistoryAdapter(userId)
		viewModel = CommonRecyclerViewModel(adapter)
		// The source is fixed here, so every pull-to-refresh repeats the same user and period
		// query.
		viewModel.setObservable(UserProvider.getSkillWeak(userId, periodStartDate, periodDueDate))
		viewModel.onSuccess = { this.onSuccess(it) }
		viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener { viewModel.loadData(this) }
		viewModel.loadData(this, false)
		viewModel.setEmptyMessage(LocaleProvider.getString("No improvement yet"))

		binding.data = viewModel

		setAsChildActivity()

		title = LocaleProvider.getString("Improvement")
	}

	/**
	 * Receives each list the view model delivers and hands it to the adapter as its new items.
	 */
	private fun onSuccess(skillItems: ArrayList<SkillItem>) {
		adapter.setItems(skillItems)
	}

}
