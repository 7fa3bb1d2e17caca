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

/**
 * Lists the reviews behind one strength of one user. Build it with getInstance.
 */
class SkillStrongReviewedFragment : Fragment() {

	companion object {
		/**
		 * The values live in plain fields, not in the fragment arguments. A fragment the system
		 * recreates starts from the defaults: user 0, no skill name and no period.
		 */
		fun getInstance(userId: Int, skillName: String, periodBegin: String?, periodEndBefore: String?): SkillStrongReviewedFragment {
			val fragment = SkillStrongReviewedFragment()

			fragment.userId = userId
			fragment.skillName = skillName
			fragment.periodBegin = periodBegin
			fragment.periodEndBefore = periodEndBefore

			return fragment
		}
	}

	private lateinit var adapter: SkillReviewedAdapter
	private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<SkillReviewedItem>>

	private var userId: Int = 0
	private var skillName: String? = null
	private var periodBegin: String? = null
	private var periodEndBefore: String? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

		val binding = DataBindingUtil.inflate<CommonRecyclerBinding>(inflater, R.layout.common_recycler, container, false)

		adapter = SkillReviewedAdapter()
		viewModel = CommonRecyclerViewModel(adapter)
		// A null skill name reaches the request as an empty string.
		viewModel.setObservable(UserProvider.getUserStrengths(userId, skillName ?: "", periodBegin, periodEndBefore))
		viewModel.onSuccess = { this.onSuccess(it) }
		viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
			// Loading needs the host activity, so nothing is fetched while the fragment is
			// detached.
			activity?.let { viewModel.loadData(it) }
		}
		viewModel.setEmptyMessage(LocaleProvider.getString("No strengths yet"))

		binding.data = viewModel

		activity?.let { viewModel.loadData(it, false) }

		return binding.root
	}

	private fun onSuccess(skillReviewedItems: ArrayList<SkillReviewedItem>) {
		adapter.setItems(skillReviewedItems)
	}
}
