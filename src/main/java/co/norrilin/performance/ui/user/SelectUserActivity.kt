/*
 * Runs a paged user search, sends the tapped user over RxBus and then closes. Paging is cursor
 * based: the olderThan value from each response is kept and sent with the next request, and
 * isResetListState clears it so that a new search starts from the top. The ids given to
 * startActivity travel as an int array extra and are sent with every request as users to leave
 * out.
 */
package co.norrilin.performance.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle

import co.norrilin.performance.event.SelectUserEvent
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.AbstractSearchActivity
import co.norrilin.performance.util.RxBus

import io.reactivex.Observable

class SelectUserActivity : AbstractSearchActivity<DataPaginationResponseModel<UserItem>>() {

    private lateinit var adapter: SelectUserAdapter
    private var isFeedBack: Boolean? = null
    private var olderThan: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent extra gives false, so a plain start shows the user-selection title and hint.
        isFeedBack = intent.getBooleanExtra(EXTRA_IS_FEEDBACK, false)
        title = if(isFeedBack as Boolean) {
            LocaleProvider.getString("Colleagues")
        } else {
            LocaleProvider.getString("Select User")
        }
    }

    override fun setHint(): CharSequence = if (isFeedBack as Boolean) LocaleProvider.getString("Select Recipient") else LocaleProvider.getString("Search user")

    override fun createService(keyWord: String?, page: Int, itemLimit: Int): Observable<DataPaginationResponseModel<UserItem>> {
        if (isResetListState) {
            olderThan = null
        }
        val excludeUsers = intent.getIntArrayExtra(EXTRA_EXCLUDE_USERS)
        return UserProvider.getSearchUsers(keyWord, excludeUsers, olderThan)
    }

    override fun isEndOfPageAndHookDataToList(response: DataPaginationResponseModel<UserItem>?): Boolean {
        olderThan = response?.pagination?.next?.olderThan
        adapter.addItems(response?.data)
        // A response whose next cursor is 42 keeps 42 for the next request and returns false. A
        // missing cursor or a null response returns true, which ends paging.
        return olderThan == null
    }

    /**
     * Each call creates and stores a new adapter, and the field is lateinit, so paging and clicks
     * depend on this having run first.
     */
    override fun getAdapter(): SelectUserAdapter {
        adapter = SelectUserAdapter()
        return adapter
    }

    override fun onItemCLick(position: Int) {
        super.onItemCLick(position)
        val user: UserItem? = adapter.getItem(position)
        // getItem may return null, and the event is then sent with a null user.
        RxBus.getDefault().send(SelectUserEvent(user))
        finish()
    }

    companion object {
        val EXTRA_EXCLUDE_USERS = "excludeUsers"
        val EXTRA_IS_FEEDBACK = "isFeedback"

        /**
         * The vararg arrives as an IntArray, which createService reads back with getIntArrayExtra;
         * a call with no ids stores an empty array.
         */
        fun startActivity(context: Context, isFeedback: Boolean, vararg excludeUsers: Int) {
            val intent = Intent(context, SelectUserActivity::class.java)
            intent.putExtra(EXTRA_IS_FEEDBACK, isFeedback)
            intent.putExtra(EXTRA_EXCLUDE_USERS, excludeUsers)
            context.startActivity(intent)
        }
    }
}
