/*
 * Shows the user's personal home list of goals and tasks, loaded one page at a time from
 * CommonProvider.getTasksHomePersonal with an olderThanId cursor. onCreateView builds the adapter
 * and view model and asks for the first page. Swipe-to-refresh, scrolling to the end and bus
 * events all call onRefresh or onLoadMore, which set the cursor and the isRefresh flag before
 * loading. onSuccess then reads that flag, appends or replaces items, stores the next cursor and
 * updates the header's task count. The bus subscription starts in onCreate and is disposed in
 * onDestroy.
 */
package co.norrilin.performance.ui.main

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.event.ContextMenuEvent
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.event.HomeApplyFilterEvent
import co.norrilin.performance.event.TutorialEvent
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.item.HomeItem
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HomePersonalFragment : Fragment() {
    private lateinit var viewModel: CommonRecyclerViewModel<DataPaginationResponseModel<HomeItem>>
    /**
     * Paging cursor sent with every request. Null asks for the first page; after a response, null
     * means there is no next page.
     */
    private var olderThanId: Int? = null
    /**
     * Set by onRefresh and onLoadMore before each load, and read by onSuccess to decide whether to
     * clear the list first.
     */
    private var isRefresh: Boolean = false
    private lateinit var adapter: HomeAdapter

    private var subscriptionBus: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle.EMPTY)
        // The subscription is made here rather than in onCreateView, so it lasts for the
        // fragment's whole life and is released in onDestroy.
        initSubscriptionBus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: CommonRecyclerBinding = DataBindingUtil.inflate(inflater, R.layout.common_recycler, container, false)

        adapter = HomeAdapter()
        adapter.onLoadExpandItemsListener = { sendTutorViews() }
        adapter.setOnItemLongClickListener {
            position, targetView ->
            onLongClickTask(position, targetView)
        }

        viewModel = CommonRecyclerViewModel(adapter)
        adapter.setLoadMore(binding.recyclerView) {
            onLoadMore()
        }

        viewModel.onSuccess = this::onSuccess
        // Each new subscription clears the tutorial views the adapter has collected.
        viewModel.onSubscribe = { adapter.clearTutorView() }
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener { onRefresh() }

        // The new adapter is empty, so the cursor is cleared and the first page is requested.
        olderThanId = null
        viewModel.setObservable(CommonProvider.getTasksHomePersonal(olderThanId))
        // Nothing is loaded when the fragment is not attached to an activity; false marks this as
        // a normal load, not a refresh.
        activity?.let { viewModel.loadData(it, false) }

        binding.data = viewModel

        return binding.root
    }

    override fun onDestroy() {
        subscriptionBus?.also { if (!it.isDisposed) it.dispose() }
        subscriptionBus = null
        super.onDestroy()
    }

    private fun onRefresh() {
        olderThanId = null
        isRefresh = true
        // Clearing the cursor restarts from the newest page, and isRefresh makes onSuccess drop
        // the old items.
        viewModel.setObservable(CommonProvider.getTasksHomePersonal(olderThanId))
        activity?.let { viewModel.loadData(it, isRefresh) }
    }

    private fun onLoadMore() {
        isRefresh = false
        // Reuses the cursor stored by the last onSuccess, so the next older page is fetched.
        viewModel.setObservable(CommonProvider.getTasksHomePersonal(olderThanId))
        activity?.let { viewModel.loadData(it, isRefresh) }
    }

    private fun onSuccess(homeItems: DataPaginationResponseModel<HomeItem>) {
        olderThanId = homeItems.pagination?.next?.olderThan
        // Clears only when this response answers a refresh; load-more results are appended.
        if (isRefresh) adapter.setItems(null)
        adapter.setLoaded()
        homeItems.data?.also { adapter.addItems(it) }

        // Count Task
        val itemCount = adapter.itemCount
        // Position 0 holds the header, so it is left out of the count: 5 adapter items give a
        // count of 4.
        if (itemCount > 0) getHomeTaskCountStr(itemCount - 1)

        // When no next cursor is returned, the adapter is marked as having reached the end.
        adapter.setEndOfItem(olderThanId == null)
    }

    private fun getHomeTaskCountStr(taskCount: Int) {
        val item = adapter.getItem(0)
        val field = item?.headerViewModel?.taskCount

        // Only counts above 1 use the plural string; 0 and 1 both use "Goal / Task".
        field?.set(if (taskCount > 1) "$taskCount ${LocaleProvider.getString("Goals & Tasks")}"
        else "$taskCount ${LocaleProvider.getString("Goal / Task")}")
    }

    /**
     * The tutorial event is sent 500 ms later on the Looper of the calling thread.
     */
    private fun sendTutorViews() = Handler().postDelayed({ RxBus.getDefault().send(TutorialEvent(adapter.tutorTargetViews)) }, 500)

    private fun initSubscriptionBus() {
        // Results are delivered on the main thread, so onRefresh can touch the adapter. An event
        // before the view is built is skipped, as in the other home tabs, so the subscription stays.
        subscriptionBus = RxBus.getDefault().toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // All other event types are ignored.
                    when(it) {
                        is HomeApplyFilterEvent, is DataUpdateEvent -> if (::viewModel.isInitialized) onRefresh()
                    }
                }, { it.printStackTrace() })
    }

    private fun onLongClickTask(position: Int, targetView: View): Boolean {
        // If no item is at that position, a null taskViewModel is sent.
        RxBus.getDefault().send(ContextMenuEvent(targetView, adapter.getItem(position)?.taskViewModel))

        // Returning true consumes the long click.
        return true
    }

    companion object {
        fun newInstance(): HomePersonalFragment {
            val args = Bundle()

            val fragment = HomePersonalFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
