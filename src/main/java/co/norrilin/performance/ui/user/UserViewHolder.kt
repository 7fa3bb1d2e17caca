/*
 * Shows or hides an employee row's divider once, when the holder is built, based on the useDivider
 * flag.
 */
package co.norrilin.performance.ui.user

import android.support.v7.widget.RecyclerView
import android.view.View

import co.norrilin.performance.databinding.ItemEmployeeBinding

class UserViewHolder(val binding: ItemEmployeeBinding, useDivider: Boolean): RecyclerView.ViewHolder(binding.root) {
    init {
        if (useDivider){
            binding.divider.visibility = View.VISIBLE
        }else{
            binding.divider.visibility = View.GONE
        }
    }
}
