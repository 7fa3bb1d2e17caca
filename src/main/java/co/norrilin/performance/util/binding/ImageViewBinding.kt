package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import java.util.Locale

object ImageViewBinding {

    /**
     * One adapter for the image slots a layout may set: a drawable resource, a plain URL, a URL
     * shown as a round icon, and a URL shown as a cropped background (a collapsing header). A
     * placeholder resource shows while a URL loads and when it fails. A null or blank URL loads
     * nothing; the placeholder, if given, is shown instead.
     */
    @BindingAdapter(value = ["imageResource", "imageUrl", "imageUrlCircle", "imageUrlBackground", "imagePlaceholder"], requireAll = false)
    @JvmStatic
    fun bindImageUrl(view: ImageView, imageRes: Int?, url: String?, urlCircle: String?, urlBackground: String?, placeholderRes: Int?) {
        // -1 is the "no image" a view model sets where its layout hides the view.
        if (imageRes != null && imageRes != -1) {
            view.setImageResource(imageRes)
        }
        val request = when {
            !url.isNullOrBlank() -> Picasso.get().load(url)
            !urlCircle.isNullOrBlank() -> Picasso.get().load(urlCircle).transform(CircleTransform())
            !urlBackground.isNullOrBlank() -> Picasso.get().load(urlBackground).fit().centerCrop()
            else -> null
        }
        if (request != null) {
            if (placeholderRes != null) request.placeholder(placeholderRes).error(placeholderRes)
            request.into(view)
        } else if (placeholderRes != null && imageRes == null) {
            Picasso.get().cancelRequest(view)
            view.setImageResource(placeholderRes)
        }
    }

    /**
     * A user's round avatar. Without a photo, or while it loads or when it fails, the placeholder
     * resource shows if one is given, otherwise a coloured circle with the initials of the name.
     */
    @BindingAdapter(value = ["userImageUrl", "userImageName", "userImagePlaceholder"], requireAll = false)
    @JvmStatic
    fun bindImageUser(view: ImageView, url: String?, name: String?, placeholderRes: Int?) {
        val fallback: Drawable = if (placeholderRes != null) {
            ContextCompat.getDrawable(view.context, placeholderRes) ?: InitialsDrawable(name)
        } else {
            InitialsDrawable(name)
        }
        if (url.isNullOrBlank()) {
            Picasso.get().cancelRequest(view)
            view.setImageDrawable(fallback)
            return
        }
        Picasso.get()
                .load(url)
                .transform(CircleTransform())
                .placeholder(fallback)
                .error(fallback)
                .into(view)
    }

    /**
     * Tints with a colour resource id; null removes the tint.
     */
    @BindingAdapter("imageTint")
    @JvmStatic
    fun bindImageTint(view: ImageView, colorRes: Int?) {
        if (colorRes == null) {
            view.clearColorFilter()
        } else {
            view.setColorFilter(ContextCompat.getColor(view.context, colorRes), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Tints with an ARGB colour value (already parsed, despite the name).
     */
    @BindingAdapter("imageTintColor")
    @JvmStatic
    fun bindImageTintHex(view: ImageView, color: Int) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Same as bindImageTintHex, under the name one layout uses.
     */
    @BindingAdapter("tint")
    @JvmStatic
    fun tint(view: ImageView, color: Int) {
        bindImageTintHex(view, color)
    }

    /** The expand arrow points the other way (180°) while expanded. */
    @BindingAdapter("rotateArrow180")
    @JvmStatic
    fun rotateArrow180(view: ImageView, expanded: Boolean) {
        view.rotation = if (expanded) 180f else 0f
    }

    /** The arrow turns to 270° while collapsed, 0° otherwise. */
    @BindingAdapter("rotateArrow270")
    @JvmStatic
    fun rotateArrow270(view: ImageView, notExpanded: Boolean) {
        view.rotation = if (notExpanded) 270f else 0f
    }

    /**
     * Crops the loaded bitmap to a centred circle; the source is recycled, as Picasso requires.
     */
    private class CircleTransform : Transformation {
        override fun transform(source: Bitmap): Bitmap {
            val size = Math.min(source.width, source.height)
            val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
            val config = source.config ?: Bitmap.Config.ARGB_8888
            val result = Bitmap.createBitmap(size, size, config)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val radius = size / 2f
            Canvas(result).drawCircle(radius, radius, radius, paint)
            if (squared != source) squared.recycle()
            source.recycle()
            return result
        }

        override fun key(): String = "circle"
    }

    /**
     * A filled circle, its colour picked from the name, with up to two initials in white.
     */
    private class InitialsDrawable(name: String?) : Drawable() {
        private val initials = name.orEmpty().trim().split(Regex("\\s+"))
                .filter { it.isNotEmpty() }
                .take(2)
                .joinToString("") { it.substring(0, 1).toUpperCase(Locale.getDefault()) }
        private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = AVATAR_COLORS[Math.abs(name.orEmpty().hashCode() % AVATAR_COLORS.size)]
        }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
        }

        override fun draw(canvas: Canvas) {
            val bounds = bounds
            val radius = Math.min(bounds.width(), bounds.height()) / 2f
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint)
            if (initials.isNotEmpty()) {
                textPaint.textSize = radius * 0.8f
                val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(initials, bounds.exactCenterX(), baseline, textPaint)
            }
        }

        override fun setAlpha(alpha: Int) {
            circlePaint.alpha = alpha
            textPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            circlePaint.colorFilter = colorFilter
        }

        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

        companion object {
            private val AVATAR_COLORS = intArrayOf(
                    Color.parseColor("#5C6BC0"), Color.parseColor("#26A69A"), Color.parseColor("#EF6C00"),
                    Color.parseColor("#8E24AA"), Color.parseColor("#43A047"), Color.parseColor("#1E88E5"))
        }
    }
}
