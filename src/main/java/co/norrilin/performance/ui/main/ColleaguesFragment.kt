/*
 * Shows a paged, searchable list of users that leaves out the current user. onCreateView connects
 * a CommonRecyclerViewModel to a SelectUserAdapter and loads the first page. Each request comes
 * from UserProvider.getSearchUsers, built from the keyword, the excluded id and the olderThan
 * cursor. onSuccess adds the page to the list and stores the next cursor, which the next load-more
 * request sends. Submitting a query, changing the text or pulling to refresh first clears the
 * cursor, keyword and items, then loads again from the start.
 */
package co.norrilin.performance.ui.main

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.SearchView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.user.SelectUserAdapter
import co.norrilin.performance.ui.user.UserProfileActivity
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.TimerUtil
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

class ColleaguesFragment : Fragment(), SearchView.OnQueryTextListener {

    private lateinit var adapter: SelectUserAdapter
    /**
     * Paging cursor: null before the first page is requested, and null again after a response that
     * has no next page.
     */
    private var olderThan: Int? = null
    /**
     * Holds only the current user's id and is sent as the exclusion list with every request.
     */
    private lateinit var excludeCurrentUserId: IntArray
    /**
     * The search text that load-more and refresh reuse; null means the search has no keyword.
     */
    private var keyword: String? = null
    private lateinit var viewModel: CommonRecyclerViewModel<DataPaginationResponseModel<UserItem>>

    companion object {
        fun newInstance(): ColleaguesFragment {
            val args = Bundle()
            val fragment = ColleaguesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<CommonRecyclerBinding>(inflater,
                R.layout.common_recycler, container, false)
        setHasOptionsMenu(true)
        excludeCurrentUserId = intArrayOf(PrefShareUtil.getCurrentUserId())
        // onCreateView can run again on the same instance, so the cursor is cleared before the
        // first page is requested.
        olderThan = null
        adapter = SelectUserAdapter()
        viewModel = CommonRecyclerViewModel(adapter)
        viewModel.onSuccess = {
            onSuccess(it)
        }
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
            onRefresh()
        }
        viewModel.setEmptyMessage(LocaleProvider.getString("No colleague yet"))
        viewModel.setObservable(UserProvider.getSearchUsers(null, excludeCurrentUserId,
                olderThan))

        adapter.setOnItemClickListener { position ->
            context?.let { UserProfileActivity.startActivity(it, adapter.getItem(position)?.userId) }
        }
        adapter.setLoadMore(binding.recyclerView, Runnable {
            onLoadMore()
        })
        binding.data = viewModel
        // The first load passes false for showRefreshLoading, while search and refresh pass true.
        activity?.let { viewModel.loadData(it, false) }
        return binding.root
    }

    private fun onLoadMore() {
        searchColleague(keyword, false)
    }

    private fun onSuccess(userItems: DataPaginationResponseModel<UserItem>) {
        // If the response has next.olderThan = 40, the next load-more sends 40; if next is
        // missing, the cursor becomes null and the adapter is told the list has ended.
        olderThan = userItems.pagination?.next?.olderThan
        adapter.setLoaded()
        userItems.data?.let { adapter.addItems(it) }
        adapter.setEndOfItem(olderThan == null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_action_view, menu)

        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView
        searchView.setOnSearchClickListener {
            // The title is cleared while the search field is open and restored on close. Returning
            // false keeps SearchView's default close behaviour.
            activity?.title = ""
        }
        searchView.setOnCloseListener {
            activity?.title = LocaleProvider.getString("Colleagues")
            false
        }
        searchView.setOnQueryTextListener(this)
        searchView.queryHint = LocaleProvider.getString("Search Colleague")
    }

    private fun onRefresh() {
        val currentKeyword = keyword
        // resetListState also clears keyword, so the keyword is saved first and put back, and the
        // refresh repeats the same search.
        resetListState()
        keyword = currentKeyword
        searchColleague(keyword, true)
    }

    private fun searchColleague(query: String?, showRefreshLoading: Boolean) {
        viewModel.setObservable(UserProvider.getSearchUsers(query, excludeCurrentUserId,
                olderThan))
        activity?.let { viewModel.loadData(it, showRefreshLoading) }
    }

    private fun resetListState() {
        olderThan = null
        keyword = null
        // Adapter changes run on the UI thread; if the caller is already on it, runOnUiThread runs
        // them at once.
        activity?.runOnUiThread {
            adapter.setItems(null)
            adapter.setLoaded()
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        resetListState()
        keyword = query
        searchColleague(query, true)

        // Returning false lets SearchView also carry out its default submit action.
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Each text change goes through TimerUtil.scheduleCanceler, which runs a full reset and a
        // reload with newText as the keyword.
        TimerUtil.scheduleCanceler {
            resetListState()
            keyword = newText
            searchColleague(newText, true)
        }

        return false
    }
}
