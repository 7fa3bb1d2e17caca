/*
 * Supplies RecyclerView rows for task history entries, each bound to an ItemTaskHistoryViewModel
 * through data binding. Rows of the loading view type are built by the base adapter, and every
 * other view type inflates item_task_history.
 */
package co.norrilin.performance.ui.task

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemTaskHistoryBinding
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.viewmodel.task.ItemTaskHistoryViewModel

class TaskHistoryAdapter : BaseRecyclerAdapter<ItemTaskHistoryViewModel>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stores the parent's context in the base class field before inflating.
        context = parent.context

        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_LOADING) {
            viewHolder = super.onCreateViewHolder(parent, viewType);
        } else {
            val binding = DataBindingUtil.inflate<ItemTaskHistoryBinding>(LayoutInflater.from(context),
                    R.layout.item_task_history, parent, false)
            viewHolder = ItemTaskHistoryViewHolder(binding)
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows built by the base class have no view model to bind, so they are skipped.
        if (holder !is ItemTaskHistoryViewHolder) {
            return
        }

        val model = getItem(position)
        // A null item binds an empty view model, so the binding's data is still replaced on a
        // recycled row.
        val viewModel = model ?: ItemTaskHistoryViewModel()
        holder.setViewModel(viewModel)
    }

    /**
     * Keeps the inflated binding so setViewModel can swap its data variable on each bind.
     */
    private class ItemTaskHistoryViewHolder(binding: ItemTaskHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        internal var binding: ItemTaskHistoryBinding

        init {
            this.binding = binding
        }

        fun setViewModel(viewModel: ItemTaskHistoryViewModel) {
            binding.data = viewModel
        }
    }
}
