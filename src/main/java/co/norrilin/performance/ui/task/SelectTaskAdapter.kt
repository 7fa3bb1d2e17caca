/*
 * Builds list rows for TaskItem entries, using each item's viewType to pick a layout. Type 1
 * inflates a header row and type 2 inflates a task row; any other type is left to
 * BaseRecyclerAdapter. Binding fills a header row with the item's header text. For a task row,
 * binding gives the item's own ItemTaskViewModel a click listener and passes that model to the
 * row, so a tap reaches the adapter's itemClickListener with the row position.
 */
package co.norrilin.performance.ui.task

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemHeaderCommonBinding
import co.norrilin.performance.databinding.ItemTaskBinding
import co.norrilin.performance.models.item.TaskItem
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.viewmodel.task.ItemTaskViewModel

class SelectTaskAdapter : BaseRecyclerAdapter<TaskItem>() {

    /**
     * Uses the item's own viewType, and falls back to the base type when there is no item at this
     * position.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.viewType ?: super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Saved in the base class's context field before the switch below.
        context = parent.context
        return when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<ItemHeaderCommonBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_header_common,
                        parent,
                        false)
                ItemHeaderViewHolder(binding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ItemTaskBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_task,
                        parent,
                        false)
                ItemTaskViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Base binding runs first; the branches below then fill in this adapter's own row types.
        super.onBindViewHolder(holder, position)
        if (holder is ItemTaskViewHolder) {
            val viewModel = getItem(position)?.itemTaskViewModel
            // The lambda captures the position at bind time, so a tap reports the index the row
            // had when it was last bound.
            viewModel?.onClickListener = View.OnClickListener {
                itemClickListener?.invoke(position)
            }
            holder.setViewModel(viewModel)
        } else {
            if (holder is ItemHeaderViewHolder) {
                // A null header is passed through to the header text as it is.
                holder.setText(getItem(position)?.header)
            }
        }
    }

    private class ItemTaskViewHolder(private val binding: ItemTaskBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setViewModel(viewModel: ItemTaskViewModel?) {
            binding.viewModel = viewModel
        }

    }

    private class ItemHeaderViewHolder(internal var binding: ItemHeaderCommonBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setText(textHeader: String?) {
            binding.textViewHeader.setText(textHeader)
        }
    }
}
