package co.norrilin.performance.ui.task

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import co.norrilin.performance.event.FilterEvent
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.item.TaskItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.AbstractSearchActivity
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.util.RxBus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Searches the tasks and goals the user is involved in by keyword. The action button opens
 * FilterTaskActivity; the FilterEvent it sends narrows the list until a reset clears it.
 */
class SearchTaskActivity
    : AbstractSearchActivity<DataPaginationResponseModel<TaskItem>>() {

    // Paging cursor taken from the last response; null means fetch from the start.
    private var olderThanId: Int? = null
    private lateinit var adapter: SelectTaskAdapter
    // The filter last applied; null when none is applied or after a reset.
    private var filterEvent: FilterEvent? = null
    private var subscriptionBus: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = LocaleProvider.getString("Search")
        setEmptyMessage(LocaleProvider.getString("No task/goal yet"))
        showAction(LocaleProvider.getString("Filters"), false)
        initSubscriptionBus()
    }

    private fun initSubscriptionBus() {
        subscriptionBus = RxBus.getDefault().toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ o ->
                    if (o is FilterEvent) {
                        onFilterEvent(o)
                    }
                }, { it.printStackTrace() })
    }

    private fun onFilterEvent(event: FilterEvent) {
        filterEvent = if (event.isResetFilter) null else event
        // A reset keeps the keyword already searched; an applied filter carries its own.
        val keyword = (if (event.isResetFilter) keyWord else event.keyword) ?: ""
        if (keyword != mSearchView.query.toString()) {
            // The search view reports the changed text to queryListener, which searches again.
            querySearch = keyword
        } else {
            searchQuery(keyword)
        }
    }

    override fun setHint(): CharSequence = LocaleProvider.getString("Search Task/Goal")

    override fun createService(keyWord: String?, page: Int, itemLimit: Int): Observable<DataPaginationResponseModel<TaskItem>> {
        // A reset list (such as a new keyword or filter) must start from the newest items, so the
        // cursor is dropped first.
        if (isResetListState) olderThanId = null
        // Paging uses the olderThan cursor, not page or itemLimit.
        return UserProvider.getTaskInvolved(filterEvent != null, keyWord, filterEvent, olderThanId)
    }

    override fun getAdapter(): BaseRecyclerAdapter<*> {
        // Keep the instance so later pages and clicks reach the same adapter the list shows.
        adapter = SelectTaskAdapter()
        return adapter
    }

    override fun onRefresh() {
        // Cleared before super so the reload starts from the first page.
        olderThanId = null
        super.onRefresh()
    }

    override fun isEndOfPageAndHookDataToList(response: DataPaginationResponseModel<TaskItem>?): Boolean {
        // Stored before appending; a null next cursor marks the last page.
        olderThanId = response?.pagination?.next?.olderThan
        adapter.addItems(response?.data)

        return olderThanId == null
    }

    override fun onItemCLick(position: Int) {
        super.onItemCLick(position)
        val id = adapter.getItem(position)?.itemTaskViewModel?.taskId
        // Header rows carry no task and open nothing.
        if (id != null) {
            DetailTaskActivity.startActivity(this, id, "direct", "search task/goal")
        }
    }

    override fun setOnActionClick(view: View) {
        FilterTaskActivity.startActivity(this, keyWord)
    }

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

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SearchTaskActivity::class.java))
        }
    }
}
