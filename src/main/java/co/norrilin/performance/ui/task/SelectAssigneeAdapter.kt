/*
 * Lists assignee suggestions of three row kinds, which are checkable users, groups and text
 * headers. Separately it keeps a running list of the users that have been checked. Checking a row
 * appends its item to selectedAssignee and fires onSelectUser. Unchecking a row, or calling
 * removeItem directly, drops the first entry with that user id, fires onRemoveUser, clears the
 * check on matching user rows and redraws. After either change, onAssignable reports whether any
 * selection remains. setSelectedUsers and getSelectedUsers convert between that list and UserItem
 * objects so a selection can be restored or handed back.
 */
package co.norrilin.performance.ui.task

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemUserCheckboxBinding
import co.norrilin.performance.databinding.ItemUserGroupBinding
import co.norrilin.performance.models.item.AssigneeSuggestionItem
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.viewmodel.user.ItemUserCheckBoxViewModel
import co.norrilin.performance.viewmodel.user.ItemUserGroupViewModel

class SelectAssigneeAdapter : BaseRecyclerAdapter<AssigneeSuggestionItem>() {

    /**
     * Called with true while at least one assignee is selected, and with false once the selection
     * list is empty.
     */
    private var onAssignable: ((Boolean) -> Unit)? = null

    private var onSelectUser: ((AssigneeSuggestionItem) -> Unit)? = null

    private var onRemoveUser: ((Int) -> Unit)? = null

    /**
     * Kept apart from the displayed items, so it can hold selected users that the current list
     * does not show.
     */
    val selectedAssignee = ArrayList<AssigneeSuggestionItem>()
    /**
     * Get selected all user items
     */
    fun getSelectedUsers(): ArrayList<UserItem>? {
        val listUsers = ArrayList<UserItem>()
        selectedAssignee.forEach {
            // Each field is copied into a new UserItem, so the returned list does not share
            // instances with selectedAssignee.
            listUsers.add(UserItem()
                    .setName(it.name)
                    .setEmail(it.email)
                    .setTaskCount(it.taskCount)
                    .setRole(it.role)
                    .setUserId(it.userId)
                    .setUserProfileUrl(it.userProfileUrl)
                    .setManagerId(it.managerId)
                    .setManagerName(it.managerName)
                    .setManagerProfileUrl(it.managerProfileUrl)
            )
        }
        return listUsers
    }

    /**
     * Set selected user items
     */
    fun setSelectedUsers(selectedUsers: ArrayList<UserItem>?) {
        // A null argument leaves the current selection untouched, while a non-null one replaces
        // it, even when empty.
        selectedUsers?.let {
            selectedAssignee.clear()
            for (user in it) {
                // Restored entries use view type 0 and are marked checked and checkable, the same
                // state a checked user row would hold.
                selectedAssignee.add(AssigneeSuggestionItem(0)
                        .setUserId(user.userId)
                        .setName(user.name)
                        .setEmail(user.email)
                        .setRole(user.role)
                        .setUserProfileUrl(user.userProfileUrl)
                        .setManagerId(user.managerId)
                        .setManagerName(user.managerName)
                        .setManagerProfileUrl(user.managerProfileUrl)
                        .setTaskCount(user.taskCount)
                        .setChecked(true)
                        .setCheckable(true)
                )
            }
        }
    }
    /**
     * Get selected user id
     */
    fun getSelectedUsersId(): IntArray {
        val ids = IntArray(selectedAssignee.size)
        for (index in selectedAssignee.indices) {
            // Entries without an id appear as -1, with one slot per selected entry in selection
            // order.
            ids[index] = selectedAssignee[index].userId ?: -1
        }
        return ids
    }

    /**
     * Catch event assignable
     */
    fun setOnAssignable(onAssignable: (Boolean) -> Unit) {
        this.onAssignable = onAssignable
    }

    /**
     * Catch event selected new user
     */
    fun setOnSelectUser(onSelectUser: (AssigneeSuggestionItem) -> Unit) {
        this.onSelectUser = onSelectUser
    }

    /**
     * Catch event remove user
     */
    fun setOnRemoveUser(onRemoveUser: (Int) -> Unit) {
        this.onRemoveUser = onRemoveUser
    }

    /**
     * Get list selected assignee filtered by query search
     */
    fun getSelectedUserFilter(querySearch: String): List<AssigneeSuggestionItem> {
        val listFilter = ArrayList<AssigneeSuggestionItem>()

        val listName = ArrayList<String>()
        selectedAssignee.forEach {
            listName += it.name ?: ""
        }

        // Matching is a case-insensitive prefix test on the name. The query "an" picks Anna and
        // andrew but not Joan, and an empty query returns every entry, including those with no
        // name.
        val listFilterNames = listName.indices
                .filter { listName[it].toLowerCase().startsWith(querySearch.toLowerCase()) }

        listFilterNames.forEach {
            // Each result is the matching selected entry itself, in selection order.
            listFilter += selectedAssignee[it]
        }
        return listFilter
    }

