/*
 * A Picasso Transformation that hands each bitmap to PhotoUtils.scaleImage and names its result
 * with a width-by-height key.
 */
package co.norrilin.performance.util

import android.graphics.Bitmap

import com.squareup.picasso.Transformation

import kotlin.math.ceil
import kotlin.math.sqrt

class ImageTransform : Transformation {

    private var maxWidth = MAX_WIDTH
    private var maxHeight = MAX_HEIGHT

    companion object {
        private var MAX_WIDTH = 1024
        private var MAX_HEIGHT = 768
        /**
         * Side of a square with the same pixel count: sqrt(1024*768 = 786432) ≈ 886.8, rounded up
         * to 887.
         */
        val size = ceil(sqrt((MAX_WIDTH * MAX_HEIGHT).toDouble())).toInt()
    }

    override fun transform(source: Bitmap): Bitmap {
        val bitmap: Bitmap = PhotoUtils.scaleImage(source)
        return bitmap
    }

    override fun key(): String {
        // Gives "1024x768" with the default limits.
        return maxWidth.toString() + "x" + maxHeight
    }
}
