/*
 * Turns a list of ItemHomeProjectViewModel items into RecyclerView rows. The loading view type is
 * handed to BaseRecyclerAdapter, and every other type gets a data-bound project card. Binding
 * gives the item's view model to the card layout and connects the card's container to the shared
 * item click listener.
 */
package co.norrilin.performance.ui.project

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemHomeProjectBinding
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.viewmodel.project.ItemHomeProjectViewModel

class ProjectsAdapter : BaseRecyclerAdapter<ItemHomeProjectViewModel>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stores the parent's context in the inherited field, so the inflater below uses it.
        context = parent.context
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_LOADING) {
            viewHolder = super.onCreateViewHolder(parent, viewType)
        } else {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding =
                    DataBindingUtil.inflate<ItemHomeProjectBinding>(LayoutInflater.from(context), R.layout.item_home_project, parent, false)
            viewHolder = ItemHomeProjectViewHolder(binding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows get no view model, so only project holders are bound here.
        if (holder is ItemHomeProjectViewHolder) {
            holder.setViewModel(getItem(position))
            // The click reports the position passed to this bind call, and does nothing when no
            // listener is set.
            holder.binding.container.setOnClickListener { if (itemClickListener != null) itemClickListener?.invoke(position) }
        }
    }

    private class ItemHomeProjectViewHolder(internal var binding: ItemHomeProjectBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * Accepts null because getItem can return null for a position.
         */
        fun setViewModel(viewModel: ItemHomeProjectViewModel?) {
            binding.viewModel = viewModel
        }
    }
}
