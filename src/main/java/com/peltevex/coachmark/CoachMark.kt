package com.peltevex.coachmark

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.support.v4.content.ContextCompat
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.peltevex.coachmark.databinding.WidgetCoachTooltipBinding

/**
 * A coach mark: an overlay over the whole activity window that dims the screen, leaves a hole
 * (a circle with setCircleMark, else a rectangle) around the target view, and shows a tooltip
 * holding the given child views next to it. The overlay takes every touch: a tap in the hole goes
 * to the onClickTarget callback (when there is none it counts as an outside tap), a tap elsewhere
 * dismisses the mark when it is dismissible, and the tooltip's own views get their taps.
 *
 * Tooltip alignment flags (add them up):
 * [ALIGN_LEFT] 1 puts the tooltip's left edge at the target's left, [ALIGN_RIGHT] 2 its right edge
 * at the target's right, both centre it on the target; with neither it spans the screen width.
 * [ALIGN_ABOVE] 4 puts it above the target, [ALIGN_BELOW] 8 below (also the default); when it does
 * not fit on that side of the window but fits on the other, it goes there and its pointer with it.
 * Pointer flags: [POINTER_TOP] 1 shows the triangle on the tooltip's top edge, [POINTER_BOTTOM] 2 on
 * its bottom edge, both (3) on the edge that faces the target; the triangle sits under the target's
 * centre. So 4 / 2 is a menu above its target pointing down, 11 / 1 a tip centred below its target,
 * 9 / 3 a tip below its target starting at its left edge.
 *
 * Marker padding and tooltip margin are in dp; colours are colour resources. The background is
 * black at alpha 0.5 unless set.
 */
class CoachMark private constructor(private val builder: Builder) {

    private val activity = builder.activity
    private val density = activity.resources.displayMetrics.density
    private val binding: WidgetCoachTooltipBinding = WidgetCoachTooltipBinding.inflate(activity.layoutInflater)
    private val overlay = Overlay(activity)
    private var showing = false
    // The side the tooltip was placed on, decided in show().
    private var below = true
    private var dismissing = false

    fun isShow(): Boolean = showing

    /**
     * Plays the dismiss animation, removes the overlay, then runs the dismiss listener and then
     * afterDismiss. Does nothing (and runs nothing) when the mark is not showing or already
     * closing.
     */
    fun dismiss(afterDismiss: (() -> Unit)? = null) {
        if (!showing || dismissing) {
            return
        }
        dismissing = true
        val finish = Runnable {
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            showing = false
            dismissing = false
            builder.onDismissListener?.invoke()
            afterDismiss?.invoke()
        }
        val animation = builder.tooltipDismissAnimation
        if (animation == null) {
            finish.run()
        } else {
            // The end is timed rather than taken from the animation's listener, so it comes even
            // when the tooltip is not drawn.
            animation.fillAfter = true
            binding.container.startAnimation(animation)
            overlay.postDelayed(finish, animation.computeDurationHint())
        }
    }

