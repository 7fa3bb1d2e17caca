/*
 * Feeds notification items to a RecyclerView and uses each item's viewType to choose between an
 * empty placeholder row and a notification row. A notification row gets its item's
 * ItemNotificationViewModel through the layout binding at bind time. getUnseenNotification lets
 * callers count unread rows across all loaded items.
 */
package co.norrilin.performance.ui.main

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemNotificationBinding
import co.norrilin.performance.databinding.ItemNotificationEmptyBinding
import co.norrilin.performance.models.item.NotificationItem
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.viewmodel.main.ItemNotificationViewModel

class NotificationAdapter : BaseRecyclerAdapter<NotificationItem>() {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // When there is no item at the position, the base class's view type is used instead.
        return if (item != null) item.viewType else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Stores the parent's context on the adapter each time a holder is created.
        this.context = context
        // 0: empty placeholder row, 1: notification row
        return if (viewType == 0) {
            ItemNotificationEmptyViewHolder(DataBindingUtil.inflate<ItemNotificationEmptyBinding>(LayoutInflater.from(context), R.layout.item_notification_empty, parent, false))
        } else if (viewType == 1) {
            ItemNotificationViewHolder(DataBindingUtil.inflate<ItemNotificationBinding>(LayoutInflater.from(context), R.layout.item_notification, parent, false))
        } else super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base binding runs first. Only notification holders then get a view model, and
        // placeholder rows bind nothing here.
        super.onBindViewHolder(holder, position)
        if (holder is ItemNotificationViewHolder) {
            val item = getItem(position)
            holder.setViewModel(item?.notificationViewModel)
        }
    }

    /**
     * Counts items whose isSeen does not hold true. Items with no view model or a null isSeen are
     * skipped; a false or null value counts as unseen. Returns 0 when allItems is null.
     */
    fun getUnseenNotification(): Int {
        var total = 0
        // For three items whose isSeen holds true, false and a null value, the total is 2.
        for (item in getAllItems() ?: return total) {
            val model = item?.notificationViewModel
            if (model != null) {
                val isSeen = model.isSeen
                // get() may return null, so the comparison with true also counts null as unseen.
                if (isSeen != null && isSeen.get() != true) {
                    total++
                }
            }
        }
        return total
    }

    private class ItemNotificationEmptyViewHolder
        (binding: ItemNotificationEmptyBinding) : RecyclerView.ViewHolder(binding.root)

    private class ItemNotificationViewHolder(internal var binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setViewModel(viewModel: ItemNotificationViewModel?) {
            // Called on each bind, so a recycled row takes the new item's model, or null when the
            // item has none.
            binding.viewModel = viewModel
        }
    }
}
