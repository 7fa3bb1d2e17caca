/*
 * Builds list rows for TaskSuggestionItem entries, using each item's viewType to pick a layout.
 * Type 0 inflates a header row and type 1 inflates a plain text row; any other type is left to
 * BaseRecyclerAdapter. These numbers differ from the task adapter, where 1 means a header row.
 * Binding fills a header row with headerString. For a text row, binding creates a new
 * ItemStringViewModel that holds the suggestion's task text and a click listener that passes the
 * row position to itemClickListener.
 */
package co.norrilin.performance.ui.task

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemHeaderCommonBinding
import co.norrilin.performance.databinding.ItemStringBinding
import co.norrilin.performance.models.item.TaskSuggestionItem
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.viewmodel.ItemStringViewModel

class SelectTaskSuggestionAdapter : BaseRecyclerAdapter<TaskSuggestionItem>() {

    /**
     * Falls back to the base type when there is no item at this position.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.viewType ?: super.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ItemHeaderCommonBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_header_common,
                        parent,
                        false)
                ItemHeaderViewHolder(binding)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ItemStringBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_string,
                        parent,
                        false)
                ItemStringViewHolder(binding)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ItemHeaderViewHolder) {
            holder.setText(getItem(position)?.headerString)
        }
        else if (holder is ItemStringViewHolder) {
            // A new model is made on every bind, so a recycled row never keeps the text or
            // listener of the item it showed before.
            val viewModel = ItemStringViewModel()
            viewModel.string.set(getItem(position)?.task)
            // The listener captures the bound position and reports that index back to the
            // activity's click handler.
            viewModel.onClickListener = View.OnClickListener {
                itemClickListener?.invoke(position)
            }
            holder.setViewModel(viewModel)
        }
    }

    private class ItemHeaderViewHolder(internal var binding: ItemHeaderCommonBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setText(textHeader: String?) {
            // Sets the text property directly; a null header is passed through as it is.
            binding.textViewHeader.text = textHeader
        }
    }


    private class ItemStringViewHolder(internal var binding: ItemStringBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setViewModel(viewModel: ItemStringViewModel) {
            binding.viewModel = viewModel
        }
    }
}
