/*
 * A search screen for picking users, either as assignees or as followers, built on
 * AbstractSearchActivity. The companion's startActivity packs the extras, and onCreate reads them
 * and builds a chip for each pre-selected user along with an id array. createService sends that
 * array with every paged query. Pages arrive in isEndOfPageAndHookDataToList, which keeps the
 * olderThan cursor and marks the initial selection once. The screen ends by posting on RxBus: a
 * row tap sends AssigneeAssignerEvent, while Assign sends UserGroupEvent or opens group editing,
 * and every item emitted on the bus also finishes the screen.
 */
package co.norrilin.performance.ui.task

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.databinding.DialogAssignGroupBinding
import co.norrilin.performance.databinding.ItemUserSelectedBinding
import co.norrilin.performance.event.AssigneeAssignerEvent
import co.norrilin.performance.event.BooleanEvent
import co.norrilin.performance.event.UserGroupEvent
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.item.AssigneeSuggestionItem
import co.norrilin.performance.models.item.UserGroupItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.AbstractSearchActivity
import co.norrilin.performance.ui.AbstractSearchActivity.Companion.OnRemoveSelectedItem
import co.norrilin.performance.ui.user.EditUserGroupActivity
import co.norrilin.performance.util.ListUtil
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.viewmodel.user.ItemUserSelectedViewModel
import co.norrilin.performance.widget.AlertDialogNoFrame
import co.norrilin.performance.widget.SnackBar

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class SelectAssigneeActivity: AbstractSearchActivity<DataPaginationResponseModel<AssigneeSuggestionItem>>(), OnRemoveSelectedItem {
    /**
     * Pagination cursor taken from the last response. Null means the next response is a first
     * page, which replaces the list instead of being appended.
     */
    private var olderThan: Int? = null
    private var subscriptionBus: Disposable? = null
    private lateinit var adapter: SelectAssigneeAdapter
    /**
     * Chooses assignee suggestions or follower suggestions, whether Assign offers the group
     * dialog, and whether the Assign item depends on a changed selection. When false, the user
     * cannot remove themselves.
     */
    private var showGroupAndSuggestion: Boolean = false
    /**
     * Users passed in by the caller. They are held until the first page arrives so they can be
     * marked as selected there, and then the field is cleared to null.
     */
    private var tmpSelectedUsers: UserGroupItem? = null
    /**
     * Ids sent with each suggestion query. They are refreshed from the adapter whenever a user is
     * selected or removed.
     */
    private lateinit var selectedUsersId: IntArray
    private lateinit var excludeUsersId: IntArray
    private lateinit var menuAssign: MenuItem

    private var tmpGroupId: Int? = null
    private var tmpGroupName: String? = null
    private var tmpDescription: String? = null
    private var title: String? = null
    private var objectiveType: String? = null
    private var isCreateTeam: Boolean = false

    companion object {
        val EXTRA_SHOW_GROUP_SUGGESTION = "showGroupAndSuggestion"
        val EXTRA_TITLE = "title"
        val EXTRA_SELECTED_USERS = "selectedUsers"
        val EXTRA_EXCLUDE_USERS = "excludeUsers"
        val OBJECTIVE_TYPE = "objective_type"
        val EXTRA_IS_CREATE_TEAM = "isCreateTeam"

        /**
         * The excludeUser varargs are stored as an IntArray extra, so a call with none stores an
         * empty array.
         */
        fun startActivity(context: Context, title: String?, selectedUsers: UserGroupItem?, showGroupAndSuggestion: Boolean,
                          isCreateTeam: Boolean, objectiveType: String?, vararg excludeUser: Int) {
            val intent = Intent(context, SelectAssigneeActivity::class.java)
            intent.putExtra(EXTRA_SHOW_GROUP_SUGGESTION, showGroupAndSuggestion)
            intent.putExtra(EXTRA_IS_CREATE_TEAM, isCreateTeam)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_SELECTED_USERS, selectedUsers)
            intent.putExtra(OBJECTIVE_TYPE, objectiveType)
            intent.putExtra(EXTRA_EXCLUDE_USERS, excludeUser)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed before anything else, so an event posted while the screen is open closes it.
        setRxBus()

        title = intent.getStringExtra(EXTRA_TITLE)
        setTitle(title)
        showGroupAndSuggestion = intent.getBooleanExtra(EXTRA_SHOW_GROUP_SUGGESTION, false)
        isCreateTeam = intent.getBooleanExtra(EXTRA_IS_CREATE_TEAM, false)
        objectiveType = intent.getStringExtra(SelectAssignerActivity.OBJECTIVE_TYPE)
        // The cast is nullable, so a missing extra yields null and setSelectedUser falls back to
        // an empty id array.
        tmpSelectedUsers = intent.getSerializableExtra(EXTRA_SELECTED_USERS) as UserGroupItem?

        tmpGroupId = tmpSelectedUsers?.groupId
        tmpGroupName = tmpSelectedUsers?.groupName
        tmpDescription = tmpSelectedUsers?.description

        excludeUsersId = intent.getIntArrayExtra(EXTRA_EXCLUDE_USERS)

        setSelectedUser()
    }

    override fun setHint(): CharSequence {
        return LocaleProvider.getString("Who to assign?")
    }

    override fun createService(keyWord: String?, page: Int, itemLimit: Int): Observable<DataPaginationResponseModel<AssigneeSuggestionItem>> {
        // The base class sets isResetListState for a new search or refresh, and clearing the
        // cursor makes that query start at the first page.
        if (isResetListState) {
            olderThan = null
        }

        // Only showGroupAndSuggestion true with isCreateTeam false asks for assignee suggestions.
        // The other two branches make the same followers call.
        return if (showGroupAndSuggestion && !isCreateTeam) {
            UserProvider.getAssigneeSuggestions(selectedUsersId, excludeUsersId, olderThan, keyWord, objectiveType)
        }
        else if (!showGroupAndSuggestion && !isCreateTeam) {
            UserProvider.getFollowersSuggestions(selectedUsersId, excludeUsersId, olderThan, keyWord, objectiveType)
        } else {
            UserProvider.getFollowersSuggestions(selectedUsersId, excludeUsersId, olderThan, keyWord, objectiveType)
        }
    }

    override fun getAdapter(): SelectAssigneeAdapter {
        // Each call builds a fresh adapter and rewires its callbacks. Setting onRemoveSelectedItem
        // to this makes chip removals in the base class untick the row in this adapter.
        adapter = SelectAssigneeAdapter()
        adapter.setOnAssignable { showSelectable(it) }
        adapter.setOnSelectUser { onSelectUser(it) }
        adapter.setOnRemoveUser { removeSelectedUser(it) }
        onRemoveSelectedItem = this

        return adapter
    }

    override fun onRemoveSelectedItem(id: Int?) = adapter.removeItem(id)

    private fun setRxBus() {
        // Each emission on the bus finishes the screen, including events this activity sends
        // itself right before its own finish(). Errors are only printed.
        subscriptionBus = RxBus.getDefault()
                .toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ finish() }, { it.printStackTrace() })
    }

    override fun onDestroy() {
        // Disposed first so that a late bus event cannot call finish() on a destroyed activity.
        subscriptionBus?.dispose()
        super.onDestroy()
    }

    private fun setSelectedUser() {
        // With no incoming users the array is still initialised, empty, because createService
        // reads it unconditionally.
        if (tmpSelectedUsers?.users != null) {
            selectedUsersId = IntArray(tmpSelectedUsers?.users?.size ?: 0) { 0 }

            tmpSelectedUsers?.users?.forEachIndexed { index, item ->
                val isMe = PrefShareUtil.isCurrentUserById(item.userId)
                if (isMe)
                    isSelectedUsersContainMe = true

                // Both branches add a chip and record the id, and a missing userId becomes -1 in
                // either one.
                if (showGroupAndSuggestion) {
                    addSelectedUser(item.userId ?: -1, item.name, item.userProfileUrl)
                    selectedUsersId[index] = item.userId ?: -1
                }
                else if (!showGroupAndSuggestion) {
                    addSelectedUser(item.userId ?: -1, item.name, item.userProfileUrl)
                    selectedUsersId[index] = item.userId ?: -1
                }

            }
        } else {
            selectedUsersId = IntArray(0)
        }
    }

    override fun onItemCLick(position: Int) {
        super.onItemCLick(position)

        // A row tap ends the screen with that single user as the assignee, bypassing the chip
        // selection.
        val user = adapter.getItem(position)
        RxBus.getDefault().send(AssigneeAssignerEvent().setAssignee(user))

        finish()
    }

    /**
     * Set only while seeding the initial users. Together with showGroupAndSuggestion false, it
     * blocks removing the current user.
     */
    private var isSelectedUsersContainMe = false
    /**
     * Adapter callback that shows or hides the chip row. Any active search text is cleared and an
     * unfiltered search is run, so the full list comes back.
     */
    private fun showSelectable(b: Boolean) {
        super.showSelectedItem(b)

        if (!keyWord.isNullOrBlank()) {
            mSearchView.setQuery(null, false)
            mSearchView.isIconified = true
            searchData(null, false)
        }

        // The original extra is read here because tmpSelectedUsers is set to null once the first
        // page arrives. A screen started with no users compares against an empty list.
        // Example: started with ids [1, 2]; a selection of [2, 1] counts as the same, while [1, 2,
        // 3] does not.
        val items = (intent.getSerializableExtra(EXTRA_SELECTED_USERS) as UserGroupItem?)?.users
        val isSameUsers = adapter.getSelectedUsers()?.map { it.userId }
                ?.let { ids -> ListUtil.deepEqualToIgnoreOrder(items?.map { it.userId } ?: emptyList(), ids) }
        // The Assign item is always visible in followers mode. Otherwise it shows only when the
        // adapter has a selection whose ids differ from the starting ones, e.g. started with [1,
        // 2], selecting [1, 2, 3] shows it. A null adapter selection gives a null isSameUsers and
        // keeps it hidden.
        val canEditUsers = (isSameUsers != null && !isSameUsers)

        menuAssign.isVisible = !showGroupAndSuggestion || canEditUsers
    }

    private fun addSelectedUser(userId: Int, name: String?, userProfile: String?) {
        // Inflated without a parent; the base class attaches it to its chip row.
        val bindingUser = DataBindingUtil.inflate<ItemUserSelectedBinding>(layoutInflater, R.layout.item_user_selected, null, false)
        val model = ItemUserSelectedViewModel(name, userProfile)
        // Pressing a chip's delete button runs the same self-removal rule as removeSelectedUser,
        // but here it only shows the message and leaves the selection untouched.
        model.deleteUser = View.OnClickListener  {
            // the current user can't be removed from the followers list
            if (!showGroupAndSuggestion && isSelectedUsersContainMe) {
                if (userId == PrefShareUtil.getCurrentUserId()) {
                    SnackBar.make(this, LocaleProvider.getString("Can’t remove yourself from followers list. You must be involved in the Goal/Task"), 0).show()
                    return@OnClickListener
                }
            }
            // Removes the chip in the base class first, then unticks the row through the listener,
            // which reaches adapter.removeItem.
            super.removeSelectedItem(userId)
            onRemoveSelectedItem.onRemoveSelectedItem(userId)
        }
        bindingUser.data = model

        val tag = bindingUser.root
        // The userId is stored as the view tag so the base class can find this chip when
        // removeSelectedItem is called with the same id.
        tag.tag = userId

        super.addSelectedItem(tag)
    }

    private fun onSelectUser(item: AssigneeSuggestionItem) {
        // The ids are read from the adapter, which has already recorded the new selection. The
        // chip itself uses the suggestion's fields, with a missing id as -1.
        selectedUsersId = adapter.getSelectedUsersId()

        addSelectedUser(item.userId ?: -1, item.name, item.userProfileUrl)
    }

    private fun removeSelectedUser(userId: Int?) {
        // Unticking yourself in followers mode puts the current user back into the adapter's
        // selection and refreshes the list, so the chip and the row stay selected.
        if (!showGroupAndSuggestion && isSelectedUsersContainMe) {
            val currentUserId = PrefShareUtil.getCurrentUserId()
            if (userId == currentUserId) {
                val itemTmp = adapter.getSelectedUsers()
                itemTmp?.add(PrefShareUtil.getCurrentUser())
                adapter.setSelectedUsers(itemTmp)
                onRefresh()

                SnackBar.make(this, LocaleProvider.getString("Can’t remove yourself from followers list. You must be involved in the Goal/Task"), 0).show()
                return
            }
        }

        // In every other case the ids are re-read and the chip is dropped, with a null id passed
        // as -1.
        selectedUsersId = adapter.getSelectedUsersId()
        super.removeSelectedItem(userId ?: -1)
    }

    override fun isEndOfPageAndHookDataToList(response: DataPaginationResponseModel<AssigneeSuggestionItem>?): Boolean {
        // A null cursor means this is the first page for the current query, so the list is
        // replaced.
        if (olderThan == null)
            adapter.setItems(response?.data)
        else
            adapter.addItems(response?.data)

        val selectedUsers = tmpSelectedUsers?.users
        // Runs only after the first page, because the field is nulled below and later pages skip
        // this block.
        if (selectedUsers != null && selectedUsers.isNotEmpty()) {
            super.showSelectedItem(true)

            adapter.setSelectedUsers(selectedUsers)

            tmpSelectedUsers = null
        }

        // A missing next cursor means no more pages. Returning true tells the base class that the
        // end has been reached.
        olderThan = response?.pagination?.next?.olderThan

        return olderThan == null
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_and_assign, menu)

        val item = menu.findItem(R.id.action_search)
        mSearchView = item.actionView as SearchView
        mSearchView.setOnQueryTextListener(queryListener)
        mSearchView.queryHint = setHint()
        mSearchView.isIconified = expandSearch
        // Starts the initial unfiltered search once the search view exists.
        searchData(null, false)

        menuAssign = menu.findItem(R.id.action_textview)
        // Hidden until showSelectable decides, from the selection, whether assigning makes sense.
        menuAssign.isVisible = false
        val textView = menuAssign.actionView as TextView
        textView.text = LocaleProvider.getString("Assign")
        textView.setOnClickListener {
            onClickAssign()
        }

        return true
    }

    private fun onClickAssign() {
        // In group mode, more than one selected user first asks whether to assign them as a group.
        // With a single user, it assigns straight away.
        if (showGroupAndSuggestion) {
            if (adapter.selectedAssignee.size > 1) {
                showAssignAsGroupDialog()
                return
            }
        }

        assign()
    }

    private fun showAssignAsGroupDialog() {
        val binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_assign_group, null, false) as DialogAssignGroupBinding
        val dialog = AlertDialogNoFrame.newInstance(this, binding.root)
        dialog.show()

        // Both choices lead to the save-group prompt. Only the flag differs, recording group
        // versus individual assignment.
        binding.assignGroup.setOnClickListener {
            showAssignGroupDialog(true)
            dialog.dismiss()
        }

        binding.assignIndividu.setOnClickListener {
            showAssignGroupDialog(false)
            dialog.dismiss()
        }
    }

    /**
     * The flag is broadcast as a BooleanEvent whatever the answer. Yes opens group editing and No
     * assigns directly, and both finish the screen. The title counts the selection, e.g. three
     * users give "Save Group of 3?".
     */
    private fun showAssignGroupDialog(b: Boolean) {
        val dialogSaveGroup = AlertDialog.Builder(this, R.style.AlertDialog)
                .setTitle(String.format(Locale.getDefault(), LocaleProvider.getString("Save Group of %d?"), adapter.selectedAssignee.size))
                .setView(getListOfSelectedUsers(adapter.selectedAssignee))
                .setPositiveButton(LocaleProvider.getString("Yes")) { _, _ ->
                    RxBus.getDefault().send(BooleanEvent(b))
                    editUserGroup()
                }
                .setNegativeButton(LocaleProvider.getString("No")) { _, _ ->
                    RxBus.getDefault().send(BooleanEvent(b))
                    assign()
                }
        dialogSaveGroup.show()
    }

    /**
     * Builds a read-only preview for the dialog. It uses its own adapter, and each row is set
     * non-checkable, non-clickable and without a divider.
     */
    private fun getListOfSelectedUsers(items: ArrayList<AssigneeSuggestionItem>): View {
        val recyclerView = RecyclerView(this)
        recyclerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.setHasFixedSize(true)

        val adapter = SelectAssigneeAdapter()
        val tmpItems = ArrayList<AssigneeSuggestionItem>()
        for (item in items) {
            tmpItems.add(item.setCheckable(false).setClickable(false).setWithDivider(false))
        }
        adapter.setItems(tmpItems)
        recyclerView.adapter = adapter

        return recyclerView
    }

    private fun editUserGroup() {
        // Hands the selected users to the group editor and closes this screen.
        EditUserGroupActivity.startActivity(this, UserGroupEvent(UserGroupItem().setUsers(adapter.getSelectedUsers())), true)
        finish()
    }

    private fun assign() {
        // The event also reaches this screen's own bus subscription, which calls finish() as well.
        RxBus.getDefault().send(UserGroupEvent(UserGroupItem().setUsers(adapter.getSelectedUsers())))
        finish()
    }
}
