/*
 * Renders a list of ItemGoalViewModel rows with the item_goal layout and reports a tapped row's
 * position to itemClickListener. Any other view type is left to BaseRecyclerAdapter, and stable
 * ids come from each item's id.
 */
package co.norrilin.performance.ui.goal

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemGoalBinding
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.viewmodel.goal.ItemGoalViewModel

class SelectGoalParentsAdapter : BaseRecyclerAdapter<ItemGoalViewModel>() {
    /**
     * Type 1 is the key onCreateViewHolder uses to inflate item_goal; anything else defers to the
     * base class.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ItemGoalViewModel -> 1
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The context is saved from the parent so the inflation below and any base-class code have
        // it.
        context = parent.context
        return when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<ItemGoalBinding>(LayoutInflater.from(context), R.layout.item_goal, parent, false)
                ItemGoalViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        if (holder is ItemGoalViewHolder) {
            holder.viewModel = getItem(position)
            // The position captured here is the one at bind time, and nothing is sent if no
            // listener is set.
            holder.viewModel?.onClick = View.OnClickListener { itemClickListener?.invoke(position) }
        }
    }

    override fun getItemId(position: Int): Long {
        // Returns -1 when the list, the item or its id is null; otherwise the Int id is widened,
        // e.g. id 42 gives 42L.
        return items?.get(position)?.id?.toLong() ?: -1L
    }

    /**
     * viewModel has no field of its own; it reads and writes straight through the binding.
     */
    private class ItemGoalViewHolder
    constructor(private val binding: ItemGoalBinding) : RecyclerView.ViewHolder(binding.root) {
        var viewModel: ItemGoalViewModel?
            get() = binding.viewModel
            set(viewModel) {
                binding.viewModel = viewModel
            }
    }
}
