/*
 * Provides a bottom-sheet dialog base that lists search results from a paged service in a shared
 * recycler layout. Subclasses supply the adapter, the `Observable` for each page, and the parsing
 * that adds results and reports the end of the list. `onCreateView` connects the view model's
 * callbacks to this class, and `onResume` loads the current page. Typing in the keyword field
 * schedules `searchQuery`, which resets paging before it loads. Each successful load advances
 * `page`, so the next request asks for the following page.
 */
package co.norrilin.performance.ui

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.SearchView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.FragmentCommonRecyclerBinding
import co.norrilin.performance.util.TimerUtil
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.viewmodel.FragmentCommonRecyclerViewModel

import io.reactivex.Observable

abstract class AbstractSearchBottomSheetDialog<T> : BottomSheetDialogFragment() {

    protected var selected: String? = null
    protected var expandSearch: Boolean = false
    protected lateinit var mSearchView: SearchView
    protected lateinit var onRemoveSelectedItem: OnRemoveSelectedItem
    /**
     * Starts at 1, rises by one on each successful load, and goes back to 1 only through
     * `resetListState`.
     */
    var page = 1
        private set
    protected var keyWord: String? = null

    protected lateinit var binding: FragmentCommonRecyclerBinding
    private lateinit var viewModel: FragmentCommonRecyclerViewModel<T>
    private lateinit var adapter: BaseRecyclerAdapter<*>
    /**
     * Set to true by `resetListState` and not cleared anywhere in this class.
     */
    protected var isResetListState: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_recycler, container, false)
        adapter = getAdapter()
        viewModel = FragmentCommonRecyclerViewModel(adapter)
        viewModel.onSuccess = { this.success(it) }
        viewModel.onClickAction = View.OnClickListener { this.setOnActionClick(it) }
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener { this.onRefresh() }
        binding.setData(viewModel)
        expandSearch = true
        adapter.setOnItemClickListener { this.onItemCLick(it) }
        binding.etKeyword.addTextChangedListener(queryListener)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads with the stored `selected`, `keyWord` and current `page`, so a resume after
        // earlier loads requests the next page rather than page 1.
        searchData(selected, keyWord, false)
    }

    override fun onPause() {
        super.onPause()
        ViewUtils.hideKeyboard(activity)
    }

    protected fun getQuerySearch(): String? {
        return keyWord
    }

    protected fun setQuerySearch(keyWord: String?) {
        this.keyWord = keyWord
        mSearchView.setQuery(keyWord, false)
    }

    protected fun setExpandSearch() {
        expandSearch = false
        mSearchView.isIconified = false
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

    protected fun searchData(selected: String?, keyWord: String?, showRefreshing: Boolean) {
        this.keyWord = keyWord
        // The request uses whatever `page` currently holds; this class never passes a page number
        // from outside.
        viewModel.setObservable(createService(selected, keyWord, page, ITEM_LIMIT))
        activity?.let { viewModel.loadData(it, showRefreshing) }
    }

    protected fun resetListState() {
        page = 1
        isResetListState = true
        // Only the adapter reset is posted to the UI thread; `page` and the flag change at once,
        // and with no attached activity the adapter keeps its old items.
        activity?.runOnUiThread {
            adapter.setItems(null)
            adapter.setLoaded()
            adapter.setEndOfItem(false)
        }
    }

    protected fun searchQuery(keyWord: String) {
        resetListState()
        this.keyWord = keyWord
        // An empty keyword is sent to the service as null rather than as an empty string.
        if (!TextUtils.isEmpty(keyWord)) {
            searchData(selected, keyWord, true)
        } else {
            searchData(selected, null, true)
        }
    }

    private fun success(t: T) {
        // Runs before the subclass parses the response; for example, after two successful loads
        // from a reset, `page` is 3.
        page++
        adapter.setLoaded()
        // The subclass adds the response items to the list, and its boolean result tells the
        // adapter whether more pages remain.
        adapter.setEndOfItem(isEndOfPageAndHookDataToList(t))
    }

    open fun onItemCLick(position: Int) {

    }

    /**
     * Reloads from page 1 with the same filters and shows the refresh indicator.
     */
    open fun onRefresh() {
        resetListState()
        viewModel.setObservable(createService(selected, keyWord, page, ITEM_LIMIT))
        activity?.let { viewModel.loadData(it, true) }
    }

    private val queryListener = object : TextWatcher {
        override fun beforeTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {

        }

        // Runs on every edit, including deletions, so clearing the field also triggers a search
        // with no keyword.
        override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
            // Schedules a search for the typed keyword with the timer's default delay
            TimerUtil.scheduleCanceler(runnable = Runnable { searchQuery(newText.toString()) })
        }

        override fun afterTextChanged(query: Editable) {

        }
    }

    protected fun addSelectedItem(view: View) {
        binding.frameSelectedItem.addView(view)
    }

    protected fun removeSelectedItem(tag: Any) {
        val destroyList = ArrayList<Int>()
        for (i in 0 until binding.frameSelectedItem.childCount) {
            val view = binding.frameSelectedItem.getChildAt(i)
            // Views without a tag are never removed.
            if (view.tag != null && view.tag == tag) {
                destroyList.add(i)
            }
        }
        // Removing from the highest index down keeps the earlier collected indices valid; for
        // example, with matches at 1 and 3, removing 3 first leaves index 1 unchanged.
        for (i in destroyList.asReversed()) {
            binding.frameSelectedItem.removeViewAt(i)
        }
    }

    protected fun removeAllSelectedItem() {
        binding.frameSelectedItem.removeAllViews()
    }

    protected open fun setOnActionClick(view: View) {

    }

    protected abstract fun setHint(): CharSequence

    protected abstract fun createService(selected: String?, keyWord: String?, page: Int, itemLimit: Int): Observable<T>

    /**
     * The response may be null, and the implementation must both add items to the adapter and
     * decide the end-of-list state.
     */
    protected abstract fun isEndOfPageAndHookDataToList(response: T?): Boolean

    protected abstract fun getAdapter(): BaseRecyclerAdapter<*>

    companion object {
        // Lives in the companion object, so changing it changes the page size for every dialog of
        // every subclass.
        protected var ITEM_LIMIT = 10

        interface OnRemoveSelectedItem {
            fun onRemoveSelectedItem(id: Int?)
        }
    }
}
