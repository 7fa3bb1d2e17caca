/*
 * Feeds a RecyclerView with DetailTaskItem rows, each carrying its own view type number.
 * getItemViewType reads that number, and onCreateViewHolder inflates one of five data-binding
 * layouts for types 0 to 4. onBindViewHolder then hands the holder the matching view model or text
 * from the same item. Any other type, or an item without one, falls back to BaseRecyclerAdapter.
 * removeItem drops a row by type and redraws the list, and log header rows report clicks through
 * itemClickListener with their position.
 */
package co.norrilin.performance.ui.task

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemHeaderCommonBinding
import co.norrilin.performance.databinding.ItemTaskDetailContentBinding
import co.norrilin.performance.databinding.ItemTaskDetailReviewBinding
import co.norrilin.performance.databinding.ItemTaskLogBinding
import co.norrilin.performance.databinding.ItemTaskLogHeaderBinding
import co.norrilin.performance.models.item.DetailTaskItem
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.viewmodel.task.ItemTaskDetailContentViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskDetailReviewViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskLogHeaderViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskLogViewModel

class DetailTaskAdapter : BaseRecyclerAdapter<DetailTaskItem>() {
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // If the item or its viewType is null, the base class decides the type.
        return item?.viewType ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stores the parent's context in the shared adapter field before inflating, so each
        // LayoutInflater below uses it.
        context = parent.context
        var holder: RecyclerView.ViewHolder
        // Types 0 to 4 map to the content, common header, log, review and log header layouts. Any
        // other number is handed to the base class.
        when (viewType) {
            0 -> {
                val binding =
                    DataBindingUtil.inflate<ItemTaskDetailContentBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_task_detail_content, parent, false
                    )
                holder = ItemTaskDetailViewHolder(binding)
            }
            1 -> {
                val binding =
                    DataBindingUtil.inflate<ItemHeaderCommonBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_header_common, parent, false
                    )
                holder = ItemHeaderViewHolder(binding)
            }
            2 -> {
                val binding =
                    DataBindingUtil.inflate<ItemTaskLogBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_task_log, parent, false
                    )
                holder = ItemTaskLogViewHolder(binding)
            }
            3 -> {
                val binding =
                    DataBindingUtil.inflate<ItemTaskDetailReviewBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_task_detail_review, parent, false
                    )
                holder = ItemTaskDetailReviewViewHolder(binding)
            }
            4 -> {
                val binding =
                    DataBindingUtil.inflate<ItemTaskLogHeaderBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_task_log_header, parent, false
                    )
                holder = ItemTaskLogHeaderViewHolder(binding)
            }
            else -> holder = super.onCreateViewHolder(parent, viewType)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base class binds first. The branches below set only holders this adapter created,
        // and base holders fall through all of them.
        super.onBindViewHolder(holder, position)
        if (holder is ItemTaskDetailViewHolder) {
            holder.setViewModel(getItem(position)?.taskContentViewModel)
        } else if (holder is ItemTaskDetailReviewViewHolder) {
            holder.setViewModel(getItem(position)?.itemTaskDetailReviewViewModel)
        } else if (holder is ItemTaskLogViewHolder) {
            holder.setViewModel(getItem(position)?.itemTaskLogViewModel)
        } else if (holder is ItemHeaderViewHolder) {
            holder.setText(getItem(position)?.headerName)
        } else if (holder is ItemTaskLogHeaderViewHolder) {
            // A new view model is built on every bind, holding the item's taskLogHeader text and a
            // click listener.
            val vm = ItemTaskLogHeaderViewModel()
            vm.string.set(getItem(position)?.taskLogHeader)
            vm.onClickListener = object : View.OnClickListener {
                override fun onClick(it: View?) {
                    // Passes the position given to this bind and does nothing when
                    // itemClickListener is null.
                    itemClickListener?.invoke(position)
                }

            }
            (holder as ItemTaskLogHeaderViewHolder).setViewModel(vm)
        }
    }

    /**
     * Removes only the first item whose viewType equals the argument. For types [0, 1, 2, 2],
     * removeItem(2) removes index 2 and leaves [0, 1, 2]. A null argument matches an item whose
     * viewType is null.
     */
    fun removeItem(viewType: Int?) {
        items?.let {
            var index = -1
            for (position in 0 until it.size) {
                if (it[position]?.viewType == viewType) {
                    index = position
                    break
                }
            }
            // The index stays -1 when nothing matches or the list is empty, and in that case the
            // list is left unchanged.
            if (index != -1) {
                items?.removeAt(index)
            }
        }

        // Runs even when nothing was removed or items is null, and redraws every row.
        notifyDataSetChanged()
    }

    private class ItemTaskDetailViewHolder
    constructor(internal var binding: ItemTaskDetailContentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setViewModel(viewModel: ItemTaskDetailContentViewModel?) {
            binding.setViewModel(viewModel)
        }

    }

    private class ItemTaskDetailReviewViewHolder
    constructor(internal var binding: ItemTaskDetailReviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setViewModel(viewModel: ItemTaskDetailReviewViewModel?) {
            binding.viewModel = viewModel
        }

    }

    private class ItemTaskLogViewHolder constructor(internal var binding: ItemTaskLogBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setViewModel(viewModel: ItemTaskLogViewModel?) {
            binding.viewModel = viewModel
        }
    }

    private class ItemHeaderViewHolder constructor(internal var binding: ItemHeaderCommonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the text straight on the view instead of binding a view model.
         */
        fun setText(textHeader: String?) {
            binding.textViewHeader.text = textHeader
        }
    }

    private class ItemTaskLogHeaderViewHolder constructor(
        internal var binding: ItemTaskLogHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Unlike the other holders, this takes a non-null view model, since onBindViewHolder
         * always builds one.
         */
        fun setViewModel(viewModel: ItemTaskLogHeaderViewModel) {
            binding.viewModel = viewModel
        }
    }
}
