/*
 * Lets the user search for and pick one reviewer, then sends the choice through RxBus and closes
 * the screen. Launch extras carry the objective type, the current selection and the ids to
 * exclude. onCreate shows the current selection as a chip before any data loads. createService
 * builds each page request and isEndOfPageAndHookDataToList takes each response, and the two share
 * the olderThan cursor. Row toggles in the adapter come back through onAssignCLick and
 * onAdapterRemove, and the chip's delete button goes through onRemoveSelected. Each of these
 * updates the assigner field that assign sends.
 */
package co.norrilin.performance.ui.task

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.SearchView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemUserSelectedBinding
import co.norrilin.performance.event.AssigneeAssignerEvent
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.item.AssignerSuggestionItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.AbstractSearchActivity
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.viewmodel.user.ItemUserSelectedViewModel

import io.reactivex.Observable

class SelectAssignerActivity : AbstractSearchActivity<DataPaginationResponseModel<AssignerSuggestionItem>>() {
    private lateinit var adapter: SelectAssignerAdapter
    private var objectiveType: String? = null
    /**
     * Paging cursor taken from the last response's next link. When it is null, the next request is
     * for the first page and its result replaces the list.
     */
    private var olderThan: Int? = null
    /**
     * Stays null until onCreateOptionsMenu runs, so visibility changes made before that are
     * skipped.
     */
    private var menuAssign: MenuItem? = null
    private var excludeUsersId: IntArray? = null
    /**
     * Starts as a placeholder with userId -1, the value used here for no selection. assign sends
     * whatever this holds, including that placeholder after a removal.
     */
    private var assigner: AssignerSuggestionItem? = AssignerSuggestionItem(0).setUserId(-1)

