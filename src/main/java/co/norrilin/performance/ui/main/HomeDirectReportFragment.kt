/*
 * Shows the Direct Report tab of home as one list built from two server calls zipped together. It
 * reloads on a swipe, or when a filter or data-update event arrives on RxBus. The bus subscription
 * is made in onCreate and lasts until onDestroy, while the adapter and view model are rebuilt on
 * each onCreateView, so bus events can arrive before any view exists. Each load gives the view
 * model a fresh observable and then asks it to load, and its onSuccess hands the result to the
 * adapter.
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
import co.norrilin.performance.event.ContextMenuEvent
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.event.HomeApplyFilterEvent
import co.norrilin.performance.models.item.HomeItem
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

/**
 * Home's Direct Report tab: a header per direct report, then a header per team. Each header
 * expands to its goals and tasks. The list is not paged.
 */
class HomeDirectReportFragment : Fragment() {
    /**
     * Set in onCreateView. The bus handler checks isInitialized before using it, because events
     * may come before the first view is made.
     */
    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<HomeItem>>
    private lateinit var adapter: HomeAdapter

    /**
     * Bus subscription, made once per fragment instance rather than once per view.
     */
    private var subscriptionBus: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle.EMPTY)
        initSubscriptionBus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: CommonRecyclerBinding = DataBindingUtil.inflate(inflater, R.layout.common_recycler, container, false)

        adapter = HomeAdapter()
        adapter.setOnItemLongClickListener { position, targetView -> onLongClickTask(position, targetView) }

        viewModel = CommonRecyclerViewModel(adapter)
        viewModel.onSuccess = { onSuccess(it) }
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener { onRefresh() }
        viewModel.setTitleEmptyMessage(LocaleProvider.getString("No Direct Report"))
        viewModel.setEmptyMessage(LocaleProvider.getString("Once you have your direct reports,\nyou'll see them here"))
        // The first load passes false and every later refresh passes true. With no attached
        // activity, nothing is loaded.
        viewModel.setObservable(getDirectReportAndTeams())
        activity?.let { viewModel.loadData(it, false) }

        binding.data = viewModel

        return binding.root
    }

    override fun onDestroy() {
        // Disposed here rather than in onDestroyView, to match its creation in onCreate.
        subscriptionBus?.also { if (!it.isDisposed) it.dispose() }
        subscriptionBus = null
        super.onDestroy()
    }

    /**
     * Direct reports first, then the teams; nothing shows until both have answered. A part's empty
     * row is dropped, so an empty tab shows the list's own empty state instead.
     */
    private fun getDirectReportAndTeams(): Observable<ArrayList<HomeItem>> =
            Observables.zip(CommonProvider.getTasksHomeDirectReport(), CommonProvider.getTasksHomeTeams()) { directReports, teams ->
                ArrayList((directReports + teams).filter { it.viewType != HomeItem.TYPE_EMPTY })
            }

    private fun onRefresh() {
        // A new zipped observable is made on each refresh, so both server calls run again.
        viewModel.setObservable(getDirectReportAndTeams())
        activity?.let { viewModel.loadData(it, true) }
    }

    private fun onSuccess(homeItems: ArrayList<HomeItem>) {
        adapter.setItems(homeItems)
    }

    private fun initSubscriptionBus() {
        subscriptionBus = RxBus.getDefault().toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only filter and data-update events trigger a reload. An error from the bus
                    // is printed and, as with any RxJava onError, ends this subscription.
                    when (it) {
                        is HomeApplyFilterEvent, is DataUpdateEvent -> if (::viewModel.isInitialized) onRefresh()
                    }
                }, { it.printStackTrace() })
    }

    /**
     * The event carries the row's task view model, which is null when the position has no item or
     * the item has no task. The method returns true in every case.
     */
    private fun onLongClickTask(position: Int, targetView: View): Boolean {
        RxBus.getDefault().send(ContextMenuEvent(targetView, adapter.getItem(position)?.taskViewModel))

        return true
    }

    companion object {
        fun newInstance(): HomeDirectReportFragment {
            val args = Bundle()

            val fragment = HomeDirectReportFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
