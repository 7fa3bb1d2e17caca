/*
 * Shows the current user's profile and tasks in a paged list that can be refreshed by swiping.
 * onCreate subscribes to an app-wide event bus. onCreateView builds the adapter and view model and
 * loads the first page through a profile call whose callback passes both the page data and a zip
 * model. Refresh, filter and load-more each set isRefresh and then swap the view model's
 * observable, so onSuccess knows whether to replace or append items. The olderThan cursor from
 * each response feeds the next load-more request.
 */
package co.norrilin.performance.ui.main

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.event.ProfileFilterEvent
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.item.ProfileItem
import co.norrilin.performance.models.zip.ProfileZipModel
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.SettingsActivity
import co.norrilin.performance.ui.task.DetailTaskActivity
import co.norrilin.performance.ui.user.UserProfileAdapter
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CurrentProfileFragment : Fragment() {

    private lateinit var viewModel: CommonRecyclerViewModel<DataPaginationResponseModel<ProfileItem>>
    /**
     * onSuccess reads this flag to choose between replacing the whole list (true) and appending a
     * page (false).
     */
    private var isRefresh: Boolean = false

    /**
     * Paging cursor taken from the last response's next link. It is null when no next page exists,
     * and the adapter is then marked as at its end.
     */
    private var olderThan: Int? = null
    private lateinit var adapter: UserProfileAdapter

    private var subscriptionBus: Disposable? = null
    /**
     * Holds the zip model last passed to onLoadJustUserInfo, which onRefreshFilter sends with the
     * filtered request.
     */
    private var profileZipModel: ProfileZipModel = ProfileZipModel()

    /**
     * These period bounds stay null until a ProfileFilterEvent sets them. Every profile request
     * passes them.
     */
    private var periodStartDate: String? = null
    private var periodDueDate: String? = null
    private var yearIdTemp: Int? = null
    private var filterQuarterTemp: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passes an empty bundle instead of null when there is no saved state.
        super.onCreate(savedInstanceState ?: Bundle.EMPTY)
        setHasOptionsMenu(true)
        // The subscription is made once for the fragment's lifetime, not per view, and onDestroy
        // disposes it.
        initSubscriptionBus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.setTitle(LocaleProvider.getString("Profile"))
        val binding = DataBindingUtil.inflate<CommonRecyclerBinding>(inflater, R.layout
                .common_recycler, container, false)
        val currentUserId = PrefShareUtil.getCurrentUserId()
        // The !! throws if no current user id is stored.
        adapter = UserProfileAdapter(currentUserId!!, true)
        adapter.setLoadMore(binding.recyclerView, {
            onLoadMore()
        })
        adapter.setOnItemClickListener { onItemCLick(it) }

        // The first load counts as a refresh, so onSuccess sets the list instead of appending to
        // it.
        isRefresh = true
        viewModel = CommonRecyclerViewModel(adapter)
        // The first page arrives through a callback that takes the data and a zip model and routes
        // both to onLoadJustUserInfo.
        viewModel.setObservable(UserProvider.getProfile(PrefShareUtil
                .getCurrentUserId()!!, periodStartDate, periodDueDate, { data, it ->
            onLoadJustUserInfo(data, it)
        }))
        viewModel.onSuccess = {
            onSuccess(it)
        }
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            onRefresh()
        }
        activity?.let { viewModel.loadData(it, false) }
        binding.data = viewModel
        return binding.root
    }

    private fun initSubscriptionBus() {
        subscriptionBus = RxBus.getDefault()
                .toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        // Events of any other type are ignored. An exception while handling an
                        // event is printed and caught here, so it does not reach the subscriber's
                        // error path.
                        when (it) {
                            is DataUpdateEvent -> {
                                onRefresh()
                            }
                            is ProfileFilterEvent -> {
                                periodStartDate = it.startDate
                                periodDueDate = it.dueDate
                                yearIdTemp = it.yearIdTemp
                                filterQuarterTemp = it.filterQuarterTemp
                                // The adapter gets the new period and filter values before the
                                // filtered reload starts.
                                adapter.setPeriodDate(periodStartDate, periodDueDate)
                                adapter.setFilterTemp(filterQuarterTemp, yearIdTemp)
                                onRefreshFilter()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                        {
                            it.printStackTrace()
                        })
    }

    private fun onLoadMore() {
        isRefresh = false
        // Load-more calls getProfileCurrentTask with the olderThan cursor, and isRefresh false
        // makes onSuccess append the result.
        viewModel.setObservable(UserProvider.getProfileCurrentTask(PrefShareUtil.getCurrentUserId()!!,
                periodStartDate, periodDueDate, olderThan))
        activity?.let { viewModel.loadData(it, false) }
    }

    private fun onRefreshFilter() {
        isRefresh = true
        viewModel.setObservable(UserProvider.getProfileFiltered(PrefShareUtil
                .getCurrentUserId()!!, periodStartDate, periodDueDate, profileZipModel))
        // The filter reload uses the view model's toast-dialog loading variant.
        activity?.let { viewModel.loadDataWithToastDialog(it) }

    }

    private fun onSuccess(profileItems: DataPaginationResponseModel<ProfileItem>) {
        val responseModel = profileItems.pagination
        // Example: if next.olderThan is 42, the next load-more asks with 42. A missing next gives
        // null and setEndOfItem(true).
        olderThan = responseModel?.next?.olderThan
        adapter.setEndOfItem(olderThan == null)

        adapter.setLoaded()
        // A refresh replaces the list with data, which may be null. A load-more appends only when
        // data is non-null.
        if (isRefresh)
            adapter.setItems(profileItems.data)
        else
            profileItems.data?.let { adapter.addItems(it) }
    }

    private fun onRefresh() {
        isRefresh = true
        viewModel.setObservable(UserProvider.getProfile(PrefShareUtil
                .getCurrentUserId()!!, periodStartDate, periodDueDate, { data, it ->
            onLoadJustUserInfo(data, it)
        }))
        // This passes true to loadData, while the initial load and load-more pass false.
        activity?.let { viewModel.loadData(it, true) }
    }

    private fun onLoadJustUserInfo(profileItems: DataPaginationResponseModel<ProfileItem>, profileZipModel: ProfileZipModel) {
        this.profileZipModel = profileZipModel
        // The UI updates are posted to the main thread. If the fragment has no activity they are
        // skipped, but the zip model is still stored.
        activity?.runOnUiThread {
            viewModel.showContent()
            viewModel.isRefreshing.set(false)
            onSuccess(profileItems)
            // The loading item is shown after the new items are set.
            adapter.showLoadingItem()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_textview, menu)
        val menuItem = menu.findItem(R.id.action_textview)
        // The cast throws if the menu item's action view is not a TextView.
        val tvSettings = menuItem.actionView as TextView
        tvSettings.text = LocaleProvider.getString("Settings")
        tvSettings.setOnClickListener {
            settings()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun settings() {
        val intent = Intent(activity, SettingsActivity::class.java)
        startActivity(intent)
    }

    fun onItemCLick(position: Int) {
        // Falls back to -1 when there is no item at that position or it has no task view model.
        val taskId = adapter.getItem(position)?.itemTaskViewModel?.taskId ?: -1
        context?.let {
            DetailTaskActivity.startActivity(it, taskId, "direct from profile", "profile page")
        }
    }

    override fun onDestroy() {
        // Disposing the subscription stops bus events from reaching this fragment after it is
        // destroyed.
        if (subscriptionBus != null && !subscriptionBus!!.isDisposed)
            subscriptionBus!!.dispose()
        subscriptionBus = null
        super.onDestroy()
    }


}
