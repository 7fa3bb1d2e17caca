package co.norrilin.performance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView

/**
 * A horizontal strip of pages shown one at a time. Its single child holds the pages side by side;
 * every page takes the width of the first one, and the pager is one page wide. scrollRight and
 * scrollLeft move by one page; swiping moves freely unless paging is disabled.
 */
class HorizontalPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        HorizontalScrollView(context, attrs) {

    private var pagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
            pagingEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
            pagingEnabled && super.onTouchEvent(ev)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val pages = getChildAt(0) as? ViewGroup ?: return
        val pageWidth = pages.getChildAt(0)?.measuredWidth ?: return
        if (pageWidth <= 0) return
        var changed = false
        for (i in 0 until pages.childCount) {
            val params = pages.getChildAt(i).layoutParams
            if (params.width != pageWidth) {
                params.width = pageWidth
                changed = true
            }
        }
        if (changed) super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(Math.min(measuredWidth, pageWidth), measuredHeight)
    }

    private fun pageWidth(): Int = (getChildAt(0) as? ViewGroup)?.getChildAt(0)?.width ?: width

    fun scrollRight() {
        val pageWidth = pageWidth()
        if (pageWidth <= 0) return
        smoothScrollTo((scrollX / pageWidth + 1) * pageWidth, 0)
    }

    fun scrollLeft() {
        val pageWidth = pageWidth()
        if (pageWidth <= 0) return
        val page = (scrollX + pageWidth - 1) / pageWidth
        smoothScrollTo(Math.max(page - 1, 0) * pageWidth, 0)
    }
}
