/*
 * Shows one user's reviewed items for one skill, optionally limited to a period, in a shared
 * pull-to-refresh list. getInstance stores the user, skill and period bounds in the arguments
 * bundle, and onCreateView reads them back through the getter properties to build the UserProvider
 * query. Each successful load hands its list to the adapter through onSuccess. A swipe reloads the
 * data, and after content is shown a list whose adapter holds exactly one item switches on the
 * empty message.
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

class SkillCultureReviewedFragment : Fragment() {
    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<SkillReviewedItem>>
    private lateinit var adapter: SkillReviewedAdapter
    /**
     * Computed from the arguments on every read, so it falls back to 0 when no arguments bundle is
     * attached.
     */
    private val userId: Int get() = arguments?.getInt(USER_ID) ?: 0
    private val skillId: Int get() = arguments?.getInt(SKILL_ID) ?: 0
    /**
     * Both period bounds may be null, either because no bundle is attached or because getInstance
     * was given null; the null is passed on to the query unchanged.
     */
    private val periodBegin: String? get() = arguments?.getString(PERIOD_BEGIN)
    private val periodEndBefore: String? get() = arguments?.getString(PERIOD_END_BEFORE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<CommonRecyclerBinding>(inflater, R.layout.common_recycler, container, false)

        adapter = SkillReviewedAdapter()
        viewModel = CommonRecyclerViewModel(adapter)
        // The query is built from the arguments when the view is created, so getInstance must have
        // set them.
        viewModel.setObservable(UserProvider.getUserSkillsCulture(userId, skillId, periodBegin, periodEndBefore))
        viewModel.onSuccess = { onSuccess(it) }
        // The reload is skipped without error while the fragment has no attached activity.
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            activity?.let { viewModel.loadData(it) }
        }
        // After content is shown, an adapter count of exactly one still counts as empty, so the
        // empty message is switched on.
        viewModel.setAfterShowContent(Runnable {
            if (adapter.itemCount == 1) {
                viewModel.showEmptyMessage.set(true)
            }
        })

        viewModel.setEmptyMessage(LocaleProvider.getString("No improvement yet"))
        binding.data = viewModel

        // The first load starts as soon as the view is created, and only if an activity is
        // attached at that moment.
        activity?.let { viewModel.loadData(it, false) }

        return binding.root
    }

    private fun onSuccess(skillReviewedItems: ArrayList<SkillReviewedItem>) {
        adapter.setItems(skillReviewedItems)
    }

    companion object {
        private const val USER_ID = "userId"
        private const val SKILL_ID = "skillId"
        private const val PERIOD_BEGIN = "periodBegin"
        private const val PERIOD_END_BEFORE = "periodEndBefore"

        /**
         * The keys written here are the same constants the getter properties read, so both sides
         * change together.
         */
        fun getInstance(userId: Int, skillId: Int, periodBegin: String?, periodEndBefore: String?): SkillCultureReviewedFragment {
            val fragment = SkillCultureReviewedFragment()
            val args = Bundle()
            args.putInt(USER_ID, userId)
            args.putInt(SKILL_ID, skillId)
            args.putString(PERIOD_BEGIN, periodBegin)
            args.putString(PERIOD_END_BEFORE, periodEndBefore)
            fragment.arguments = args

            return fragment
        }
    }
}
