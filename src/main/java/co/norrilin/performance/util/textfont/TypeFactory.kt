/*
 * Opens each of the four font files from the app's assets once, when the factory is built, and
 * keeps the resulting Typeface objects as read-only properties, so views reuse them rather than
 * reading a file again.
 */
package co.norrilin.performance.util.textfont

import android.content.Context
import android.graphics.Typeface

/**
 * Loads the app's four faces from assets/fonts once; App.getTypeFace hands them out.
 */
class TypeFactory(context: Context) {

    val regular: Typeface = Typeface.createFromAsset(context.assets, REGULAR)
    val medium: Typeface = Typeface.createFromAsset(context.assets, MEDIUM)
    val bold: Typeface = Typeface.createFromAsset(context.assets, BOLD)
    val italic: Typeface = Typeface.createFromAsset(context.assets, ITALIC)

    companion object {
        // These paths are relative to the assets folder and are unrelated to the Int codes of the
        // same names in TextFont.kt.
        private const val REGULAR = "fonts/Roboto-Regular.ttf"
        private const val MEDIUM = "fonts/Roboto-Medium.ttf"
        private const val BOLD = "fonts/Roboto-Bold.ttf"
        private const val ITALIC = "fonts/Roboto-Italic.ttf"
    }
}
