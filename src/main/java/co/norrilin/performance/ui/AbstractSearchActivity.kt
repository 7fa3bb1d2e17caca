/*
 * Drives a searchable, paged list screen whose data source and item handling come from subclasses.
 * Once the options menu exists, the SearchView is wired to queryListener, the list is reset and
 * the first unfiltered page is requested. Each query goes through searchQuery, which clears the
 * adapter and sets page back to 1. searchData then hands the subclass's createService observable
 * to the view model. On success the page counter advances and the subclass appends the data and
 * reports whether more pages remain, while scrolling to the end repeats the request with the same
 * keyword.
 */
package co.norrilin.performance.ui

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.SearchView
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.databinding.DataBindingUtil
import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.util.TimerUtil
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel
import io.reactivex.Observable

abstract class AbstractSearchActivity<T> : BaseActivity() {

    /**
     * One-based number of the next page to request: it rises after each successful load and
     * returns to 1 on every reset.
     */
    var page: Int = 1
        private set

    /**
     * True after a reset and false once a load-more starts, so subclasses can tell a fresh first
     * page from an appended one.
     */
    protected var isResetListState: Boolean = false
    private lateinit var viewModel: CommonRecyclerViewModel<T>
    private lateinit var adapter: BaseRecyclerAdapter<*>
    protected lateinit var mSearchView: SearchView
    protected var expandSearch: Boolean = false
    protected var keyWord: String? = null
    protected lateinit var binding: CommonRecyclerBinding
    protected lateinit var onRemoveSelectedItem: AbstractSearchActivity.Companion.OnRemoveSelectedItem

    /**
     * Setting it stores the keyword and shows it in the search box without submitting. It needs
     * mSearchView, so it is usable only after onCreateOptionsMenu.
     */
    protected var querySearch: String?
        get() = keyWord
        set(keyWord) {
            this.keyWord = keyWord
            mSearchView.setQuery(keyWord, false)
        }

