/*
 * Shows a paginated list of notifications of one type, using the shared recycler layout, with
 * pull-to-refresh and load-more. onCreateView wires the adapter, the view model and their
 * callbacks, then loads the first page. onRefresh and onLoadMore each give the view model a new
 * request observable and reload it. The results arrive in onSuccess. All of these share
 * olderThanId, the page cursor taken from each response, and isRefresh, which tells onSuccess
 * whether to clear the list before appending.
 */
package co.norrilin.performance.ui.main

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.item.NotificationItem
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

class NotificationFragment : Fragment() {
    /**
     * Null means the next request starts from the newest notifications. Otherwise it holds the
     * cursor from the last successful response.
     */
    private var olderThanId: Int? = null//for pagination and load more
    private lateinit var viewModel: CommonRecyclerViewModel<DataPaginationResponseModel<NotificationItem>>
    private lateinit var adapter: NotificationAdapter
    /**
     * onRefresh sets this to true and onLoadMore sets it to false. The first load leaves it false,
     * so onSuccess does not clear the list then.
     */
    private var isRefresh: Boolean = false
    private lateinit var notificationType: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: CommonRecyclerBinding =
            DataBindingUtil.inflate(inflater, R.layout.common_recycler, container, false)
        setHasOptionsMenu(true)
        // Falls back to "personal" both when the key is absent and when the fragment has no
        // arguments at all.
        notificationType = arguments?.getString(NOTIFICATION_TYPE, "personal") ?: "personal"
        // Fragment fields outlive the view, so this resets the cursor and a recreated view starts
        // again from the first page.
        olderThanId = null
        adapter = NotificationAdapter()
        adapter.setLoadMore(binding.recyclerView, Runnable { onLoadMore() })
        viewModel = CommonRecyclerViewModel(adapter)
        viewModel.onSuccess = { onSuccess(it) }
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener { onRefresh() }
        viewModel.setObservable(CommonProvider.getNotification(notificationType, olderThanId, false))
        binding.data = viewModel
        // If the fragment is not attached to an activity, no load happens.
        activity?.let { viewModel.loadData(it, false) }
        return binding.root
    }

    /**
     * for refresh data
     */
    fun onRefresh() {
        // Clearing the cursor makes the refresh fetch the newest page again.
        olderThanId = null
        isRefresh = true
        viewModel.setObservable(CommonProvider.getNotification(notificationType, olderThanId, false))
        activity?.let { viewModel.loadData(it, isRefresh) }
    }

    /**
     * for setup success response from api
     *
     * @param model the received data
     */
    private fun onSuccess(model: DataPaginationResponseModel<NotificationItem>) {
        // If the response has next.olderThan = 120, the next load-more asks for items older than
        // 120. With no next page, this becomes null.
        olderThanId = model.pagination?.next?.olderThan
        // Clearing happens here rather than in onRefresh, so old items stay visible until the new
        // page arrives.
        if (isRefresh) {
            adapter.setItems(null)
        }
        adapter.setLoaded()
        model.data?.let { adapter.addItems(it) }
        // A null cursor means no further page exists, so the adapter is told the list has ended.
        adapter.setEndOfItem(olderThanId == null)
    }

    /**
     * call for load more
     */
    private fun onLoadMore() {
        isRefresh = false
        // Reuses the cursor saved by the last onSuccess to fetch the following page.
        viewModel.setObservable(CommonProvider.getNotification(notificationType, olderThanId, true))
        activity?.let { viewModel.loadData(it, isRefresh) }
    }

    companion object {
        /**
         * Bundle key shared by newInstance, which writes it, and onCreateView, which reads it.
         */
        private var NOTIFICATION_TYPE = "notificationType"

        /**
         * for create new instance of NotificationFragment
         *
         * @param notificationType type of notification
         * @return a new instance of NotificationFragment
         */
        fun newInstance(notificationType: String): NotificationFragment {
            val args = Bundle()
            args.putString(NOTIFICATION_TYPE, notificationType)
            val fragment = NotificationFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