    companion object {
        val OBJECTIVE_TYPE = "objective_type"
        val EXTRA_EXCLUDE_USERS_ID = "exclude_users_id"
        val EXTRA_SELECTED_USER_ID = "selected_user_id"
        val EXTRA_SELECTED_USER_NAME = "selected_user_name"
        val EXTRA_SELECTED_USER_PROFILE = "selected_user_profile"

        // selectedUserId is stored as a nullable Int. onCreate reads it back with a default of -1,
        // so passing null means no user is preselected.
        fun startActivity(context: Context, objectiveType: String?, selectedUserId: Int?, selectedUserName: String?, selectedUserProfile: String?, vararg excludeUsersId: Int) {
            val intent = Intent(context, SelectAssignerActivity::class.java)
            intent.putExtra(OBJECTIVE_TYPE, objectiveType)
            intent.putExtra(EXTRA_SELECTED_USER_ID, selectedUserId)
            intent.putExtra(EXTRA_SELECTED_USER_NAME, selectedUserName)
            intent.putExtra(EXTRA_SELECTED_USER_PROFILE, selectedUserProfile)
            intent.putExtra(EXTRA_EXCLUDE_USERS_ID, excludeUsersId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        excludeUsersId = intent.getIntArrayExtra(EXTRA_EXCLUDE_USERS_ID)
        objectiveType = intent.getStringExtra(OBJECTIVE_TYPE)
        title = LocaleProvider.getString("Choose Reviewer")
        val selectedUserId = intent.getIntExtra(EXTRA_SELECTED_USER_ID, -1)
        val selectedUserName = intent.getStringExtra(EXTRA_SELECTED_USER_NAME)
        val selectedUserProfile = intent.getStringExtra(EXTRA_SELECTED_USER_PROFILE)
        // The menu does not exist yet at this point, so this call only shows the launch selection
        // as a chip and stores it as assigner when its id is not -1.
        setSelectedUser(AssignerSuggestionItem(0).setUserId(selectedUserId).setName(selectedUserName).setUserProfileUrl(selectedUserProfile))
    }

    private fun setSelectedUser(item: AssignerSuggestionItem?, isVisibleMenu: Boolean = true) {
        super.showSelectedItem(true)
        // A userId of -1 means nothing is chosen, so the chip and assigner are left as they were.
        if (item?.userId != -1) {
            setSelectedUser(item?.userId ?: -1, item?.name, item?.userProfileUrl)
            assigner = item
        }
        if (menuAssign != null) {
            // Assign shows only when the chosen user differs from the one passed at launch. For
            // example, launching with 7 and picking 9 shows it, while picking 7 again hides it. If
            // isVisibleMenu is false, it is hidden either way.
            menuAssign?.isVisible = (item?.userId != intent.getIntExtra(EXTRA_SELECTED_USER_ID, -1)) && isVisibleMenu
        }
    }

    private fun setSelectedUser(userId: Int, name: String?, userProfile: String?) {
        // Clears earlier chips first, so at most one selected user is shown.
        super.removeAllSelectedItem()
        val bindingUser = DataBindingUtil.inflate<ItemUserSelectedBinding>(layoutInflater, R.layout.item_user_selected, null, false)
        val model = ItemUserSelectedViewModel(name, userProfile)
        // Deleting the chip clears the selection and also unchecks the row the adapter last
        // tracked, which keeps the chip and the list in step.
        model.deleteUser = View.OnClickListener {
            onRemoveSelected(userId)
            adapter.removeLastSelectedItem()
        }
        bindingUser.data = model
        // The tag holds the same user id that is later passed to removeSelectedItem.
        bindingUser.root.tag = userId
        super.addSelectedItem(bindingUser.root)
    }

    override fun setHint(): CharSequence {
        return LocaleProvider.getString("Who to report to?")
    }

    override fun createService(keyWord: String?, page: Int, itemLimit: Int): Observable<DataPaginationResponseModel<AssignerSuggestionItem>> {
        // On a reset the cursor is cleared, so the request starts from the first page and its
        // response replaces the list.
        if (isResetListState) {
            olderThan = null
        }
        return UserProvider.getAssignerSuggestions(excludeUsersId, olderThan, keyWord, objectiveType)
    }

    override fun getAdapter(): SelectAssignerAdapter {
        adapter = SelectAssignerAdapter(intent.getIntExtra(EXTRA_SELECTED_USER_ID, -1))
        adapter.setAssignable {
            onAssignCLick(it)
        }
        adapter.setRemoveItem {
            onAdapterRemove(it)
        }
        return adapter
    }

    override fun isEndOfPageAndHookDataToList(response: DataPaginationResponseModel<AssignerSuggestionItem>?): Boolean {
        // A null cursor marks the first page. For example, a first response with next.olderThan 42
        // replaces the list and returns false. The next page is then appended, and a response
        // without next sets the cursor to null and returns true to mark the end.
        if (olderThan == null) {
            adapter.setItems(response?.data)
        } else {
            adapter.addItems(response?.data)
        }
        olderThan = response?.pagination?.next?.olderThan
        return olderThan == null
    }

    private fun isAddCurrentUserToList(): Boolean {
        // Returns false when the current user is among the excluded ids or when there is no
        // exclude list, and true otherwise.
        excludeUsersId?.let {
            for (id in it) {
                if (PrefShareUtil.getCurrentUserId() == id) return false
            }
            return true
        }
        return false
    }

    private fun onAssignCLick(position: Int) {
        // Checking a row assigns at once, so the menu stays hidden while assign sends this row's
        // item and finishes.
        setSelectedUser(adapter.getItem(position), false)
        assign()
    }

    private fun onAdapterRemove(position: Int) {
        // A position with no item passes -1.
        onRemoveSelected(adapter.getItem(position)?.userId ?: -1)
    }

    private fun onRemoveSelected(userId: Int) {
        // Resets to the no-selection placeholder and shows Assign, so confirming now sends an item
        // with userId -1.
        assigner = AssignerSuggestionItem(0).setUserId(-1)
        super.removeSelectedItem(userId)
        menuAssign?.isVisible = true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_and_assign, menu)
        mSearchView = menu.findItem(R.id.action_search).actionView as SearchView
        mSearchView.setOnQueryTextListener(queryListener)
        mSearchView.queryHint = setHint()
        mSearchView.isIconified = expandSearch
        // Starts the first search with no keyword once the search view exists.
        searchData(null, false)

        menuAssign = menu.findItem(R.id.action_textview)
        // Hidden at first. It becomes visible only after a selection is removed, because checking
        // a row assigns straight away.
        menuAssign?.isVisible = false
        val tvMenu = menuAssign?.actionView as TextView
        tvMenu.text = LocaleProvider.getString("Assign")
        tvMenu.setOnClickListener { assign() }

        return true
    }

    private fun assign() {
        // Sends the current assigner, which may be the -1 placeholder, and then closes the screen.
        RxBus.default.send(AssigneeAssignerEvent().setAssigner(assigner))
        finish()
    }
}
