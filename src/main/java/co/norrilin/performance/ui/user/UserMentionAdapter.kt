/*
 * Lists users as rows with a name and a picture, and reports taps with the tapped position through
 * itemClickListener. Null items take the base class view type and holder. Non-null items use type
 * 0 and a UserMentionViewHolder, whose binding onBindViewHolder fills.
 */
package co.norrilin.performance.ui.user

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemUserBinding
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.util.binding.ImageViewBinding

class UserMentionAdapter : BaseRecyclerAdapter<UserItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            context = parent.context
            val itemBinding: ItemUserBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_user, parent, false)
            return UserMentionViewHolder(itemBinding)
        } else return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Type 0 is returned only for non-null items, which is the type onCreateViewHolder inflates
     * item_user for.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) == null) {
        super.getItemViewType(position)
    } else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is UserMentionViewHolder) {
            val user: UserItem? = getItem(position)
            holder.binding.run {
                if (user != null) {
                    container.isClickable = true
                    // The position is the one captured when the row was bound.
                    container.setOnClickListener { itemClickListener?.invoke(position) }
                    name.text = user.name
                    ImageViewBinding.bindImageUser(picture, user.userProfileUrl, user.name, null)

                }
            }
        }
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter as well as the binding.
     */
    inner class UserMentionViewHolder(val binding: ItemUserBinding) : RecyclerView.ViewHolder(binding.root)
}
