/*
 * Binding adapters for general View properties: elevation, enabled state, margins, padding,
 * centering inside a RelativeLayout, and a hook that hands a LinearLayout to a listener. The
 * margin and padding adapters take dp values, convert them to pixels with ViewUtils.dpToPx and
 * treat null as 0. Each one rewrites only the side it targets and keeps the current values of the
 * other sides. The margin adapters cast the view's existing layoutParams, so the parent must
 * already have given the view margin-capable params when they run. They then assign the params
 * back so the change takes effect in the next layout.
 */
package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.os.Build
import android.support.v4.view.ViewCompat
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import co.norrilin.performance.R
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.util.listener.ViewListener

object ViewBinding {
    /**
     * An explicit elevationCompat wins over useElevationCompat; a false or null flag leaves the
     * current elevation alone and does not reset it.
     */
    @BindingAdapter(value = ["useElevationCompat", "elevationCompat"], requireAll = false)
    @JvmStatic
    fun bindElevationCompat(view: View, b: Boolean?, elevation: Int?) {
        if (elevation != null) {
            // The value is read as dp, so 4 becomes 4 times the screen density in pixels.
            val tmp = ViewUtils.dpToPx(elevation)

            // Lollipop and later set the property directly; earlier versions go through
            // ViewCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.elevation = tmp.toFloat()
            } else {
                ViewCompat.setElevation(view, tmp.toFloat())
            }
        } else if (b != null) {
            if (b) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.elevation = view.resources.getDimension(R.dimen.default_elevation)
                } else {
                    ViewCompat.setElevation(view, view.resources.getDimension(R.dimen.default_elevation))
                }
            }
        }
    }

    @BindingAdapter("enable")
    @JvmStatic
    fun bindEnableView(view: View, enable: Boolean) {
        view.isEnabled = enable
    }

    @BindingAdapter("android:layout_marginLeft")
    @JvmStatic
    fun bindMarginLeft(view: View, leftMargin: Int?) {
        // Throws ClassCastException when the parent's params do not extend MarginLayoutParams.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
                ViewUtils.dpToPx(leftMargin ?: 0),
                params.topMargin,
                params.rightMargin,
                params.bottomMargin
        )
        // Assigning the params back makes the view request a new layout, so the changed margin is
        // applied.
        view.layoutParams = params
    }

    @BindingAdapter("android:layout_marginRight")
    @JvmStatic
    fun bindMarginRight(view: View, rightMargin: Int?) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
                params.leftMargin,
                params.topMargin,
                ViewUtils.dpToPx(rightMargin ?: 0),
                params.bottomMargin
        )
        view.layoutParams = params
    }

    @BindingAdapter("android:layout_marginTop")
    @JvmStatic
    fun bindMarginTop(view: View, topMargin: Int?) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
                params.leftMargin,
                ViewUtils.dpToPx(topMargin ?: 0),
                params.rightMargin,
                params.bottomMargin
        )
        view.layoutParams = params
    }

    @BindingAdapter("android:layout_marginBottom")
    @JvmStatic
    fun bindMarginBottom(view: View, bottomMargin: Int?) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                ViewUtils.dpToPx(bottomMargin ?: 0)
        )
        view.layoutParams = params
    }

    @BindingAdapter("android:layout_margin")
    @JvmStatic
    fun bindMargin(view: View, margin: Int?) {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // One dp value goes to all four sides, so 8 gives 8 dp of margin on each edge.
        val dpPixels = ViewUtils.dpToPx(margin ?: 0)
        params.setMargins(
                dpPixels,
                dpPixels,
                dpPixels,
                dpPixels
        )
        view.layoutParams = params
    }

    @BindingAdapter("android:padding")
    @JvmStatic
    fun bindPadding(view: View, padding: Int?) {
        // Every side is overwritten, which replaces any earlier per-side padding.
        val dpPixels = ViewUtils.dpToPx(padding ?: 0)

        view.setPadding(
                dpPixels,
                dpPixels,
                dpPixels,
                dpPixels
        )
    }

    @BindingAdapter("android:paddingLeft")
    @JvmStatic
    fun bindPaddingLeft(view: View, padding: Int?) {
        val dpPixels = ViewUtils.dpToPx(padding ?: 0)

        view.setPadding(
                dpPixels,
                view.paddingTop,
                view.paddingRight,
                view.paddingBottom
        )
    }

    @BindingAdapter("android:paddingStart")
    @JvmStatic
    fun bindPaddingStart(view: View, padding: Int?) {
        // The dp value goes into the left slot of setPadding, and the current top, right and
        // bottom padding are kept.
        val dpPixels = ViewUtils.dpToPx(padding ?: 0)

        view.setPadding(
                dpPixels,
                view.paddingTop,
                view.paddingRight,
                view.paddingBottom
        )
    }

    @BindingAdapter("getView")
    @JvmStatic
    fun bindGetView(linearLayout: LinearLayout, viewListener: ViewListener?) {
        // With a null listener the layout is not handed out and nothing happens.
        if (viewListener != null) {
            viewListener.listen(linearLayout)
        }
    }

    @BindingAdapter("centerRelative")
    @JvmStatic
    fun bindCenterInParent(view: View, isCenter: Boolean) {
        if (isCenter) {
            // The cast works only for children of a RelativeLayout; false adds nothing and does
            // not remove a rule set earlier.
            val params = view.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            view.layoutParams = params
        }
    }
}
