/*
 * Shows the home projects as a two-column grid, loading them through CommonRecyclerViewModel.
 * onCreateView wires everything: item clicks open the project detail, the view model's success
 * callback fills the adapter, and the first load runs without the refresh spinner. Each refresh
 * hands the view model a new observable from CommonProvider before loading, so the provider is
 * queried again. A pull-to-refresh, a DataUpdateEvent or a HomeApplyFilterEvent from RxBus
 * triggers a reload. The bus subscription lasts from onCreateView until onDestroyView, where it is
 * disposed so that events stop starting loads once the view is gone.
 */
package co.norrilin.performance.ui.project

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.event.HomeApplyFilterEvent
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.goal.CreateGoalActivity
import co.norrilin.performance.ui.task.FilterHomeTaskActivity
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel
import co.norrilin.performance.viewmodel.project.ItemHomeProjectViewModel
import co.norrilin.performance.widget.GridSpacingItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ProjectsFragment : Fragment() {
    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<ItemHomeProjectViewModel>>
    private lateinit var adapter: ProjectsAdapter
    private var subscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding =
                DataBindingUtil.inflate<CommonRecyclerBinding>(inflater, R.layout.common_recycler, container, false)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        adapter = ProjectsAdapter()
        adapter.setOnItemClickListener {
            onItemCLick(it)
        }
        // The view model is built around the adapter, so the adapter must be created and given its
        // click listener first.
        viewModel = CommonRecyclerViewModel(adapter)
        viewModel.onSuccess = {
            onSuccess(it)
        }
        // Only a user swipe passes true and shows the spinner; the first load and event-driven
        // loads pass false.
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener { onRefresh(true) }
        viewModel.setTitleEmptyMessage(LocaleProvider.getString("You don't have any project yet"))
        viewModel.setEmptyMessage(LocaleProvider.getString("Tap the plus button to create a project"))
        onRefresh(false)
        binding.data = viewModel
        // 16dp is converted to pixels and applied as padding on all four sides of the grid.
        val padding = ViewUtils.dpToPx(16)
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.setPadding(padding, padding, padding, padding)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, ViewUtils.dpToPx(8), false))
        initSubscriptionBus()
        return binding.root
    }

    /**
     * The view model calls this with the loaded list. The adapter's items are replaced, then
     * setLoaded is called after every success.
     */
    private fun onSuccess(item: ArrayList<ItemHomeProjectViewModel>) {
        adapter.setItems(item)
        adapter.setLoaded()
    }

    private fun onRefresh(isShowRefreshing: Boolean) {
        // A new observable is set on every call, so each refresh queries CommonProvider again
        // instead of reusing an earlier stream.
        viewModel.setObservable(CommonProvider.getHomeProjects())
        // With no attached activity, no load starts, although the observable has already been
        // replaced.
        activity?.let {
            viewModel.loadData(it, isShowRefreshing)
        }
    }

    private fun initSubscriptionBus() {
        // A DataUpdateEvent or an applied home filter reloads the list quietly; all other events are
        // ignored.
        // Results are handled on the main thread, and errors are only printed.
        subscription = RxBus.getDefault().toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer<Any> {
                            when (it) {
                                is DataUpdateEvent, is HomeApplyFilterEvent -> {
                                    onRefresh(false)
                                }
                            }
                        },
                        Consumer<kotlin.Throwable> {
                            it.printStackTrace()
                        })
    }

    override fun onDestroyView() {
        // Disposing here stops bus events from calling onRefresh after the view is destroyed;
        // clearing the field keeps a second dispose from running on the same subscription.
        subscription?.dispose()
        subscription = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // Adds the add and filter actions that onOptionsItemSelected handles.
        inflater?.inflate(R.menu.menu_project, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // Opens goal creation with the fixed arguments shown.
            R.id.action_add ->
                activity?.let { CreateGoalActivity.startActivity(it, null, -1, null, true, "direct") }
            R.id.action_filter ->
                activity?.let { FilterHomeTaskActivity.startActivity(it) }
        }
        // The superclass result is returned even when an item was handled above.
        return super.onOptionsItemSelected(item)
    }

    fun onItemCLick(position: Int) {
        // Falls back to -1 when the item or its project id is missing
        val projectId = adapter.getItem(position)?.projectId?.get() ?: -1
        // The detail screen opens only while the fragment is attached to an activity.
        activity?.let {
            DetailProjectActivity.startActivity(
                    it,
                    projectId)
        }
    }

    companion object {

        /**
         * A plain factory; the fragment is created without arguments.
         */
        fun newInstance(): ProjectsFragment {
            return ProjectsFragment()
        }
    }
}
