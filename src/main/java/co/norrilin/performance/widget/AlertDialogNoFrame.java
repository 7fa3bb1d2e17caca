package co.norrilin.performance.widget;

import android.content.Context;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * An AlertDialog whose whole content is the given view: no title, message or buttons, and no
 * spacing around the view. The window (its background and size) comes from the theme, so the view
 * must be inflated without a parent. The view belongs to this dialog; the caller wires its clicks
 * and calls dismiss().
 */
public class AlertDialogNoFrame extends AlertDialog {

    protected AlertDialogNoFrame(Context context) {
        super(context);
    }

    protected AlertDialogNoFrame(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public static AlertDialogNoFrame newInstance(Context context, View view) {
        AlertDialogNoFrame dialog = new AlertDialogNoFrame(context);
        dialog.setView(view, 0, 0, 0, 0);
        return dialog;
    }

    /**
     * With a full-screen theme (one whose window is not floating) the dialog covers the screen.
     */
    public static AlertDialogNoFrame newInstance(Context context, View view, @StyleRes int themeResId) {
        AlertDialogNoFrame dialog = new AlertDialogNoFrame(context, themeResId);
        dialog.setView(view, 0, 0, 0, 0);
        return dialog;
    }
}
