/*
 * Turns SkillItem rows into two kinds of list rows, chosen by each item's viewType: 0 inflates a
 * private header and 1 inflates a skill history row. Any other type, and any position without an
 * item, is handed to BaseRecyclerAdapter. The header's view model is built once when its holder is
 * created, using whether userId belongs to the current user. History rows get their view model on
 * every bind instead, so recycled holders always take on the new row's data.
 */
package co.norrilin.performance.ui.skill

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemSkillHeaderPrivateBinding
import co.norrilin.performance.databinding.ItemSkillHistoryBinding
import co.norrilin.performance.models.item.SkillItem
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.viewmodel.skill.ItemSkillHeaderPrivateViewModel
import co.norrilin.performance.viewmodel.skill.ItemSkillHistoryViewModel

class SkillHistoryAdapter(private val userId: Int) : BaseRecyclerAdapter<SkillItem>() {

    override fun getItemViewType(position: Int): Int {
        // A null item at this position makes the base adapter choose the type.
        return getItem(position)?.viewType ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Sets the context field inherited from the base adapter, which the inflations below rely
        // on.
        context = parent.context

        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            // private header row
            0 -> {
                val binding = DataBindingUtil.inflate<ItemSkillHeaderPrivateBinding>(LayoutInflater.from(context), R.layout.item_skill_header_private, parent, false)
                // The current-user check runs once per created header holder, not on every bind.
                val isCurrentUser = PrefShareUtil.isCurrentUserById(userId)
                viewHolder = ItemSkillHeaderPrivateViewHolder(binding, isCurrentUser)
            }

            // skill history row
            1 -> {
                val binding = DataBindingUtil.inflate<ItemSkillHistoryBinding>(LayoutInflater.from(context), R.layout.item_skill_history, parent, false)
                viewHolder = ItemSkillHistoryViewHolder(binding)
            }

            else -> viewHolder = super.onCreateViewHolder(parent, viewType)
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base adapter binds first, and the history view model is then set on top of it.
        super.onBindViewHolder(holder, position)
        if (holder is ItemSkillHistoryViewHolder) {
            // A missing item or view model is replaced with an empty ItemSkillHistoryViewModel, so
            // the binding is always overwritten and never keeps a previous row's data.
            val skillHistoryViewModel = getItem(position)?.skillHistoryViewModel
                    ?: ItemSkillHistoryViewModel()
            holder.setViewModel(skillHistoryViewModel)
        }
    }

    private class ItemSkillHeaderPrivateViewHolder internal constructor(internal var binding: ItemSkillHeaderPrivateBinding, isCurrentUser: Boolean) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Header data is assigned only here and is never rebound, so a recycled header keeps its
         * first view model.
         */
        init {
            this.binding.data = ItemSkillHeaderPrivateViewModel(isCurrentUser, true, true)
        }
    }

    private class ItemSkillHistoryViewHolder internal constructor(internal var binding: ItemSkillHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setViewModel(viewModel: ItemSkillHistoryViewModel) {
            binding.data = viewModel
        }
    }
}
