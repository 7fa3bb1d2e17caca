/*
 * Shows reviewer suggestions as user rows with checkboxes, plus section headers, and keeps one row
 * checked at a time. checkedUserId holds the chosen user; it starts at the id passed in, and
 * bindData uses it to set each row's checked state. Each checkbox toggle updates checkedUserId and
 * reports the row's position through onAssignable or onRemoveItem. When a different row is
 * toggled, the toggle also unchecks the row held in lastClickViewHolder.
 */
package co.norrilin.performance.ui.task

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemUserCheckboxBinding
import co.norrilin.performance.models.item.AssignerSuggestionItem
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.viewmodel.user.ItemUserCheckBoxViewModel

class SelectAssignerAdapter(val selectedUserId: Int) : BaseRecyclerAdapter<AssignerSuggestionItem>() {

    /**
     * The row last toggled, or last bound as the checked user. removeLastSelectedItem and any new
     * check uncheck it.
     */
    private var lastClickViewHolder: ItemUserCheckBoxViewHolder? = null
    private var checkedUserId: Int = selectedUserId
    /**
     * Both callbacks take the adapter position of the toggled row and stay null until the activity
     * sets them.
     */
    private var onAssignable: ((Int) -> Unit)? = null
    private var onRemoveItem: ((Int) -> Unit)? = null

    fun setAssignable(onAssignable: (Int) -> Unit) {
        this.onAssignable = onAssignable
    }

    fun setRemoveItem(onRemoveItem: (Int) -> Unit) {
        this.onRemoveItem = onRemoveItem
    }

    fun removeLastSelectedItem() {
        lastClickViewHolder?.binding?.data?.isChecked?.set(false)
    }

    override fun getItemViewType(position: Int): Int {
        // Items without a viewType fall back to the base class's type.
        return getItem(position)?.viewType ?: super.getItemViewType(position)
    }

    // View type 0 is a user row, 1 is a section header
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        super.onCreateViewHolder(parent, viewType)
        context = parent.context
        return when (viewType) {
            0 -> {
                ItemUserCheckBoxViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_user_checkbox, parent, false))
            }
            1 -> {
                ItemHeader(LayoutInflater.from(parent.context).inflate(R.layout.header_list_simple_text, parent, false))
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                (holder as ItemUserCheckBoxViewHolder).let {
                    getItem(position)?.let { item -> it.bindData(item) }
                    // The listener captures the position from this bind, so its callbacks refer to
                    // that position.
                    it.binding.data?.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            // checkedUserId is updated before the callback runs, and a missing
                            // userId is stored as -1.
                            getItem(position)?.let { item -> checkedUserId = item.userId ?: -1 }
                            onAssignable?.invoke(position)
                        } else {
                            // Clears the selection only if this row held it. For example,
                            // unchecking user 9 while 9 is checked sets it to -1.
                            if (getItem(position)?.userId == checkedUserId) checkedUserId = -1
                            onRemoveItem?.invoke(position)
                        }
                        // Unchecking the previous holder keeps a single row checked.
                        if (lastClickViewHolder != it) {
                            lastClickViewHolder?.binding?.data?.isChecked?.set(false)
                        }
                        lastClickViewHolder = it
                    })
                }
            }
            1 -> {
                (holder as ItemHeader).setTextHeader(getItem(position)?.headerName)
            }
        }
    }

    inner class ItemUserCheckBoxViewHolder(val binding: ItemUserCheckboxBinding) : RecyclerView.ViewHolder(binding.root) {

        internal fun bindData(item: AssignerSuggestionItem) {
            // Binding the checked user records its holder, so checking another row later can
            // uncheck it even if it was never clicked.
            if (item.userId == checkedUserId) {
                lastClickViewHolder = this
            }
            // The checked state comes from the current selection, which starts at selectedUserId.
            binding.data = ItemUserCheckBoxViewModel(item.name, item.userProfileUrl, item.taskCount, item.userId == checkedUserId, true, true, item.withDivider)
        }
    }

    private class ItemHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The header layout's root view must be a TextView, or this cast fails.
         */
        private val textView: TextView = (itemView as TextView)
        internal fun setTextHeader(textHeader: String?) {
            textView.text = textHeader
        }
    }
}
