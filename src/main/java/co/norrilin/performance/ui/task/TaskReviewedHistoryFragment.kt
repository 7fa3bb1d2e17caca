/*
 * Shows a list of task review history for one user within a period, inside a swipe-to-refresh
 * recycler layout. The factory stores the user and period in the fragment arguments, and the
 * getters read them back each time they are used. onCreateView builds the adapter and a
 * CommonRecyclerViewModel around it, then gives it the UserProvider request. It also wires the
 * success and refresh callbacks and starts the first load. Each successful load ends in onSuccess,
 * which passes the resulting list to the adapter.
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

class TaskReviewedHistoryFragment : Fragment() {

    /**
     * Falls back to 0 when the fragment has no arguments, so a fragment built without getInstance
     * still sends a request with user id 0.
     */
    private val userId: Int get() = arguments?.getInt(USER_ID) ?: 0
    private val periodStartDate: String? get() = arguments?.getString(PERIOD_START_DATE)
    private val periodDueDate: String? get() = arguments?.getString(PERIOD_DUE_DATE)
    private lateinit var adapter: TaskHistoryAdapter
    /**
     * Created anew in every onCreateView, so a recreated view gets a fresh view model tied to the
     * new adapter.
     */
    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<ItemTaskHistoryViewModel>>

    companion object {
        private const val USER_ID = "userId"
        private const val PERIOD_START_DATE = "periodStartDate"
        private const val PERIOD_DUE_DATE = "periodDueDate"

        // The values go into the fragment arguments, which the system keeps when it recreates the
        // fragment, so onCreateView builds the same request from them.
        fun getInstance(userId: Int, periodStartDate: String?, periodDueDate: String?): TaskReviewedHistoryFragment {
            val fragment = TaskReviewedHistoryFragment()
            val args = Bundle()
            args.putInt(USER_ID, userId)
            args.putString(PERIOD_START_DATE, periodStartDate)
            args.putString(PERIOD_DUE_DATE, periodDueDate)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding: CommonRecyclerBinding = DataBindingUtil.inflate(
                inflater, R.layout.common_recycler, container, false)

        adapter = TaskHistoryAdapter()

        viewModel = CommonRecyclerViewModel(adapter)

        // The request must be set before any loadData call, because both the first load and each
        // refresh run this same source.
        viewModel.setObservable(UserProvider.getUserHistoryTaskReviewed(userId, periodStartDate, periodDueDate))

        viewModel.onSuccess = {
            onSuccess(it)
        }

        // A refresh that fires after the fragment has left its activity does nothing instead of
        // loading.
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            if (activity != null) {
                viewModel.loadData(activity!!)
            }
        }

        viewModel.setEmptyMessage(LocaleProvider.getString("No review yet"))

        binding.data = viewModel

        // The first load starts here, once the callbacks are in place, so its result reaches
        // onSuccess and the adapter.
        if (activity != null) {
            viewModel.loadData(activity!!, false)
        }

        return binding.root
    }

    /**
     * Receives the whole list from a load and hands it to the adapter in one call.
     */
    private fun onSuccess(itemTaskHistoryViewModels: ArrayList<ItemTaskHistoryViewModel>) {
        adapter.setItems(itemTaskHistoryViewModels)
    }
}
