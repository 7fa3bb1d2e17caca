/*
 * Shows a group's users as rows that cannot be deleted, each with a divider. Every row uses one
 * layout, whatever the view type. getUsersId returns the ids of the current items in list order.
 */
package co.norrilin.performance.ui.user

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemUserDeletableBinding
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.viewmodel.user.ItemUserDeletableViewModel

class DetailUserGroupAdapter : BaseRecyclerAdapter<UserItem>() {

    fun getUsersId(): IntArray {
        // Slots for null items are never written, so they keep IntArray's default of 0. For
        // example, items [id 5, null, id 9] give [5, 0, 9].
        val usersId = IntArray(itemCount)
        (0 until itemCount)
                .filter { getItem(it) != null }
                .forEach { usersId[it] = getItem(it)?.userId ?: -1 }

        return usersId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        super.onCreateViewHolder(parent, viewType)

        // The view type is ignored here, so every holder uses the item_user_deletable layout.
        val binding = DataBindingUtil.inflate<ItemUserDeletableBinding>(LayoutInflater.from(parent.context),
                R.layout.item_user_deletable, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder comes from this adapter's onCreateViewHolder.
        val viewHolder = holder as ViewHolder
        val user = getItem(position)

        if (user != null) {
            viewHolder.bindData(user)
        }
    }

    private class ViewHolder(internal var binding: ItemUserDeletableBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(user: UserItem) {
            // A new row view model is made on each bind, with deleting turned off and a divider
            // shown.
            binding.data = ItemUserDeletableViewModel(user, isDeletable = false, withDivider = true)
        }
    }
}
