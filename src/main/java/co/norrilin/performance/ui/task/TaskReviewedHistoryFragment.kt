package co.norrilin.performance.ui.task

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskHistoryViewModel

/**
 * Shows the tasks the given user has reviewed, optionally limited to a period, in the shared
 * recycler layout.
 */
class TaskReviewedHistoryFragment : Fragment() {

    private var userId: Int = 0
    private var periodStartDate: String? = null
    private var periodDueDate: String? = null
    private lateinit var adapter: TaskHistoryAdapter
    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<ItemTaskHistoryViewModel>>

    companion object {
        // Arguments go straight into the instance fields, so they must be set here before
        // onCreateView builds the request from them.
        fun getInstance(userId: Int, periodStartDate: String?, periodDueDate: String?): TaskReviewedHistoryFragment {
            val fragment = TaskReviewedHistoryFragment()
            fragment.userId = userId
            fragment.periodStartDate = periodStartDate
            fragment.periodDueDate = periodDueDate
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding: CommonRecyclerBinding = DataBindingUtil.inflate(
                inflater, R.layout.common_recycler, container, false)

        adapter = TaskHistoryAdapter()

        viewModel = CommonRecyclerViewModel(adapter)

        // The request takes userId and the period dates as they are at this point, so later
        // changes to the fields do not reach it.
        viewModel.setObservable(UserProvider.getUserHistoryTaskReviewed(userId, periodStartDate, periodDueDate))

        viewModel.onSuccess = {
            onSuccess(it)
        }

        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            // A refresh while the fragment has no activity is skipped, since loading needs the
            // activity.
            if (activity != null) {
                viewModel.loadData(activity!!)
            }
        }

        viewModel.setEmptyMessage(LocaleProvider.getString("No review yet"))

        binding.data = viewModel

        if (activity != null) {
            viewModel.loadData(activity!!, false)
        }

        return binding.root
    }

    /**
     * Hands the whole result list to the adapter.
     */
    private fun onSuccess(itemTaskHistoryViewModels: ArrayList<ItemTaskHistoryViewModel>) {
        adapter.setItems(itemTaskHistoryViewModels)
    }
}