    override fun getItemViewType(position: Int): Int {
        // Rows whose item is missing fall back to the base adapter's view type.
        return getItem(position)?.viewType ?: super.getItemViewType(position)
    }

    // View types: 0 = user with checkbox, 1 = user group, 2 = header
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        super.onCreateViewHolder(parent, viewType)
        // Any view type other than 0, 1 or 2 gets whatever holder the base adapter creates.
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ItemUserCheckboxBinding>(LayoutInflater.from(parent.context), R.layout.item_user_checkbox, parent, false)
                ItemUserCheckBoxViewHolder(binding)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ItemUserGroupBinding>(LayoutInflater.from(parent.context), R.layout.item_user_group, parent, false)
                ItemUserGroupViewHolder(binding)
            }
            2 -> {
                val header = LayoutInflater.from(parent.context)
                        .inflate(R.layout.header_list_simple_text, parent, false)
                ItemHeader(header)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                with<ItemUserCheckBoxViewHolder, Unit>(holder as ItemUserCheckBoxViewHolder) {
                    val item = getItem(position)

                    bindData(item)

                    // Only checkable rows react to the checkbox, while clickable rows forward taps
                    // instead, and rows that are neither get no listener.
                    if (item != null && item.checkable) {

                        binding.data?.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                            val assignee = getItem(position)?.setChecked(true)

                            if (isChecked) {
                                getItem(position)?.setChecked(true)
                                assignee?.let{assigneeSelected -> selectedAssignee.add(assigneeSelected) }
                                assignee?.let{assigneeSelected -> onSelectUser?.invoke(assigneeSelected) }
                                onAssignable?.invoke(selectedAssignee.isNotEmpty())

                            } else {
                                // Unchecking goes through removeItem, which also unchecks other
                                // rows for the same user and redraws the list.
                                removeItem(assignee?.userId)
                            }
                        })

                    } else if (item != null && item.clickable) {

                        binding.data?.onClickItem = View.OnClickListener {
                            // The base adapter's click listener receives the row position, not the
                            // item.
                            itemClickListener?.invoke(position)
                        }
                    }
                }
            }
            1 -> {
                (holder as ItemUserGroupViewHolder).bindData(getItem(position))
            }
            2 -> {
                (holder as ItemHeader).setTextHeader(getItem(position)?.headerName)
            }
        }
    }

    /**
     * Only the first selected entry with the given id is removed and reported through
     * onRemoveUser. When nothing matches, that callback is skipped, but matching rows are still
     * unchecked and onAssignable still fires.
     */
    fun removeItem(userId: Int?) {
        for (index in 0 until selectedAssignee.size) {
            if(selectedAssignee[index].userId == userId) {
                selectedAssignee.removeAt(index)
                onRemoveUser?.invoke(userId ?: -1)
                break
            }
        }

        // Collects the positions of user rows (view type 0) with this id, so group and header rows
        // are never unchecked here.
        val listChecked = items?.indices?.filter { position ->
            (getItem(position)?.let {
                if (getItemViewType(position) == 0) it.userId == userId else false
            } ?: false)
        }

        listChecked?.forEach { item -> getItem(item)?.setChecked(false) }
        // The whole list is redrawn because any number of rows may have changed their checked
        // state.
        notifyDataSetChanged()
        onAssignable?.invoke(selectedAssignee.isNotEmpty())
    }

    private class ItemUserCheckBoxViewHolder(val binding: ItemUserCheckboxBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(item: AssigneeSuggestionItem?) {
            // Missing fields default to an empty name and false flags, so a null item binds as a
            // blank, unchecked row.
            binding.data = ItemUserCheckBoxViewModel(
                    item?.name ?: "", item?.userProfileUrl, item?.taskCount,
                    item?.isChecked ?: false, item?.checkable ?: false,
                    item?.clickable ?: false, item?.withDivider ?: false)
        }
    }

    private class ItemUserGroupViewHolder(private val binding: ItemUserGroupBinding) : RecyclerView.ViewHolder(binding.root) {
        internal fun bindData(item: AssigneeSuggestionItem?) {
            // A null item binds as group -1 with an empty name and empty members.
            binding.data = ItemUserGroupViewModel(item?.groupId ?: -1, item?.groupName ?: "",
                    item?.groupMember ?: "")
        }
    }

    private class ItemHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The header layout's root must be a TextView, or this cast throws when the holder is
         * created.
         */
        private val textView: TextView = itemView as TextView

        internal fun setTextHeader(textHeader: String?) {
            textView.text = textHeader
        }
    }
}
