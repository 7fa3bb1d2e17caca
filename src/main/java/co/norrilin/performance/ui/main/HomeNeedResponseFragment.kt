/*
 * Shows a paged list of home items that need a response, with three filter chips above it that
 * choose the state string sent to CommonProvider.getHomeNeedResponse. Each load sets a new
 * observable on the view model and calls loadData, and onSuccess then moves the olderThanId cursor
 * and fills the adapter. The state, olderThanId and isRefresh fields are shared by the refresh,
 * load-more and success paths. The bus subscription lives from onCreate to onDestroy, so bus
 * events can arrive before a view exists or across view rebuilds.
 */
package co.norrilin.performance.ui.main

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.event.ContextMenuEvent
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.event.HomeApplyFilterEvent
import co.norrilin.performance.event.NeedResponseEvent
import co.norrilin.performance.event.ReviewEvent
import co.norrilin.performance.event.TutorialEvent
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.item.HomeItem
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HomeNeedResponseFragment : Fragment() {
    private lateinit var viewModel: CommonRecyclerViewModel<DataPaginationResponseModel<HomeItem>>

    /**
     * Paging cursor: null asks for the newest page, and it is set from the last response's
     * pagination.next.olderThan.
     */
    private var olderThanId: Int? = null
    /**
     * Filter sent with every request: null for all, or "needreview" or "overdue" as set by the
     * chips.
     */
    private var state: String? = null
    /**
     * Tells onSuccess whether to clear the list before adding the new page (true) or append to it
     * (false).
     */
    private var isRefresh: Boolean = false
    private var subscriptionBus: Disposable? = null
    private lateinit var adapter: HomeAdapter
    private lateinit var viewFilter: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle.EMPTY)
        // Subscribing here, before onCreateView, is why the bus handler checks that viewModel is
        // initialized.
        initSubscriptionBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<CommonRecyclerBinding>(
            inflater,
            R.layout.common_recycler,
            container,
            false
        )

        olderThanId = null
        adapter = HomeAdapter()
        val recyclerView = binding.recyclerView
        // The adapter calls onLoadMore when the list scrolls to its end, which asks for the page
        // after olderThanId.
        adapter.setLoadMore(recyclerView, Runnable { onLoadMore() })

        adapter.onLoadExpandItemsListener = { sendTutorViews() }
        adapter.setOnItemLongClickListener { position, view -> onLongClickTask(position, view) }

        viewModel = CommonRecyclerViewModel(adapter)
        viewModel.onSuccess = { onSuccess(it) }
        // Every new load first removes the tutorial views held by the adapter.
        viewModel.onSubscribe = { adapter.clearTutorView() }
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener { onRefresh() }
        // This first observable always uses a null state, and the onRefresh call below replaces it
        // whenever an activity is attached.
        viewModel.setObservable(CommonProvider.getHomeNeedResponse(null, olderThanId, false, true))

        viewFilter =
            layoutInflater.inflate(R.layout.item_filter_need_response, null)
        binding.topContainer?.addView(viewFilter)
        viewModel.showTopContainer.set(true)

        activity?.apply {
            // Inside apply, this is the activity, which is used to look up the background color.
            onRefresh()
            binding.topContainer?.setBackgroundColor(ContextCompat.getColor(this, R.color.aqua_haze))
        }
        binding.data = viewModel
        // Each chip stores its state and then reloads from the first page, so the list never mixes
        // results from two filters.
        viewFilter.findViewById<TextView>(R.id.tvAll).setOnClickListener {
            setFilterState(viewFilter.findViewById<TextView>(R.id.tvAll), null)
            onRefresh()
        }
        viewFilter.findViewById<TextView>(R.id.tvNeedReview).setOnClickListener {
            setFilterState(viewFilter.findViewById<TextView>(R.id.tvNeedReview), "needreview")
            onRefresh()
        }
        viewFilter.findViewById<TextView>(R.id.tvOverdue).setOnClickListener {
            setFilterState(viewFilter.findViewById<TextView>(R.id.tvOverdue), "overdue")
            onRefresh()
        }
        return binding.root
    }

    /**
     * State is stored before the caller's onRefresh reads it. All chips are reset first, so only
     * the tapped one stays highlighted.
     */
    private fun setFilterState(view: TextView, filterState: String?) {
        state = filterState
        resetViewFilter()
        context?.let {
            view.background = ContextCompat.getDrawable(it, R.drawable.shp_tag_background_talent_dark)
            view.setTextColor(ContextCompat.getColor(it, R.color.white))
        }
    }

    /**
     * Disposing stops bus events from reaching this fragment after it is destroyed.
     */
    override fun onDestroy() {
        subscriptionBus?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        subscriptionBus = null
        super.onDestroy()
    }

    companion object {
        fun newInstance(): HomeNeedResponseFragment {
            val args = Bundle()
            val fragment = HomeNeedResponseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Clears the cursor and marks a refresh, so onSuccess replaces the list instead of appending
     * to it.
     */
    private fun onRefresh() {
        olderThanId = null
        isRefresh = true
        viewModel.setObservable(CommonProvider.getHomeNeedResponse(state, olderThanId, false, true))
        activity?.let { viewModel.loadData(it, isRefresh) }
    }

    /**
     * Example: if next.olderThan is 42, the cursor becomes 42 and the end flag stays false. If
     * next is missing, the cursor becomes null and the adapter is marked as having no more items.
     */
    private fun onSuccess(model: DataPaginationResponseModel<HomeItem>) {
        olderThanId = model.pagination?.next?.olderThan
        if (isRefresh) adapter.setItems(null)
        adapter.setLoaded()
        model.data?.let { adapter.addItems(it) }
        adapter.setEndOfItem(olderThanId == null)
    }

    /**
     * The cursor and state are kept as they are. Apart from isRefresh, this request differs from
     * onRefresh only in its third argument.
     */
    private fun onLoadMore() {
        isRefresh = false
        viewModel.setObservable(CommonProvider.getHomeNeedResponse(state, olderThanId, true, true))
        activity?.let { viewModel.loadData(it, isRefresh) }
    }

    private fun sendTutorViews() {
        // The 500 ms delay means adapter.tutorTargetViews is read when the event is sent, not when
        // the listener fires.
        Handler().postDelayed({
            RxBus.getDefault()
                .send(TutorialEvent(adapter.tutorTargetViews))
        }, 500)
    }

    private fun initSubscriptionBus() {
        // Events are delivered on the main thread, so the handlers can touch views and the
        // adapter.
        subscriptionBus = RxBus.getDefault()
            .toObservables()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An event before the view is built is skipped, as in the other home tabs.
                if (::viewModel.isInitialized) when (it) {
                    is HomeApplyFilterEvent, is DataUpdateEvent -> {
                        onResume()
                        onRefresh()
                    }
                    is ReviewEvent -> {
                        onRefresh()
                    }
                    is NeedResponseEvent -> {
                        // This starts over from the newest page for the current filter state.
                        onRefresh()
                    }
                }
            }, {
                // After an error, RxJava ends this subscription, so later bus events no longer
                // reach the fragment.
                it.printStackTrace()
            })
    }

    /**
     * getItem may return null, in which case the event carries a null task view model. Returning
     * true consumes the long click.
     */
    private fun onLongClickTask(position: Int, view: View): Boolean {
        RxBus.getDefault().send(
            ContextMenuEvent(
                view,
                adapter.getItem(position)?.taskViewModel
            )
        )
        return true
    }

    /**
     * Restores the unselected look on all three chips. Nothing changes if the fragment has no
     * context.
     */
    private fun resetViewFilter() {
        context?.let {
            viewFilter.findViewById<TextView>(R.id.tvAll).background = ContextCompat.getDrawable(it, R.drawable.bg_white_with_border_ui_primary_radius_17)
            viewFilter.findViewById<TextView>(R.id.tvAll).setTextColor(ContextCompat.getColor(it, R.color.textColorPrimary))
            viewFilter.findViewById<TextView>(R.id.tvOverdue).background = ContextCompat.getDrawable(it, R.drawable.bg_white_with_border_ui_primary_radius_17)
            viewFilter.findViewById<TextView>(R.id.tvOverdue).setTextColor(ContextCompat.getColor(it, R.color.textColorPrimary))
            viewFilter.findViewById<TextView>(R.id.tvNeedReview).background = ContextCompat.getDrawable(it, R.drawable.bg_white_with_border_ui_primary_radius_17)
            viewFilter.findViewById<TextView>(R.id.tvNeedReview).setTextColor(ContextCompat.getColor(it, R.color.textColorPrimary))
        }
    }
}
