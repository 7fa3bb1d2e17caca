package com.peltevex.coachmark

import android.databinding.BindingAdapter
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * What a coach mark's tooltip shows: its child views and its colour. The colour is
 * backgroundColorString (a hex string, with or without "#") when that is set, otherwise the colour
 * resource backgroundColor; with neither the tooltip is white. matchWidth makes the tooltip as wide
 * as its container instead of as wide as its children.
 */
class WidgetCoachTooltipViewModel {

    val tooltipChild = ObservableArrayList<View>()
    val matchWidth = ObservableBoolean()
    val backgroundColorString = ObservableField<String>()
    val backgroundColor = ObservableInt()

    companion object {

        private const val CORNER_RADIUS_DP = 8

        /**
         * The children are moved here from any parent they still have, in list order.
         */
        @BindingAdapter("tooltipChild")
        @JvmStatic
        fun setChild(layout: LinearLayout, children: ObservableArrayList<View>?) {
            layout.removeAllViews()
            children?.forEach { child ->
                (child.parent as? ViewGroup)?.removeView(child)
                layout.addView(child)
            }
        }

        @BindingAdapter("tooltipBackgroundColor", "tooltipBackgroundColorString", "matchWidth")
        @JvmStatic
        fun setBackground(layout: LinearLayout, colorRes: Int, colorString: String?, matchWidth: Boolean) {
            val background = GradientDrawable()
            background.setColor(resolveColor(layout, colorRes, colorString))
            background.cornerRadius = CORNER_RADIUS_DP * layout.resources.displayMetrics.density
            layout.background = background

            val params = layout.layoutParams
            if (params != null) {
                params.width = if (matchWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                layout.layoutParams = params
            }
        }

        /**
         * Gives the pointer triangles the tooltip's colour.
         */
        @BindingAdapter("tooltipBackgroundColor", "tooltipBackgroundColorString")
        @JvmStatic
        fun setTint(image: ImageView, colorRes: Int, colorString: String?) {
            image.setColorFilter(resolveColor(image, colorRes, colorString), PorterDuff.Mode.SRC_IN)
        }

        private fun resolveColor(view: View, colorRes: Int, colorString: String?): Int = when {
            !colorString.isNullOrBlank() ->
                Color.parseColor(if (colorString.startsWith("#")) colorString else "#$colorString")
            colorRes != 0 -> ContextCompat.getColor(view.context, colorRes)
            else -> Color.WHITE
        }
    }
}