    protected val queryListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        // Submitting searches at once; returning false leaves SearchView's default submit handling
        // in place.
        override fun onQueryTextSubmit(query: String): Boolean {
            searchQuery(query)
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // Typed text is not searched directly; the search runs inside the block given to
            // TimerUtil.scheduleCanceler.
            TimerUtil.scheduleCanceler {
                searchQuery(newText)
            }
            return false
        }
    }

    protected abstract fun getAdapter(): BaseRecyclerAdapter<*>

    protected abstract fun setHint(): CharSequence

    /**
     * Gets each successful response, adds its items to the list and returns true when no further
     * page exists; the result feeds adapter.setEndOfItem.
     */
    protected abstract fun isEndOfPageAndHookDataToList(response: T?): Boolean

    /**
     * Builds the request for one page of at most itemLimit items; a null keyWord means an
     * unfiltered search.
     */
    protected abstract fun createService(keyWord: String?, page: Int, itemLimit: Int): Observable<T>

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.common_recycler)
        adapter = getAdapter()
        // The adapter must exist before this line because the view model is built around it.
        viewModel = CommonRecyclerViewModel(adapter)
        viewModel.showToolbar.set(true)
        viewModel.onSuccess = { success(it) }
        viewModel.onClickAction = View.OnClickListener { v -> setOnActionClick(v) }
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener { onRefresh() }
        binding.setData(viewModel)
        expandSearch = true
        adapter.setOnItemClickListener({ position -> onItemCLick(position) })
        adapter.setLoadMore(binding.recyclerView, Runnable { onLoadMore() })
        setSupportActionBar(binding.toolbar)
        setAsChildActivity()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_action_view, menu)
        val item = menu.findItem(R.id.action_search)
        mSearchView = item.actionView as SearchView
        mSearchView.setOnQueryTextListener(queryListener)
        mSearchView.queryHint = setHint()
        // onCreate sets expandSearch to true, so the search view starts collapsed.
        mSearchView.isIconified = expandSearch
        resetListState()
        // The first load is unfiltered and shows no refresh spinner.
        searchData(null, false)
        return true
    }

    override fun onPause() {
        super.onPause()
        ViewUtils.hideKeyboard(this)
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    private fun onLoadMore() {
        isResetListState = false
        // A blank keyword such as "  " is treated like no keyword. page is not reset here, so the
        // following page is fetched.
        if (keyWord.isNullOrBlank()) {
            searchData(null, false)
        } else {
            searchData(keyWord, false)
        }
    }

    protected fun setExpandSearch() {
        expandSearch = false
        mSearchView.setIconified(false)
    }

    protected fun setEmptyMessage(emptyMessage: String) {
        viewModel.setEmptyMessage(emptyMessage)
    }

    protected fun showAction(actionMessage: String, redButton: Boolean) {
        viewModel.redButton.set(redButton)
        viewModel.actionString.set(actionMessage)
        viewModel.setShowAction(true)
    }

    protected fun hideAction() {
        viewModel.setShowAction(false)
    }

    protected fun showSelectedItem(b: Boolean) {
        viewModel.setShowHorizontalScroll(b)
    }

    protected fun disableSearch() {
        mSearchView.visibility = View.GONE
    }

    protected fun searchData(keyWord: String?, showRefreshing: Boolean) {
        this.keyWord = keyWord
        // Uses the current page value, so callers reset it beforehand when a fresh first page is
        // wanted.
        viewModel.setObservable(createService(keyWord, page, ITEM_LIMIT))
        viewModel.loadData(this, showRefreshing)
    }

    protected fun resetListState() {

        page = 1

        isResetListState = true

        // Adapter changes are posted to the UI thread because this also runs from query callbacks.
        runOnUiThread {
            adapter.setItems(null)
            adapter.setLoaded()
            adapter.setEndOfItem(false)
        }
    }

    /**
     * Typing "ab" resets to page 1, clears the list and loads "ab" with the spinner; an empty
     * query searches with null.
     */
    fun searchQuery(keyWord: String) {
        resetListState()
        this.keyWord = keyWord
        if (!TextUtils.isEmpty(keyWord)) {
            searchData(keyWord, true)
        } else {
            searchData(null, true)
        }
    }

    private fun success(t: T) {
        // Incremented before the hook runs, so after the first page arrives page is 2.
        page++
        adapter.setLoaded()
        val isEndOfPage = isEndOfPageAndHookDataToList(t)
        adapter.setEndOfItem(isEndOfPage)

    }

    open fun onRefresh() {
        // Reloads from page 1 with the current keyword and shows the spinner.
        resetListState()
        viewModel.setObservable(createService(keyWord, page, ITEM_LIMIT))
        viewModel.loadData(this, true)
    }

    fun animateLayoutChanges() {
        viewModel.animateLayoutChanges.set(true)
    }

    protected fun addSelectedItem(view: View) {
        binding.frameSelectedItem.addView(view)
    }

    protected fun removeSelectedItem(tag: Any) {
        val childrenRemove = ArrayList<Int>()
        for (i in 0..binding.frameSelectedItem.getChildCount() - 1) {
            if (binding.frameSelectedItem.getChildAt(i).getTag() != null
                    && binding.frameSelectedItem.getChildAt(i).getTag() == tag) {
                childrenRemove.add(i)
            }
        }
        // Matches are removed from the highest index down. With matches at 1 and 3, removing 3
        // first keeps index 1 valid.
        for (index in childrenRemove.asReversed()) {
            binding.frameSelectedItem.removeViewAt(index)
        }
    }

    protected fun removeAllSelectedItem() {
        binding.frameSelectedItem.removeAllViews()
    }

    open fun onItemCLick(position: Int) {

    }

    protected open fun setOnActionClick(view: View) {

    }

    companion object {

        /**
         * Page size passed to createService as itemLimit on every request.
         */
        protected val ITEM_LIMIT: Int = 10

        interface OnRemoveSelectedItem {
            fun onRemoveSelectedItem(id: Int?)
        }
    }
}
