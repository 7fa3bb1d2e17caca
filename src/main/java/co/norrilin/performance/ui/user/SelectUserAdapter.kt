/*
 * Shows search results as user rows with a name, a workload tint, a picture and a task count, and
 * reports taps through itemClickListener. Positions holding a null item take the base class view
 * type and view holder. Only non-null items get type 0 and a UserViewHolder.
 */
package co.norrilin.performance.ui.user

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemEmployeeBinding
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.util.binding.ImageViewBinding

class SelectUserAdapter : BaseRecyclerAdapter<UserItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            context = parent.context
            val itemBinding: ItemEmployeeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_employee, parent, false)
            return UserViewHolder(itemBinding, false)
        } else return super.onCreateViewHolder(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int = if (getItem(position) == null) {
        super.getItemViewType(position)
    } else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Rows of other holder types are left to the base call above.
        if (holder is UserViewHolder) {
            val user: UserItem? = getItem(position)
            holder.binding.run {
                if (user != null) {
                    container.isClickable = true
                    // The click reports the position captured when the row was bound.
                    container.setOnClickListener { itemClickListener?.invoke(position) }
                    name.text = user.name
                    ImageViewBinding.bindImageTint(loadIndicator, user.workloadStatusIndicator)
                    divider.visibility = View.GONE
                    goalsCount.visibility = View.VISIBLE
                    // For example, 3 gives "3 Tasks & Goals" and 1 gives "1 Task / Goal". A count
                    // of 0 or below gives empty text, while the view stays visible.
                    goalsCount.text = when {
                        user.taskCount > 1 -> "${user.taskCount} " + LocaleProvider.getString("Tasks & Goals")
                        user.taskCount == 1 -> "1 " + LocaleProvider.getString("Task / Goal")
                        else -> ""
                    }
                    ImageViewBinding.bindImageUser(picture, user.userProfileUrl, user.name, null)

                }
            }
        }
    }
}
