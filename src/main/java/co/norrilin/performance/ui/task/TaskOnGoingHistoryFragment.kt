/*
 * Lists one user's on-going tasks for a period in a recycler with swipe-to-refresh. getInstance
 * stores the user id and period dates in the fragment arguments, and the getters read them back.
 * onCreateView gives CommonRecyclerViewModel the request built from those values. It then starts
 * the first load, and results reach the adapter through onSuccess.
 */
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

    private val periodStartDate: String? get() = arguments?.getString(PERIOD_START_DATE)
    private val periodDueDate: String? get() = arguments?.getString(PERIOD_DUE_DATE)
    /**
     * Becomes 0 when arguments are missing.
     */
    private val userId: Int get() = arguments?.getInt(USER_ID) ?: 0
    private lateinit var adapter: TaskHistoryAdapter
    /**
     * Set only in onCreateView, so onSuccess and the refresh listener must not run before the view
     * is created.
     */
    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<ItemTaskHistoryViewModel>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<CommonRecyclerBinding>(inflater, R.layout.common_recycler, container, false)
        adapter = TaskHistoryAdapter()
        viewModel = CommonRecyclerViewModel(adapter)
        // The request is built from the arguments at view creation, so getInstance must have set
        // them first.
        viewModel.setObservable(UserProvider.getUserOnGoingTaskReviewed(userId, periodStartDate, periodDueDate))
        viewModel.onSuccess = {
            onSuccess(it)
        }
        // A refresh reloads through the view model using the observable passed in setObservable.
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            activity?.apply {
                viewModel.loadData(this)
            }
        }
        viewModel.setEmptyMessage(LocaleProvider.getString("No task/goal yet"))
        binding.data = viewModel

        activity?.apply {
            // No initial load starts if the fragment has no activity at this point.
            viewModel.loadData(this, false)
        }

        return binding.root
    }

    private fun onSuccess(itemTaskHistoryViewModels: ArrayList<ItemTaskHistoryViewModel>) {
        // Each successful load replaces the adapter's items with the new list.
        adapter.setItems(itemTaskHistoryViewModels)
    }

    companion object {
        private const val USER_ID = "userId"
        private const val PERIOD_START_DATE = "periodStartDate"
        private const val PERIOD_DUE_DATE = "periodDueDate"

        /**
         * The values go into the arguments, so a fragment the system recreates keeps them.
         */
        fun getInstance(userId: Int, periodStartDate: String?, periodDueDate: String?): TaskOnGoingHistoryFragment {
            val fragment = TaskOnGoingHistoryFragment()
            val args = Bundle()
            args.putInt(USER_ID, userId)
            // Keys are read by name, so the order they are put in does not matter.
            args.putString(PERIOD_DUE_DATE, periodDueDate)
            args.putString(PERIOD_START_DATE, periodStartDate)
            fragment.arguments = args
            return fragment
        }
    }
}
