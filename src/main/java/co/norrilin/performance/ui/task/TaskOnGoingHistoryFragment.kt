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

import java.util.ArrayList

class TaskOnGoingHistoryFragment : Fragment() {

    private var periodStartDate: String? = null
    private var periodDueDate: String? = null
    private var userId: Int = 0
    private lateinit var adapter: TaskHistoryAdapter
    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<ItemTaskHistoryViewModel>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<CommonRecyclerBinding>(inflater, R.layout.common_recycler, container, false)
        adapter = TaskHistoryAdapter()
        viewModel = CommonRecyclerViewModel(adapter)
        // The request is built from the fields at view creation, so getInstance must have set them
        // first.
        viewModel.setObservable(UserProvider.getUserOnGoingTaskReviewed(userId, periodStartDate, periodDueDate))
        viewModel.onSuccess = {
            onSuccess(it)
        }
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            // The refresh is skipped while the fragment has no activity.
            activity?.apply {
                viewModel.loadData(this)
            }
        }
        viewModel.setEmptyMessage(LocaleProvider.getString("No task/goal yet"))
        binding.data = viewModel

        activity?.apply {
            // The first load runs only if an activity is attached; success replaces the adapter's
            // items through onSuccess.
            viewModel.loadData(this, false)
        }

        return binding.root
    }

    private fun onSuccess(itemTaskHistoryViewModels: ArrayList<ItemTaskHistoryViewModel>) {
        adapter.setItems(itemTaskHistoryViewModels)
    }

    companion object {
        /**
         * The values are written straight to fields before the fragment is attached.
         */
        fun getInstance(userId: Int, periodStartDate: String?, periodDueDate: String?): TaskOnGoingHistoryFragment {
            val fragment = TaskOnGoingHistoryFragment()
            fragment.userId = userId
            fragment.periodDueDate = periodDueDate
            fragment.periodStartDate = periodStartDate
            return fragment
        }
    }
}
