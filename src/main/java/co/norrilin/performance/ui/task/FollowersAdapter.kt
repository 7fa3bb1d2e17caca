/*
 * Shows followers as data-bound rows, each backed by an ItemFollowersViewModel taken from the base
 * adapter's items. Binding pushes the adapter-wide isRemovable flag into every row's view model
 * and wires the row's delete click to the listener set through setOnDeleteFollower. getFollowersId
 * and getItemId both read the follower's userId and substitute -1 when an item or its id is
 * missing.
 */
package co.norrilin.performance.ui.task

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemFollowersBinding
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.util.listener.TListener
import co.norrilin.performance.viewmodel.task.ItemFollowersViewModel

/**
 * Adapter with followers list
 */
class FollowersAdapter(private val isRemovable: Boolean) : BaseRecyclerAdapter<ItemFollowersViewModel>() {

    /**
     * Stays null until setOnDeleteFollower is called, and while it is null delete taps do nothing.
     */
    private var deleteFollower: TListener<ItemFollowersViewModel>? = null

    private inner class ItemFollowerViewHolder(val binding: ItemFollowersBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bindFollower(user: ItemFollowersViewModel, isRemovable: Boolean) {
            user.isRemovable.set(isRemovable)
            binding.data = user
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        super.onCreateViewHolder(parent, viewType)
        return ItemFollowerViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_followers, parent, false))
    }

    /**
     * The stable id is the follower's userId, so positions with no item or no id report -1.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.userId?.toLong() ?: -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ItemFollowerViewHolder) {
            // A missing item is bound as a fresh default view model so the row still renders.
            bindFollower(getItem(position) ?: ItemFollowersViewModel(), isRemovable)
            binding.data?.clickDeleteFollower = View.OnClickListener {
                deleteFollower?.listen(getItem(position))
            }
        }
    }

    /**
     * Get array of follower id user
     */
    fun getFollowersId() = with(IntArray(itemCount)) {
        // There is one slot per row in adapter order, so three rows with ids 4, null and 9 give
        // [4, -1, 9].
        repeat(itemCount) { this[it] = getItem(it)?.userId ?: -1 }
        return@with this
    }

    /**
     * Catch event delete follower
     */
    fun setOnDeleteFollower(deleteFollower: TListener<ItemFollowersViewModel>) {
        this.deleteFollower = deleteFollower
    }
}
