/*
 * Lists the reviewed items for one user and value. onCreateView builds an adapter and a
 * CommonRecyclerViewModel, binds them to the common_recycler layout, hands the model the
 * observable from UserProvider.getUserValues for the ids in the arguments, and starts a load.
 * Results arrive through onSuccess into the adapter, and swipe-to-refresh loads again. getInstance
 * is the only place that writes the arguments.
 */
package co.norrilin.performance.ui.value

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
import co.norrilin.performance.ui.skill.SkillReviewedAdapter
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

import java.util.ArrayList

class ValuesCultureFragment: Fragment(){
    /**
     * These are read from the arguments that getInstance sets. Any instance not built through
     * getInstance reads -1.
     */
    private val userId get() = arguments?.getInt(USER_ID, -1) ?: -1
    private val valueId get() = arguments?.getInt(VALUE_ID, -1) ?: -1

    /**
     * Both are created again on each onCreateView, so they belong to the current view.
     */
    private lateinit var adapter: SkillReviewedAdapter
    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<SkillReviewedItem>>


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<CommonRecyclerBinding>(inflater, R.layout.common_recycler, container, false)
        adapter = SkillReviewedAdapter()
        viewModel = CommonRecyclerViewModel(adapter)
        // The ids are read from the arguments at this point; any instance not built through
        // getInstance passes -1 for both.
        viewModel.setObservable(UserProvider.getUserValues(userId, valueId))
        viewModel.onSuccess = {
            onSuccess(it)
        }
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            // activity is null once the fragment is detached, so a refresh then does nothing.
            activity?.let { viewModel.loadData(it) }
        }
        viewModel.setEmptyMessage(LocaleProvider.getString("No value yet"))

        binding.data = viewModel

        // The first load runs only while the fragment is attached to an activity.
        activity?.let { viewModel.loadData(it, false) }

        return binding.root
    }
    private fun onSuccess(skillReviewedItems: ArrayList<SkillReviewedItem>) {
        adapter.setItems(skillReviewedItems)
    }

    companion object {
        /**
         * These hold the same strings as the activity's keys but are separate constants;
         * getInstance and the getters above must use the same ones.
         */
        private const val USER_ID = "userId"
        private const val VALUE_ID = "valueId"

        fun getInstance(userId: Int, valueId: Int):ValuesCultureFragment{
            val pagerFragment = ValuesCultureFragment()
            val args = Bundle()
            args.putInt(USER_ID, userId)
            args.putInt(VALUE_ID, valueId)
            pagerFragment.arguments = args

            return pagerFragment
        }


    }
}
