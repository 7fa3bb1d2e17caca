/*
 * Shows a searchable list of one user's tasks and goals, loaded page by page. A tap on a row sends
 * that task on the RxBus and closes the screen. Paging uses a cursor rather than page numbers:
 * each response stores the next cursor in olderThanId, and the next request sends it. A refresh or
 * a list reset clears the cursor first, so loading starts again from the newest page.
 */
package co.norrilin.performance.ui.task

import android.content.Context
import android.content.Intent
import android.os.Bundle

import co.norrilin.performance.event.SelectTaskEvent
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.item.TaskItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.AbstractSearchActivity
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.util.RxBus

import io.reactivex.Observable

class SelectRelatedTaskGoalActivity
    : AbstractSearchActivity<DataPaginationResponseModel<TaskItem>>() {

    // Paging cursor taken from the last response. Null means either start from the newest page or
    // there is no next page, depending on when it is read.
    private var olderThanId: Int? = null
    private lateinit var adapter: SelectTaskAdapter
    private var userId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays -1 when the intent carries no user id extra.
        userId = intent.getIntExtra(EXTRA_USER_ID, -1)
        title = LocaleProvider.getString("Related Task/Goal")
        setEmptyMessage(LocaleProvider.getString("No task/goal yet"))
    }

    override fun setHint(): CharSequence = LocaleProvider.getString("Write Performance Task/Goal")

    // The page and itemLimit arguments are not used; only the cursor chooses which page is
    // fetched.
    override fun createService(keyWord: String?, page: Int, itemLimit: Int): Observable<DataPaginationResponseModel<TaskItem>> {
        // A reset list has to start from the newest page, so the old cursor is dropped before the
        // request is made.
        if (isResetListState) olderThanId = null
        return UserProvider.getTask(keyWord, userId, olderThanId)
    }

    override fun getAdapter(): BaseRecyclerAdapter<*> {
        // A new adapter is kept on each call so that paging and click handling read from the same
        // instance the list shows.
        adapter = SelectTaskAdapter()
        return adapter
    }

    override fun onRefresh() {
        olderThanId = null
        super.onRefresh()
    }

    override fun isEndOfPageAndHookDataToList(response: DataPaginationResponseModel<TaskItem>?): Boolean {
        // Becomes null when the response, its pagination or its next link is missing, and that
        // ends paging.
        olderThanId = response?.pagination?.next?.olderThan
        adapter.addItems(response?.data)

        // Returning true tells the base class that no more pages follow.
        return olderThanId == null
    }

    override fun onItemCLick(position: Int) {
        super.onItemCLick(position)
        // Sends the clicked row's view model, which can be null, and then closes this screen.
        RxBus.default.send(SelectTaskEvent(adapter.getItem(position)?.itemTaskViewModel))
        finish()
    }

    companion object {

        private const val EXTRA_USER_ID = "user_id"

        fun startActivity(context: Context, userId: Int?) {
            val intent = Intent(context, SelectRelatedTaskGoalActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            context.startActivity(intent)
        }
    }

}
