package co.norrilin.performance.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.res.Resources
import android.support.v4.view.ViewCompat
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

object ViewUtils {

    /**
     * Uses the system display density, so no Context is needed. The sign is kept, so a negative
     * margin such as -12dp stays negative.
     */
    fun dpToPx(dp: Int): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)

    /**
     * Hides the soft keyboard of the focused view, or of the window when nothing has focus. A null
     * activity (a detached fragment) does nothing.
     */
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Builds the dialog without showing it; the caller shows and dismisses it.
     */
    @Suppress("DEPRECATION")
    fun getProgressDialog(context: Context, message: String): ProgressDialog {
        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage(message)
        progressDialog.isIndeterminate = true
        progressDialog.setCancelable(false)
        return progressDialog
    }

    /**
     * Runs the runnable once, after the view has been laid out; at once if it already is. A null
     * view never runs it.
     */
    fun doAfterLayout(view: View?, runnable: Runnable) {
        view ?: return
        if (ViewCompat.isLaidOut(view)) {
            runnable.run()
            return
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                runnable.run()
            }
        })
    }
}
