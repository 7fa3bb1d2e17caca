/*
 * Fills a list that mixes section header rows with rows for subordinate users. Each item's own
 * viewType decides the row layout. onCreateViewHolder builds a header or user holder for that
 * type, and onBindViewHolder fills it from the same item. onCreateViewHolder also saves the
 * parent's context into the shared context field, which the inflations below use.
 */
package co.norrilin.performance.ui.user

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemEmployeeBinding
import co.norrilin.performance.databinding.ItemHeaderCommonBinding
import co.norrilin.performance.models.item.SubordinateItem
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.util.binding.ImageViewBinding

class DetailSubordinateAdapter : BaseRecyclerAdapter<SubordinateItem>() {

    /**
     * Types other than 1 and 2 are left to the base adapter, so any layout it supports for other
     * types still works here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The context is taken from the parent on every call, so it is always set before
        // LayoutInflater.from(context) runs just below.
        context = parent.context

        val viewHolder: RecyclerView.ViewHolder

        // 1 = header row, 2 = user row
        when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<ItemHeaderCommonBinding>(LayoutInflater.from(context),
                        R.layout.item_header_common, parent, false)
                viewHolder = ItemHeaderViewHolder(binding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ItemEmployeeBinding>(LayoutInflater.from(context),
                        R.layout.item_employee, parent, false)
                viewHolder = UserViewHolder(binding, useDivider = false)
            }
            else -> viewHolder = super.onCreateViewHolder(parent, viewType)
        }

        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A position with no item, or an item with a null viewType, falls back to the base
        // adapter's type.
        return item?.viewType ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base adapter binds first, and the header or user fields are set on top of whatever
        // it bound.
        super.onBindViewHolder(holder, position)

        if (holder is ItemHeaderViewHolder) {
            val item = getItem(position)
            // A null item or null headerString leaves the header text empty.
            holder.setHeaderName(item?.headerString)
        } else if (holder is UserViewHolder) {
            val item = getItem(position)
            val user: UserItem? = item?.userItem

            val binding = holder.binding

            // Rows whose item has no user are left as they are, keeping any values from an earlier
            // bind.
            if (user != null) {
                binding.container.isClickable = true
                // The listener passes the position captured at bind time, not a value looked up
                // when the click happens.
                binding.container.setOnClickListener { view -> itemClickListener?.invoke(position) }

                binding.name.text = user.name

                ImageViewBinding.bindImageTint(binding.loadIndicator, user.workloadStatusIndicator)

                binding.divider.visibility = View.GONE
                // The goalsCount view is shown and reused to display the user's role text.
                binding.goalsCount.visibility = View.VISIBLE
                binding.goalsCount.text = user.role

                ImageViewBinding.bindImageUser(binding.picture, user.userProfileUrl, user.name, null)
            }
        }
    }

    private class ItemHeaderViewHolder(internal var binding: ItemHeaderCommonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setHeaderName(headerName: String?) {
            binding.textViewHeader.text = headerName
        }
    }
}
