/*
 * Shows a refreshable list of a user's strength skills for a period, using the shared
 * common_recycler layout. startActivity packs the period bounds and the user id into the launching
 * Intent. onCreate reads them back, wraps a SkillHistoryAdapter in a CommonRecyclerViewModel,
 * gives the view model the UserProvider.getSkillStrong source and starts the first load. Loaded
 * lists come back through the view model's onSuccess callback and replace the adapter's items, and
 * pull-to-refresh reruns loadData on the same source.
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

class SkillStrongHistoryActivity : BaseActivity() {

	companion object {
		private val EXTRA_USER_ID = "user_id"
		private val EXTRA_PERIOD_START_DATE = "period_start_date"
		private val EXTRA_PERIOD_DUE_DATE = "period_due_date"

		/**
		 * Both dates may be null; they travel as extras unchanged and come back as null from
		 * getStringExtra in onCreate.
		 */
		fun startActivity(context: Context, periodStartDate: String?, periodDueDate: String?, userId: Int) {
			val intent = Intent(context, SkillStrongHistoryActivity::class.java)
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

		// Without a user id extra this is -1, and that value still reaches both the adapter and
		// the provider query.
		val userId = intent.getIntExtra(EXTRA_USER_ID, -1)
		val periodStartDate = intent.getStringExtra(EXTRA_PERIOD_START_DATE)
		val periodDueDate = intent.getStringExtra(EXTRA_PERIOD_DUE_DATE)

		adapter = SkillHistoryAdapter(userId)
		viewModel = CommonRecyclerViewModel(adapter)
		// The source is bound once with this user and period, so every refresh asks for the same
		// data.
		viewModel.setObservable(UserProvider.getSkillStrong(userId, periodStartDate, periodDueDate))
		viewModel.onSuccess = { this.onSuccess(it) }
		viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener { viewModel.loadData(this) }
		viewModel.loadData(this)
		viewModel.setEmptyMessage(LocaleProvider.getString("No strengths yet"))

		binding.data = viewModel

		setAsChildActivity()

		title = LocaleProvider.getString("Strengths")
	}

	/**
	 * Receives the list that the view model hands to onSuccess and replaces the adapter's contents
	 * with it.
	 */
	private fun onSuccess(skillItems: ArrayList<SkillItem>) {
		adapter.setItems(skillItems)
	}

}
