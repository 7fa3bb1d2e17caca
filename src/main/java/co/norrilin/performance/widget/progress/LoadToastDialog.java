package co.norrilin.performance.widget.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small toast-like card near the top of the screen with a spinner and a message, shown while a
 * request runs. success() and error() swap the spinner for a check mark or a cross, keep it on
 * screen for RESULT_DURATION ms, then dismiss. It cannot be cancelled by the user; the caller
 * ends it with success(), error() or dismiss(). One instance may be shown again after it ended:
 * show() puts the spinner back.
 */
public class LoadToastDialog extends Dialog {

    private static final long RESULT_DURATION = 800L;

    private static final int CARD_COLOR = Color.WHITE;

    private static final int TEXT_COLOR = 0xFF424242;

    private static final int SUCCESS_COLOR = 0xFF43A047;

    private static final int ERROR_COLOR = 0xFFE53935;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private ProgressBar progressBar;

    private TextView stateView;

    private TextView messageView;

    private Runnable onSuccessListener;

    // The end of a success or error that is still waiting to run; null when none is.
    private Runnable pendingResult;

    public static LoadToastDialog newInstance(Context context, String message) {
        LoadToastDialog dialog = new LoadToastDialog(context);
        dialog.messageView.setText(message);
        return dialog;
    }

    protected LoadToastDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        int padding = dpToPx(12);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        card.setPadding(dpToPx(16), padding, dpToPx(20), padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(CARD_COLOR);
        background.setCornerRadius(dpToPx(24));
        card.setBackground(background);

        int iconSize = dpToPx(20);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        card.addView(progressBar, new LinearLayout.LayoutParams(iconSize, iconSize));

        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateView.setTypeface(Typeface.DEFAULT_BOLD);
        stateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        stateView.setVisibility(View.GONE);
        card.addView(stateView, new LinearLayout.LayoutParams(iconSize, iconSize));

        messageView = new TextView(context);
        messageView.setTextColor(TEXT_COLOR);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.leftMargin = dpToPx(12);
        card.addView(messageView, messageParams);

        // The floating window may be wider than the card (a minimum width from the theme), so the
        // card sits centred in a transparent frame.
        FrameLayout frame = new FrameLayout(context);
        frame.addView(card, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(frame);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.y = dpToPx(72);
            window.setAttributes(attributes);
        }
    }

    /**
     * A result still waiting from an earlier run ends first (its listeners run), then the spinner
     * comes back.
     */
    @Override
    public void show() {
        if (pendingResult != null) {
            Runnable result = pendingResult;
            handler.removeCallbacks(result);
            result.run();
        }
        progressBar.setVisibility(View.VISIBLE);
        stateView.setVisibility(View.GONE);
        super.show();
    }

    public void success() {
        success(null);
    }

    /**
     * After the check mark has shown, the dialog is dismissed, then afterSuccess runs, then the
     * success listener.
     */
    public void success(final Runnable afterSuccess) {
        showResult("\u2713", SUCCESS_COLOR, new Runnable() {
            @Override
            public void run() {
                if (afterSuccess != null) {
                    afterSuccess.run();
                }
                if (onSuccessListener != null) {
                    onSuccessListener.run();
                }
            }
        });
    }

    /**
     * Shows the cross, then dismisses. No listener runs.
     */
    public void error() {
        showResult("\u2715", ERROR_COLOR, null);
    }

    public Runnable getOnSuccessListener() {
        return onSuccessListener;
    }

    public void setOnSuccessListener(Runnable onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }

    private void showResult(String mark, int color, final Runnable afterDismiss) {
        if (pendingResult != null) {
            handler.removeCallbacks(pendingResult);
        }
        progressBar.setVisibility(View.GONE);
        stateView.setText(mark);
        stateView.setTextColor(color);
        stateView.setVisibility(View.VISIBLE);
        pendingResult = new Runnable() {
            @Override
            public void run() {
                pendingResult = null;
                if (isShowing()) {
                    dismiss();
                }
                if (afterDismiss != null) {
                    afterDismiss.run();
                }
            }
        };
        handler.postDelayed(pendingResult, RESULT_DURATION);
    }

    private int dpToPx(int dp) {
        return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
    }
}
