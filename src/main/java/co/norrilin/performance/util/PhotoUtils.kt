package co.norrilin.performance.util

import android.graphics.Bitmap

object PhotoUtils {

    private const val MAX_WIDTH = 1024
    private const val MAX_HEIGHT = 768

    /**
     * Scales the bitmap down, keeping its aspect ratio, so that it fits 1024x768 in its own
     * orientation (768x1024 for a portrait image). A bitmap that already fits is returned as is;
     * otherwise the source is recycled, as a Picasso Transformation must do when it returns a new
     * bitmap.
     */
    fun scaleImage(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val maxWidth = if (width >= height) MAX_WIDTH else MAX_HEIGHT
        val maxHeight = if (width >= height) MAX_HEIGHT else MAX_WIDTH
        if (width <= maxWidth && height <= maxHeight) return bitmap

        val ratio = Math.min(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
        val scaled = Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(width * ratio)),
                Math.max(1, Math.round(height * ratio)),
                true)
        if (scaled != bitmap) bitmap.recycle()
        return scaled
    }
}
