package co.norrilin.performance.util.textfont

import android.content.Context
import android.graphics.Typeface
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet

import co.norrilin.performance.App

/**
 * A TextView in the app's font. The face follows android:textStyle: bold gets the bold face,
 * italic the italic face, anything else the regular face.
 */
class TextFont : AppCompatTextView {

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

// App.getTypeFace types.
private const val REGULAR = 0
private const val BOLD = 2
private const val ITALIC = 3

/**
 * The app's face matching the style of the face a font view got from its XML.
 */
internal fun appTypeface(current: Typeface?): Typeface {
    val style = current?.style ?: Typeface.NORMAL
    val type = when {
        style and Typeface.BOLD != 0 -> BOLD
        style and Typeface.ITALIC != 0 -> ITALIC
        else -> REGULAR
    }
    return App.getApplication().getTypeFace(type)
}
