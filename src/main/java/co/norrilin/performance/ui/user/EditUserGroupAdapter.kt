/*
 * Keeps an editable list of users in which each row has a delete action, and gives out the current
 * user ids to callers. addUser appends a user only if no existing item has the same userId. Each
 * row's delete listener calls removeUser with that row's position. Both paths then notify the
 * range from the changed position onward, so later rows are rebound and pick up their new
 * positions.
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

class EditUserGroupAdapter : BaseRecyclerAdapter<UserItem>() {

    /**
     * Built from the current items on each call: a null item becomes -1, and a null list gives an
     * empty list.
     */
    fun getUsersId() = (items?.map { it?.userId ?: -1 } as ArrayList<Int>?) ?: ArrayList()

    /**
     * The array is sized to the item count, and a null item leaves its slot at the IntArray
     * default 0, unlike getUsersId, which uses -1. For example, items [5, null, 9] give [5, 0, 9].
     */
    fun getExcludeUsersId(): IntArray {
        val intArray = IntArray(items?.size ?: 0)
        (0 until (items?.size ?: 0)).filter { items?.get(it) != null }.forEach { intArray[it] = items?.get(it)?.userId ?: -1 }
        return intArray
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemUserDeletableBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_user_deletable, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewHolder: ViewHolder = holder as ViewHolder
        // A null item at this position binds nothing and gets no delete listener.
        val user: UserItem = getItem(position) ?: return
        // bindData replaces the binding's model, so the delete listener must be set after it or it
        // would be attached to the discarded model.
        viewHolder.bindData(user)
        viewHolder.binding.data?.onClickDelete = View.OnClickListener { removeUser(position) }
    }

    fun addUser(user: UserItem) {
        var isNewItem = true
        val newPosition = itemCount
        if (items != null) {
            for (itemsWithIndex in items!!.indices) {
                val userId = items?.get(itemsWithIndex)?.userId

                if (userId == user.userId) {
                    isNewItem = false
                    break
                }
            }
        } else {
            // With no backing list nothing is added, so addUser does nothing until items exist.
            isNewItem = false
        }

        if (isNewItem) {
            items?.add(newPosition, user)
            notifyItemInserted(newPosition)
            notifyItemRangeChanged(newPosition, items?.size ?: 0)
        }
    }

    private fun removeUser(position: Int) {
        items?.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, items?.size ?: 0)
    }

    private class ViewHolder(internal var binding: ItemUserDeletableBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(user: UserItem) {
            binding.data = ItemUserDeletableViewModel(user)
        }
    }
}
