/*
 * Fills a container with one inflated file-attachment card for each AttachmentItem, binding the
 * item through ItemFileAttachmentBinding. Each card is 225 dp wide with an 8 dp gap on its right.
 * Its cancel icon reports the card's index to the callback. A null list leaves the existing
 * children in place, while any non-null list, even an empty one, clears the container first.
 */
package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemFileAttachmentBinding
import co.norrilin.performance.models.item.AttachmentItem
import co.norrilin.performance.util.ViewUtils

object ViewGroupBinding {
    @BindingAdapter(requireAll = false, value = ["layoutFileAttachment", "layoutFileAttachmentCallback"])
    @JvmStatic
    fun bindLayoutFilAttachment(container: ViewGroup, attachments: ArrayList<AttachmentItem>?, callback: ((position: Int) -> Unit)?) {
        if (attachments != null) {
            container.removeAllViews()

            for (i in 0 until attachments.size) {
                // attachToParent is false, so the card is only added at the end, after its layout
                // params are set.
                val binding: ItemFileAttachmentBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(container.context),
                        R.layout.item_file_attachment,
                        container,
                        false
                )

                binding.data = attachments[i]

                val layoutParams = LinearLayout.LayoutParams(
                        ViewUtils.dpToPx(225),
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(0, 0, ViewUtils.dpToPx(8), 0)

                binding.container.layoutParams = layoutParams
                // The captured i is the item's index at bind time; it matches the list only until
                // the list changes without a rebind, and a null callback makes the click do
                // nothing.
                binding.imageViewCancel.setOnClickListener { _ ->
                    callback?.invoke(i)
                }

                container.addView(binding.root)
            }
        }
    }
}