    private fun show() {
        val viewModel = WidgetCoachTooltipViewModel()
        viewModel.tooltipChild.addAll(builder.tooltipChilds)
        viewModel.backgroundColor.set(builder.tooltipBackgroundColor)
        viewModel.matchWidth.set(builder.tooltipAlignment and (ALIGN_LEFT or ALIGN_RIGHT) == 0L)
        binding.tooltip.orientation = LinearLayout.VERTICAL
        binding.triangleTop.setImageDrawable(triangle(pointingUp = true))
        binding.triangleBottom.setImageDrawable(triangle(pointingUp = false))

        val preferBelow = isBelow()
        val pointer = builder.tooltipPointer
        var pointerTop = if (pointer and POINTER_BOTH == POINTER_BOTH) preferBelow else pointer and POINTER_TOP != 0L
        var pointerBottom = if (pointer and POINTER_BOTH == POINTER_BOTH) !preferBelow else pointer and POINTER_BOTTOM != 0L
        binding.triangleTop.visibility = if (pointerTop) View.VISIBLE else View.GONE
        binding.triangleBottom.visibility = if (pointerBottom) View.VISIBLE else View.GONE

        // Taps on the tooltip's empty parts stay there instead of reaching the overlay.
        binding.container.isClickable = true

        val margin = dp(builder.tooltipMargin)
        val params = FrameLayout.LayoutParams(
                if (viewModel.matchWidth.get()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.leftMargin = margin
        params.rightMargin = margin
        overlay.addView(binding.container, params)

        binding.viewModel = viewModel
        binding.executePendingBindings()

        // The tooltip goes to the other side of the target when it does not fit on the asked side
        // and fits on the other; the pointer moves with it.
        val decor = activity.window.decorView as ViewGroup
        val available = Math.max(0, decor.width - 2 * margin)
        binding.container.measure(
                View.MeasureSpec.makeMeasureSpec(available,
                        if (viewModel.matchWidth.get()) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val height = binding.container.measuredHeight
        val hole = RectF()
        updateHole(hole, decor)
        val fitsBelow = hole.bottom + margin + height <= decor.height
        val fitsAbove = hole.top - margin - height >= 0
        below = if (preferBelow) fitsBelow || !fitsAbove else !fitsAbove && fitsBelow
        if (below != preferBelow) {
            pointerTop = pointerBottom.also { pointerBottom = pointerTop }
            binding.triangleTop.visibility = if (pointerTop) View.VISIBLE else View.GONE
            binding.triangleBottom.visibility = if (pointerBottom) View.VISIBLE else View.GONE
        }

        decor.addView(overlay,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        showing = true
        builder.tooltipShowAnimation?.let { binding.container.startAnimation(it) }
    }

    /**
     * The hole around the target, in the coordinates of reference (a view at the overlay's place).
     */
    private fun updateHole(hole: RectF, reference: View) {
        val target = builder.target
        if (target == null) {
            hole.setEmpty()
            return
        }
        val targetLocation = IntArray(2)
        val ownLocation = IntArray(2)
        target.getLocationInWindow(targetLocation)
        reference.getLocationInWindow(ownLocation)
        val left = (targetLocation[0] - ownLocation[0]).toFloat()
        val top = (targetLocation[1] - ownLocation[1]).toFloat()
        hole.set(left, top, left + target.width, top + target.height)
        val padding = dp(builder.markerPadding).toFloat()
        if (builder.circleMark) {
            val radius = Math.max(target.width, target.height) / 2f + padding
            hole.set(hole.centerX() - radius, hole.centerY() - radius, hole.centerX() + radius, hole.centerY() + radius)
        } else {
            hole.inset(-padding, -padding)
        }
    }

    private fun isBelow(): Boolean = builder.tooltipAlignment and ALIGN_ABOVE == 0L ||
            builder.tooltipAlignment and ALIGN_BELOW != 0L

    private fun dp(value: Int): Int = Math.round(value * density)

    private fun triangle(pointingUp: Boolean): ShapeDrawable {
        val path = Path()
        if (pointingUp) {
            path.moveTo(0f, 1f)
            path.lineTo(0.5f, 0f)
            path.lineTo(1f, 1f)
        } else {
            path.moveTo(0f, 0f)
            path.lineTo(0.5f, 1f)
            path.lineTo(1f, 0f)
        }
        path.close()
        val drawable = ShapeDrawable(PathShape(path, 1f, 1f))
        drawable.paint.color = Color.WHITE
        drawable.intrinsicWidth = dp(TRIANGLE_WIDTH_DP)
        drawable.intrinsicHeight = dp(TRIANGLE_HEIGHT_DP)
        return drawable
    }

    /**
     * Dims the window around the hole, places the tooltip on each layout pass, and takes the taps.
     */
    private inner class Overlay(context: Context) : FrameLayout(context) {

        private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val dimPath = Path()
        private val hole = RectF()

        init {
            setWillNotDraw(false)
            isClickable = true
            val color = if (builder.backgroundColor != 0) ContextCompat.getColor(context, builder.backgroundColor) else Color.BLACK
            dimPaint.color = color
            dimPaint.alpha = Math.round(255 * builder.backgroundAlpha.coerceIn(0f, 1f))
            dimPaint.style = Paint.Style.FILL
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            updateHole(hole, this)
            val tooltip = binding.container
            val width = tooltip.measuredWidth
            val height = tooltip.measuredHeight
            val margin = dp(builder.tooltipMargin)
            val alignment = builder.tooltipAlignment

            var x = when (alignment and (ALIGN_LEFT or ALIGN_RIGHT)) {
                ALIGN_LEFT or ALIGN_RIGHT -> Math.round(hole.centerX() - width / 2f)
                ALIGN_LEFT -> Math.round(hole.left)
                ALIGN_RIGHT -> Math.round(hole.right) - width
                else -> (this.width - width) / 2
            }
            x = Math.max(margin, Math.min(x, this.width - margin - width))
            val y = if (below) Math.round(hole.bottom) + margin else Math.round(hole.top) - margin - height
            tooltip.layout(x, y, x + width, y + height)

            // The triangles point at the target's centre, kept inside the tooltip's rounded edge.
            for (triangle in arrayOf(binding.triangleTop, binding.triangleBottom)) {
                if (triangle.visibility != View.VISIBLE) continue
                val inset = dp(TRIANGLE_INSET_DP) + triangle.width / 2f
                val centre = (hole.centerX() - x).coerceIn(inset, Math.max(inset, width - inset))
                triangle.translationX = centre - (triangle.left + triangle.width / 2f)
            }
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            dimPath.reset()
            dimPath.fillType = Path.FillType.EVEN_ODD
            dimPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            if (!hole.isEmpty) {
                if (builder.circleMark) {
                    dimPath.addCircle(hole.centerX(), hole.centerY(), hole.width() / 2f, Path.Direction.CW)
                } else {
                    dimPath.addRect(hole, Path.Direction.CW)
                }
            }
            canvas.drawPath(dimPath, dimPaint)
        }

        private fun inHole(x: Float, y: Float): Boolean {
            if (!builder.circleMark) return hole.contains(x, y)
            val dx = x - hole.centerX()
            val dy = y - hole.centerY()
            val radius = hole.width() / 2f
            return !hole.isEmpty && dx * dx + dy * dy <= radius * radius
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                val onClickTarget = builder.onClickTarget
                if (onClickTarget != null && inHole(event.x, event.y)) {
                    onClickTarget(this@CoachMark)
                } else if (builder.dismissible) {
                    dismiss()
                }
            }
            return true
        }
    }

    class Builder(internal val activity: Activity) {

        internal var target: View? = null
        internal var circleMark = false
        internal var markerPadding = 0
        internal var tooltipMargin = 0
        internal var dismissible = false
        internal var tooltipChilds = ArrayList<View>()
        internal var tooltipAlignment = ALIGN_BELOW
        internal var tooltipPointer = POINTER_BOTH
        internal var tooltipShowAnimation: Animation? = null
        internal var tooltipDismissAnimation: Animation? = null
        internal var tooltipBackgroundColor = 0
        internal var backgroundColor = 0
        internal var backgroundAlpha = 0.5f
        internal var onDismissListener: (() -> Unit)? = null
        internal var onClickTarget: ((CoachMark) -> Unit)? = null

        fun setTarget(target: View): Builder = apply { this.target = target }

        fun setCircleMark(): Builder = apply { circleMark = true }

        fun setMarkerPadding(padding: Int): Builder = apply { markerPadding = padding }

        fun setTooltipMargin(margin: Int): Builder = apply { tooltipMargin = margin }

        fun setDismissible(): Builder = apply { dismissible = true }

        fun setTooltipChilds(childs: ArrayList<View>): Builder = apply { tooltipChilds = ArrayList(childs) }

        fun addTooltipChild(child: View): Builder = apply { tooltipChilds.add(child) }

        fun setTooltipAlignment(alignment: Long): Builder = apply { tooltipAlignment = alignment }

        fun setTooltipPointer(pointer: Long): Builder = apply { tooltipPointer = pointer }

        fun setTooltipShowAnimation(animation: Animation): Builder = apply { tooltipShowAnimation = animation }

        fun setTooltipDismissAnimation(animation: Animation): Builder = apply { tooltipDismissAnimation = animation }

        fun setTooltipBackgroundColor(colorRes: Int): Builder = apply { tooltipBackgroundColor = colorRes }

        fun setBackgroundColor(colorRes: Int): Builder = apply { backgroundColor = colorRes }

        fun setBackgroundAlpha(alpha: Float): Builder = apply { backgroundAlpha = alpha }

        fun setOnDismissListener(listener: () -> Unit): Builder = apply { onDismissListener = listener }

        fun setOnClickTarget(listener: (CoachMark) -> Unit): Builder = apply { onClickTarget = listener }

        fun show(): CoachMark {
            val coachMark = CoachMark(this)
            coachMark.show()
            return coachMark
        }
    }

    companion object {
        private const val ALIGN_LEFT = 1L
        private const val ALIGN_RIGHT = 2L
        private const val ALIGN_ABOVE = 4L
        private const val ALIGN_BELOW = 8L
        private const val POINTER_TOP = 1L
        private const val POINTER_BOTTOM = 2L
        private const val POINTER_BOTH = POINTER_TOP or POINTER_BOTTOM
        private const val TRIANGLE_WIDTH_DP = 16
        private const val TRIANGLE_HEIGHT_DP = 8
        private const val TRIANGLE_INSET_DP = 8
    }
}
