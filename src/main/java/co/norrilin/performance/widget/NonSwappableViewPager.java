package co.norrilin.performance.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that ignores swipes: its pages change only through setCurrentItem, so a wizard moves
 * on only from its own buttons. Touches still reach the views on the page.
 */
public class NonSwappableViewPager extends ViewPager {

    public NonSwappableViewPager(Context context) {
        super(context);
    }

    public NonSwappableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
