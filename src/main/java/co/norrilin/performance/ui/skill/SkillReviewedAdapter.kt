/*
 * Adapter for a list that mixes private-header rows and reviewed-skill rows, each row backed by a
 * SkillReviewedItem. getItemViewType reads the row kind from the item, and onCreateViewHolder uses
 * that value to inflate the matching data-binding layout inside a dedicated holder.
 * onBindViewHolder then checks the holder's class and hands the item's matching view model to the
 * binding, so the layout renders from that view model.
 */
package co.norrilin.performance.ui.skill

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemSkillHeaderPrivateBinding
import co.norrilin.performance.databinding.ItemSkillReviewedBinding
import co.norrilin.performance.models.item.SkillReviewedItem
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.viewmodel.review.ItemSkillReviewedViewModel
import co.norrilin.performance.viewmodel.skill.ItemSkillHeaderPrivateViewModel

class SkillReviewedAdapter: BaseRecyclerAdapter<SkillReviewedItem>() {

    override fun getItemViewType(position: Int): Int {
        // When the item is null, the base adapter chooses the type; otherwise the item's own
        // viewType value selects the layout below.
        return getItem(position)?.viewType ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        super.onCreateViewHolder(parent, viewType)
        val context = parent.context
        // The parent's context is stored on the adapter before any row is inflated.
        this.context = context
        // 0 = private header, 1 = reviewed skill item
        when(viewType) {
            0 -> {
                val headerPrivateBinding = ItemSkillHeaderPrivateBinding.inflate(LayoutInflater.from(context), parent, false)
                return ItemHeaderPrivateViewHolder(headerPrivateBinding)
            }

            1 -> {
                val headerPrivateBinding = ItemSkillReviewedBinding.inflate(LayoutInflater.from(context), parent, false)
                return ItemSkillReviewedViewHolder(headerPrivateBinding)
            }

            else -> {
                // Any type value other than 0 or 1 is built by the base adapter.
                return super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ItemHeaderPrivateViewHolder -> {
                holder.setViewModel(getItem(position)?.headerPrivateViewModel)
            }

            is ItemSkillReviewedViewHolder -> {
                // The flag is written on every bind, so only the row at position 0 shows the top
                // margin. For example, position 0 sets true and position 3 sets false, which also
                // clears a flag left from an earlier position.
                getItem(position)?.skillReviewedViewModel?.showMarginTop?.set(position == 0)
                holder.setViewModel(getItem(position)?.skillReviewedViewModel)
            }
        }
    }

    /**
     * Each holder only assigns the view model to its binding's data variable; a null view model is
     * passed straight through.
     */
    private class ItemHeaderPrivateViewHolder(internal var binding: ItemSkillHeaderPrivateBinding): RecyclerView.ViewHolder(binding.root) {
        fun setViewModel(viewModel: ItemSkillHeaderPrivateViewModel?) {
            binding.data = viewModel
        }
    }

    private class ItemSkillReviewedViewHolder(internal var binding: ItemSkillReviewedBinding): RecyclerView.ViewHolder(binding.root) {
        fun setViewModel(viewModel: ItemSkillReviewedViewModel?) {
            binding.data = viewModel
        }
    }
}
