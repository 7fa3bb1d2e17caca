/*
 * Binding adapters that set TextView content from layout attributes: compound drawables from
 * vector resources, dates reformatted from ISO 8601 strings, text, hints and floating labels
 * looked up by locale key, text size in sp, and text color from a string. Every adapter does
 * nothing when its value is null, so the view keeps what it already shows.
 */
package co.norrilin.performance.util.binding

import android.content.res.Resources
import android.databinding.BindingAdapter
import android.graphics.Color
import android.support.graphics.drawable.VectorDrawableCompat
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import co.norrilin.performance.ext.fromHtml
import co.norrilin.performance.ext.iso8601toDateTime
import co.norrilin.performance.ext.printToPattern
import co.norrilin.performance.provider.LocaleProvider

import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.MaterialMultiAutoCompleteTextView

/**
 * Holds a list of custom bindings
 */
object TextViewBinding {
    /**
     * Sets left vector asset via VectorDrawableCompat and TextView.setCompoundDrawablesWithIntrinsicBounds()
     */
    @BindingAdapter("android:drawableLeft")
    @JvmStatic
    fun bindDrawableLeft(textView: TextView, resourceId: Int?) {
        // A null or -1 resource id is skipped, and a missing resource is silently ignored. In each
        // of these cases the current drawables stay as they are.
        if (resourceId != null) {
            if (resourceId != -1) {
                try {
                    val drawable = VectorDrawableCompat.create(textView.resources, resourceId, textView.context.theme)
                    // compoundDrawables is ordered left, top, right, bottom. Passing the other
                    // three back keeps them and replaces only the left one.
                    val drawables = textView.compoundDrawables
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3])

                } catch (e: Resources.NotFoundException) {
                }
            }
        }
    }

    /**
     * Sets left vector asset via VectorDrawableCompat and TextView.setCompoundDrawablesWithIntrinsicBounds()
     */
    @BindingAdapter("android:drawableStart")
    @JvmStatic
    fun bindDrawableStart(textView: TextView, resourceId: Int?) {
        if (resourceId != null) {
            if (resourceId != -1) {
                try {
                    // Same steps as the left adapter: the new drawable takes slot 0 and the other
                    // three are kept.
                    val drawable = VectorDrawableCompat.create(textView.resources, resourceId, textView.context.theme)
                    val drawables = textView.compoundDrawables
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3])
                } catch (e: Resources.NotFoundException) {

                }
            }
        }
    }

    /**
     * Sets right vector asset via VectorDrawableCompat and TextView.setCompoundDrawablesWithIntrinsicBounds()
     */
    @BindingAdapter("android:drawableRight")
    @JvmStatic
    fun bindDrawableRight(textView: TextView, resourceId: Int?) {
        if (resourceId != null) {
            if (resourceId != -1) {
                try {
                    // Slot 2 is the right-hand drawable. Left, top and bottom are passed back
                    // unchanged.
                    val drawable = VectorDrawableCompat.create(textView.resources, resourceId, textView.context.theme)
                    val drawables = textView.compoundDrawables
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3])
                } catch (e: Resources.NotFoundException) {

                }
            }
        }
    }

    /**
     * Sets right vector asset via VectorDrawableCompat and TextView.setCompoundDrawablesWithIntrinsicBounds()
     */
    @BindingAdapter("android:drawableEnd")
    @JvmStatic
    fun bindDrawableEnd(textView: TextView, resourceId: Int?) {
        if (resourceId != null) {
            if (resourceId != -1) {
                try {
                    // Same steps as the right adapter, writing slot 2.
                    val drawable = VectorDrawableCompat.create(textView.resources, resourceId, textView.context.theme)
                    val drawables = textView.compoundDrawables
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3])
                } catch (e: Resources.NotFoundException) {

                }
            }
        }
    }

    /**
     * Sets the formatted date and time for the TextView
     */
    @BindingAdapter("textTimeAgo")
    @JvmStatic
    fun bindTimeAgoText(textView: TextView, iso8601: String?) {
        if (iso8601 != null) {
            // The parsed time is printed with an abbreviated month, a two-digit day, a four-digit
            // year and 24-hour time.
            val timeAgo = iso8601toDateTime(iso8601).printToPattern("MMM dd, yyyy HH:mm")
            textView.text = timeAgo
        }
    }

    /**
     * Sets the locale string for the TextView
     */
    @BindingAdapter("textLocale")
    @JvmStatic
    fun bindLocaleText(textView: TextView, localeKey: String?) {
        if (localeKey != null) {
            // The key is resolved through LocaleProvider instead of being shown as is.
            textView.text = LocaleProvider.getString(localeKey)
        }
    }

    /**
     * Sets the locale string for the TextView with any HTML conversion applied to it
     */
    @BindingAdapter("textLocaleHtml")
    @JvmStatic
    fun bindLocaleTextHtml(textView: TextView, localeKey: String?) {
        if (localeKey != null) {
            // Markup in the resolved string is converted by fromHtml before it is shown.
            textView.text = LocaleProvider.getString(localeKey).fromHtml()
        }
    }

    /**
     * Sets the locale string as the TextView's hint
     */
    @BindingAdapter("hintLocale")
    @JvmStatic
    fun bindLocaleHint(textView: TextView, localeKey: String?) {
        // The hint is shown while the field is empty and is resolved the same way as textLocale.
        if (localeKey != null) {
            textView.hint = LocaleProvider.getString(localeKey)
        }
    }

    /**
     * Set the TextView's text size in SP units
     */
    @BindingAdapter("textSize")
    @JvmStatic
    fun bindTextSize(textView: TextView, size: Int?) {
        if (size != null) {
            // Scaled pixels follow the user's font size setting, so a value of 14 becomes 14sp
            // rather than 14 raw pixels.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        }
    }

    /**
     * Sets the material edittext label text
     */
    @BindingAdapter("floatingLabelTextLocale")
    @JvmStatic
    fun bindFloatingLabelText(view: View, localeKey: String?) {
        if (localeKey != null) {
            // Only the three material text field types have floating labels. Any other view is
            // left untouched.
            when (view) {
                is MaterialEditText -> {
                    view.setFloatingLabelText(LocaleProvider.getString(localeKey))
                }

                is MaterialAutoCompleteTextView -> {
                    view.setFloatingLabelText(LocaleProvider.getString(localeKey))
                }

                is MaterialMultiAutoCompleteTextView -> {
                    view.setFloatingLabelText(LocaleProvider.getString(localeKey))
                }
            }
        }
    }

    @BindingAdapter("textColor")
    @JvmStatic
    fun bindTextColor(view: TextView, color: String?) {
        when {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on text it cannot parse. A null or empty value leaves the
            // color unchanged.
            color != null && !color.isEmpty() -> view.setTextColor(Color.parseColor(color))
        }
    }
}
