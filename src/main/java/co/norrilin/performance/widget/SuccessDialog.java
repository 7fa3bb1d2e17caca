/*
 * Builds the success card entirely in code, with no layout file: a white rounded card that holds a
 * green circle with a check mark, a bold title, an optional message and a small hint, top to
 * bottom. The type picks the title in getTitle and the message in getMessage, and both are read
 * from LocaleProvider when the dialog is built. The card's click listener and cancelling both lead
 * to dismiss, and the dismiss listener is where onDone runs. The window background is made
 * transparent so that only the rounded card shows.
 */
package co.norrilin.performance.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.norrilin.performance.constant.LocaleConstant;
import co.norrilin.performance.provider.LocaleProvider;

/**
 * A card that tells the user an action went through: a check mark, a title, a message chosen by
 * type, and "Tap to close". A tap anywhere, outside taps and back close it; onDone runs once, when
 * it has closed.
 */
public class SuccessDialog extends Dialog {

    // The types the callers use.
    private static final int TYPE_TASK_COMPLETED = 2;

    private static final int TYPE_OBJECTIVE_SENT = 3;

    private static final int TYPE_REVIEW_SENT = 4;

    private static final int TYPE_REMINDER_SENT = 7;

    /**
     * Type 8 has a message in getMessage but no case in getTitle, so it shows the default title.
     */
    private static final int TYPE_VERIFICATION_CODE_SENT = 8;

    private static final int MARK_COLOR = 0xFF43A047;

    private static final int TITLE_COLOR = 0xFF212121;

    private static final int TEXT_COLOR = 0xFF616161;

    private static final int HINT_COLOR = 0xFF9E9E9E;

    /**
     * The constructor is protected, so this is the public way to build one; the caller still has
     * to call show().
     */
    public static SuccessDialog newInstance(Context context, int type, Runnable onDone) {
        return new SuccessDialog(context, type, onDone);
    }

    protected SuccessDialog(Context context, int type, final Runnable onDone) {
        super(context);
        // requestWindowFeature has to come before setContentView, which is called further down;
        // once content is set, requesting a feature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog stays cancelable by default, so back and outside taps cancel it, and
        // cancelling also dismisses, which reaches the dismiss listener below.
        setCanceledOnTouchOutside(true);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        // At density 2.0 this gives 48 px on the left, top and right, and dpToPx(16) gives 32 px
        // at the bottom.
        int padding = dpToPx(24);
        card.setPadding(padding, padding, padding, dpToPx(16));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dpToPx(12));
        card.setBackground(background);

        TextView mark = new TextView(context);
        mark.setText("\u2713");
        mark.setTextColor(Color.WHITE);
        mark.setTypeface(Typeface.DEFAULT_BOLD);
        mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        mark.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(MARK_COLOR);
        mark.setBackground(circle);
        // The mark is a fixed square, so its oval background is drawn as a circle.
        int markSize = dpToPx(56);
        card.addView(mark, new LinearLayout.LayoutParams(markSize, markSize));

        // Each addText call appends a child below the last one, so the order of these calls sets
        // the order of the lines on the card.
        TextView title = addText(card, getTitle(type), TITLE_COLOR, 20, dpToPx(16));
        title.setTypeface(Typeface.DEFAULT_BOLD);

        // For a type that getMessage does not list, the title is followed directly by the hint.
        String message = getMessage(type);
        if (message != null) {
            addText(card, message, TEXT_COLOR, 15, dpToPx(8));
        }

        addText(card, LocaleProvider.INSTANCE.getString(LocaleConstant.TAP_TO_CLOSE), HINT_COLOR, 12, dpToPx(20));

        // Taps on the text lines also reach this listener, since plain TextViews are not clickable
        // and pass the touch to the card.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setContentView(card);

        // getWindow may return null; the transparent background stops the theme's window
        // background from showing around the card's rounded corners.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // A null onDone is allowed; the dialog then only closes.
                if (onDone != null) {
                    onDone.run();
                }
            }
        });
    }

    /**
     * Any type without a case here, including 8, gets the generic title.
     */
    private static String getTitle(int type) {
        switch (type) {
            case TYPE_TASK_COMPLETED:
                return LocaleProvider.INSTANCE.getString(LocaleConstant.CONGRATULATIONS);
            case TYPE_OBJECTIVE_SENT:
                return LocaleProvider.INSTANCE.getString(LocaleConstant.BLAST_OFF);
            case TYPE_REVIEW_SENT:
                return LocaleProvider.INSTANCE.getString(LocaleConstant.THANK_YOU);
            case TYPE_REMINDER_SENT:
                return LocaleProvider.INSTANCE.getString(LocaleConstant.NICE);
            default:
                return LocaleProvider.INSTANCE.getString(LocaleConstant.AWESOME);
        }
    }

    /**
     * Null for a type with no message of its own; then only the title shows.
     */
    private static String getMessage(int type) {
        switch (type) {
            case TYPE_TASK_COMPLETED:
                return LocaleProvider.INSTANCE.getString(LocaleConstant.YOU_JUST_COMPLETED_A_TASK);
            case TYPE_OBJECTIVE_SENT:
                return LocaleProvider.INSTANCE.getString(LocaleConstant.YOUR_OBJECTIVE_HAS_BEEN_SENT_TO_THE_CLOUD_WAIT_FOR_THE_ASSIGNEE_TO_ACCEPT_IT);
            case TYPE_REVIEW_SENT:
                return LocaleProvider.INSTANCE.getString(LocaleConstant.YOU_REVIEW_HAS_BEEN_SENT);
            case TYPE_REMINDER_SENT:
                return LocaleProvider.INSTANCE.getString(LocaleConstant.YOU_HAVE_SENT_A_REMINDER_TO_RESPOND_THE_OBJECTIVE);
            case TYPE_VERIFICATION_CODE_SENT:
                return LocaleProvider.INSTANCE.getString(LocaleConstant.VERIFICATION_CODE_HAS_BEEN_SENT_TO_YOUR_ACCOUNTS_EMAIL_ADDRESS_PLEASE_CHECK_YOUR_EMAIL_TO_RESET_YOUR_PASSWORD);
            default:
                return null;
        }
    }

    /**
     * Returns the new view so that the caller can style it further, as the constructor does to
     * make the title bold.
     */
    private TextView addText(LinearLayout card, String text, int color, int sizeSp, int topMargin) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = topMargin;
        card.addView(view, params);
        return view;
    }

    private int dpToPx(int dp) {
        // Multiplies by the screen density and rounds; for example, 12 dp at density 1.5 is 18 px.
        return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
    }
}
