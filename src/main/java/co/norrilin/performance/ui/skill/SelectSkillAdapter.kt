/*
 * Backs the skill pickers' list, which mixes section headers with skill rows and picks a layout
 * for each row from the item's own viewType. getItemViewType reads that value, onCreateViewHolder
 * maps 0 to 3 onto header, plain, selected and add layouts, and onBindViewHolder fills each holder
 * according to its class. Every non-header row gets a fresh ItemStringViewModel whose click
 * forwards the row position to the base adapter's itemClickListener. The hosting screens then walk
 * back from that position to the nearest header.
 */
package co.norrilin.performance.ui.skill

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemHeaderCommonBinding
import co.norrilin.performance.databinding.ItemStringAddBinding
import co.norrilin.performance.databinding.ItemStringBinding
import co.norrilin.performance.databinding.ItemStringSelectedBinding
import co.norrilin.performance.models.item.SkillSuggestionItem
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.viewmodel.ItemStringViewModel

class SelectSkillAdapter : BaseRecyclerAdapter<SkillSuggestionItem>() {
    override fun getItemViewType(position: Int): Int {
        // A missing item, or one with a null viewType, falls back to the base adapter's type.
        return getItem(position)?.viewType ?: super.getItemViewType(position)
    }

    /**
     * Codes outside 0 to 3 are left to the base adapter, which builds its own holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ItemHeaderCommonBinding>(LayoutInflater.from(parent.context),
                        R.layout.item_header_common, parent, false)
                return ItemHeaderViewHolder(binding)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ItemStringBinding>(LayoutInflater.from(parent.context), R.layout.item_string, parent, false)
                return ItemStringViewHolder(binding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ItemStringSelectedBinding>(LayoutInflater.from(parent.context), R.layout.item_string_selected, parent, false)
                return ItemStringSelectedViewHolder(binding)
            }
            3 -> {
                val binding = DataBindingUtil.inflate<ItemStringAddBinding>(LayoutInflater.from(parent.context), R.layout.item_string_add, parent, false)
                return ItemNotExistingViewHolder(binding)
            }
            else -> return super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base bind runs first. Dispatch then goes by holder class rather than view type, so
        // holders built by the base adapter get nothing here.
        super.onBindViewHolder(holder, position)

        if (holder is ItemHeaderViewHolder) {
            val item = getItem(position)
            // A null header string clears the header text.
            holder.setText(item?.headerString)
        } else if (holder is ItemStringViewHolder) {
            // A new view model is made on each bind and replaces the binding's previous one, so a
            // recycled holder keeps no earlier text or listener.
            val itemStringViewModel = ItemStringViewModel()
            itemStringViewModel.string.set(getItem(position)?.skill)
            // The position is captured when the row is bound and is what the click reports.
            itemStringViewModel.onClickListener = View.OnClickListener { itemClickListener?.invoke(position) }
            holder.setViewModel(itemStringViewModel)
        } else if (holder is ItemStringSelectedViewHolder) {
            // Selected rows bind exactly like plain rows; only the inflated layout differs.
            val itemStringViewModel = ItemStringViewModel()
            itemStringViewModel.string.set(getItem(position)?.skill)
            itemStringViewModel.onClickListener = View.OnClickListener { itemClickListener?.invoke(position) }
            holder.setViewModel(itemStringViewModel)
        } else if (holder is ItemNotExistingViewHolder) {
            // Type 3 rows, from item_string_add, also show the item's skill text and report clicks
            // the same way.
            val itemStringViewModel = ItemStringViewModel()
            itemStringViewModel.string.set(getItem(position)?.skill)
            itemStringViewModel.onClickListener = View.OnClickListener { itemClickListener?.invoke(position) }
            holder.setViewModel(itemStringViewModel)
        }
    }

    /**
     * Each holder only wraps its generated binding and sets that binding's variables; it holds no
     * state of its own.
     */
    private class ItemHeaderViewHolder(internal var binding: ItemHeaderCommonBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setText(textHeader: String?) {
            binding.textViewHeader.text = textHeader
        }
    }

    private class ItemStringViewHolder(internal var binding: ItemStringBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setViewModel(viewModel: ItemStringViewModel) {
            binding.viewModel = viewModel
        }
    }

    private class ItemStringSelectedViewHolder(internal var binding: ItemStringSelectedBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setViewModel(viewModel: ItemStringViewModel) {
            binding.viewModel = viewModel
        }
    }

    private class ItemNotExistingViewHolder(internal var binding: ItemStringAddBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setViewModel(viewModel: ItemStringViewModel) {
            binding.viewModel = viewModel
        }
    }
}
