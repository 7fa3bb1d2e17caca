/*
 * Binds the rows of a task's attachment list. Each non-loading row inflates
 * item_attachment_task_log and receives its ItemAttachmentTaskLogViewModel through data binding,
 * while loading rows are created by BaseRecyclerAdapter.
 */
package co.norrilin.performance.ui.task

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemAttachmentTaskLogBinding
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.viewmodel.task.ItemAttachmentTaskLogViewModel

class AttachmentTaskLogAdapter : BaseRecyclerAdapter<ItemAttachmentTaskLogViewModel>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stores the parent's context in the base adapter's field on every holder creation, before
        // it is used to inflate.
        context = parent.context
        return if (viewType == VIEW_TYPE_LOADING) super.onCreateViewHolder(parent, viewType) else ItemAttachmentTaskLogViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_attachment_task_log, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only item holders are bound here; a loading holder from the base class is left as it was
        // created.
        if (holder is ItemAttachmentTaskLogViewHolder) holder.setViewModel(getItem(position))
    }

    private class ItemAttachmentTaskLogViewHolder(internal var binding: ItemAttachmentTaskLogBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setViewModel(viewModel: ItemAttachmentTaskLogViewModel?) {
            // The view model may be null and is assigned to the binding variable as given.
            binding.viewModel = viewModel
        }
    }
}
