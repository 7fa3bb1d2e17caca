/*
 * Lists the members of a team being built, one deletable row per UserItem, over the item list kept
 * by BaseRecyclerAdapter. Each bind gives a row a new ItemUserDeletableViewModel, whose delete
 * handler removes that row. addUser appends a user unless one with the same userId is already
 * listed. getUsersId and selectedMember read the current list back as ids or as copied items.
 */
package co.norrilin.performance.ui.user

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemUserDeletableBinding
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.viewmodel.user.ItemUserDeletableViewModel

class CreateTeamAdapter : BaseRecyclerAdapter<UserItem>() {
    /**
     * Null items and items with a null userId are skipped, so the result can be shorter than the
     * list; for example, ids 4, null, 9 give [4, 9].
     */
    fun getUsersId(): ArrayList<Int> {
        val arr = ArrayList<Int>()
        items?.forEach {
            it?.userId?.let { id -> arr.add(id) }
        }
        return arr
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemUserDeletableBinding>(LayoutInflater.from(parent.context), R.layout.item_user_deletable, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as ViewHolder).apply {
            getItem(position)?.let {
                //set data
                bindData(it)
                // The listener captures the position at bind time, which is why removeUser
                // notifies a range change so that later rows rebind with their new positions.
                binding.data?.onClickDelete = View.OnClickListener {
                    removeUser(position)
                }
            }
        }
    }

    fun addUser(user: UserItem) {
        // New users always go to the end. With ids [3, 5] listed, adding id 7 inserts at position
        // 2, while adding id 5 inserts nothing.
        val insertPosition = itemCount
        var isNewItem = true
        // When the list has not been created yet, nothing is added.
        if (items == null) {
            isNewItem = false
        } else {
            items?.forEachIndexed { index, _ ->
                if (items?.get(index)?.userId == user.userId) {
                    isNewItem = false
                    return@forEachIndexed
                }
            }
        }
        if (isNewItem) {
            items?.add(insertPosition, user)
            notifyItemInserted(insertPosition)
            notifyItemRangeChanged(insertPosition, items?.size ?: 0)
        }
    }

    // Copies of the current items; the assigned value is not read back
    var selectedMember: ArrayList<UserItem>? = null
        get() {
            // Returns null, not an empty list, when no items have been set. A null entry becomes a
            // UserItem whose copied fields are all given null.
            if (items == null) return null
            val selectedMember: ArrayList<UserItem> = ArrayList()
            items?.forEach {
                selectedMember.add(
                        UserItem()
                                .setName(it?.name)
                                .setEmail(it?.email)
                                .setTaskCount(it?.taskCount)
                                .setRole(it?.role)
                                .setUserId(it?.userId)
                                .setUserProfileUrl(it?.userProfileUrl)
                )
            }

            return selectedMember
        }

    private fun removeUser(position: Int) {
        items?.removeAt(position)
        notifyItemRemoved(position)
        // Rows from the removed position onward are rebound, so each delete listener captures its
        // shifted position.
        notifyItemRangeChanged(position, items?.size ?: 0)
    }

    private class ViewHolder(internal var binding: ItemUserDeletableBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(user: UserItem) {
            binding.data = ItemUserDeletableViewModel(user)
        }
    }
}
