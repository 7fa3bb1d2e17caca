package co.norrilin.performance.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * A flat horizontal bar: a grey track filled from the left to a fraction in the progress colour.
 * The setters only store; updateView() then animates the fill from where it is drawn now to the
 * stored fraction and redraws. speed is how many percentage points the fill moves per 10 ms
 * (default 1, so a full bar takes one second); 0 or less jumps without animating.
 */
public class MetricProgressBar extends View {

    private static final int TRACK_COLOR = 0xFFE0E0E0;

    private static final int DEFAULT_PROGRESS_COLOR = 0xFF4CAF50;

    private static final int DEFAULT_HEIGHT_DP = 6;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF rect = new RectF();

    // The fraction to reach, as set; drawing clamps it to 0..1.
    private float maximumPercentage = 0f;

    // The fraction drawn now.
    private float currentPercentage = 0f;

    private int speed = 1;

    private ValueAnimator animator;

    public MetricProgressBar(Context context) {
        super(context);
        init();
    }

    public MetricProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(TRACK_COLOR);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(DEFAULT_PROGRESS_COLOR);
    }

    public void setMaximumPercentage(float maximumPercentage) {
        this.maximumPercentage = maximumPercentage;
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void updateView() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        float target = clamp(maximumPercentage);
        float distance = Math.abs(target - currentPercentage) * 100f;
        if (speed <= 0 || distance == 0f) {
            currentPercentage = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(currentPercentage, target);
        animator.setDuration((long) (distance * 10f / speed));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentPercentage = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A running fill jumps to its end, so the bar is right when it is attached again.
        if (animator != null) {
            animator.end();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = Math.round(DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        float radius = (bottom - top) / 2f;

        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        float fraction = clamp(currentPercentage);
        if (fraction > 0f) {
            rect.set(left, top, left + (right - left) * fraction, bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }

    private static float clamp(float fraction) {
        if (fraction < 0f) {
            return 0f;
        }
        return Math.min(fraction, 1f);
    }
}
