/*
 * Styles itself in code with a drawable and a text colour that both follow the view's activated
 * state. It does not change that state itself: whoever manages the switch calls setActivated to
 * mark the choice in force, and the background and text colour then update on their own.
 */
package co.norrilin.performance.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * One choice of the workload switch. Its activated state is the choice in force: activated it is
 * filled dark with white text, otherwise it has no fill and grey text.
 */
public class UserLoadIndicatorButton extends AppCompatTextView {

    private static final int ACTIVE_COLOR = 0xFF37474F;

    private static final int INACTIVE_TEXT_COLOR = 0xFF757575;

    private static final int[] STATE_ACTIVATED = {android.R.attr.state_activated};

    public UserLoadIndicatorButton(Context context) {
        super(context);
        init();
    }

    public UserLoadIndicatorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable active = new GradientDrawable();
        active.setColor(ACTIVE_COLOR);
        active.setCornerRadius(16 * density);
        StateListDrawable background = new StateListDrawable();
        // A state list takes the first entry that matches, and the empty set matches every state,
        // so the activated entry must come first or the fill would never show.
        background.addState(STATE_ACTIVATED, active);
        background.addState(new int[0], new GradientDrawable());
        setBackground(background);

        // The same rule applies here: the activated colour comes before the catch-all grey.
        setTextColor(new ColorStateList(
                new int[][]{STATE_ACTIVATED, new int[0]},
                new int[]{Color.WHITE, INACTIVE_TEXT_COLOR}));
        setGravity(Gravity.CENTER);
        int horizontal = Math.round(16 * density);
        int vertical = Math.round(6 * density);
        setPadding(horizontal, vertical, horizontal, vertical);
        // Clickable so that it receives clicks and press states; the click does not set the
        // activated state.
        setClickable(true);
    }
}
