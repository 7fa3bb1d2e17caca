package co.norrilin.performance.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The frame of the workload switch on a profile: a row with a rounded grey outline that holds the
 * UserLoadIndicatorButton choices side by side.
 */
public class UserLoadIndicator extends LinearLayout {

    private static final int OUTLINE_COLOR = 0xFFBDBDBD;

    public UserLoadIndicator(Context context) {
        super(context);
        init();
    }

    public UserLoadIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        int stroke = Math.max(1, Math.round(density));
        GradientDrawable outline = new GradientDrawable();
        outline.setColor(Color.TRANSPARENT);
        outline.setStroke(stroke, OUTLINE_COLOR);
        outline.setCornerRadius(16 * density);
        setBackground(outline);
        setPadding(stroke, stroke, stroke, stroke);
    }
}
