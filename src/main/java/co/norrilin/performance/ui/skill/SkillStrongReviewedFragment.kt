/*
 * Lists the reviewed strength entries for one skill of one user within a period, as a fragment
 * built on the common_recycler layout. getInstance stores the user id, skill name and period
 * bounds in the arguments bundle, and the getter properties read them back on every access instead
 * of caching them. onCreateView creates a SkillReviewedAdapter and a CommonRecyclerViewModel,
 * points the view model at UserProvider.getUserStrengths and binds it to the layout. It then
 * starts the first load only if the fragment has a host activity. Loaded lists reach the adapter
 * through onSuccess.
 */
package co.norrilin.performance.ui.skill

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.models.item.SkillReviewedItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

class SkillStrongReviewedFragment : Fragment() {

	companion object {
		private const val USER_ID = "userId"
		private const val SKILL_NAME = "skillName"
		private const val PERIOD_BEGIN = "periodBegin"
		private const val PERIOD_END_BEFORE = "periodEndBefore"

		/**
		 * The values live in the fragment arguments, so a fragment the system recreates asks for
		 * the same user, skill and period.
		 */
		fun getInstance(userId: Int, skillName: String, periodBegin: String?, periodEndBefore: String?): SkillStrongReviewedFragment {
			val fragment = SkillStrongReviewedFragment()
			val args = Bundle()
			args.putInt(USER_ID, userId)
			args.putString(SKILL_NAME, skillName)
			args.putString(PERIOD_BEGIN, periodBegin)
			args.putString(PERIOD_END_BEFORE, periodEndBefore)
			fragment.arguments = args

			return fragment
		}
	}

	private lateinit var adapter: SkillReviewedAdapter
	private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<SkillReviewedItem>>

	/**
	 * If no arguments are set, the id falls back to 0, the same value Bundle.getInt returns for a
	 * missing key.
	 */
	private val userId: Int get() = arguments?.getInt(USER_ID) ?: 0
	/**
	 * These return null when the arguments or the key are absent; the period bounds then go to the
	 * provider as null.
	 */
	private val skillName: String? get() = arguments?.getString(SKILL_NAME)
	private val periodBegin: String? get() = arguments?.getString(PERIOD_BEGIN)
	private val periodEndBefore: String? get() = arguments?.getString(PERIOD_END_BEFORE)

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

		val binding = DataBindingUtil.inflate<CommonRecyclerBinding>(inflater, R.layout.common_recycler, container, false)

		adapter = SkillReviewedAdapter()
		viewModel = CommonRecyclerViewModel(adapter)
		// A null skill name becomes an empty string before the provider call.
		viewModel.setObservable(UserProvider.getUserStrengths(userId, skillName ?: "", periodBegin, periodEndBefore))
		viewModel.onSuccess = { this.onSuccess(it) }
		// Refreshing needs the host activity. When the fragment is detached, activity is null and
		// the pull starts no load.
		viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
			activity?.let { viewModel.loadData(it) }
		}
		viewModel.setEmptyMessage(LocaleProvider.getString("No strengths yet"))

		binding.data = viewModel

		// The first load runs only after binding.data is set, and it is skipped when no activity
		// is attached.
		activity?.let { viewModel.loadData(it, false) }

		return binding.root
	}

	/**
	 * Called with the loaded list through viewModel.onSuccess; it replaces the adapter's items.
	 */
	private fun onSuccess(skillReviewedItems: ArrayList<SkillReviewedItem>) {
		adapter.setItems(skillReviewedItems)
	}
}
