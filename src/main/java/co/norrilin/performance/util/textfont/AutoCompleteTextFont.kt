package co.norrilin.performance.util.textfont

import android.content.Context
import android.support.v7.widget.AppCompatAutoCompleteTextView
import android.util.AttributeSet

/**
 * An AutoCompleteTextView in the app's font; the face follows android:textStyle as in TextFont.
 */
class AutoCompleteTextFont : AppCompatAutoCompleteTextView {

    constructor(context: Context) : super(context) {
        applyAppFont()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAppFont()
    }

    private fun applyAppFont() {
        if (!isInEditMode) {
            typeface = appTypeface(typeface)
        }
    }
}
