package co.norrilin.performance.widget

import android.app.Activity
import android.support.design.widget.Snackbar
import android.view.View

/**
 * Builds (does not show) a Snackbar; the caller calls show(), after setAction if it wants one.
 *
 * duration is this app's code, not Snackbar's: 2 keeps the message until its action is tapped or
 * another snackbar replaces it (the Retry messages); any other value (callers pass 0,
 * Snackbar.LENGTH_LONG or Toast.LENGTH_SHORT, all 0) shows it for the long time.
 */
object SnackBar {

    private const val UNTIL_ACTION = 2

    /**
     * Shows on the activity's content view.
     */
    @JvmStatic
    fun make(activity: Activity, message: CharSequence, duration: Int): Snackbar =
            make(activity.findViewById<View>(android.R.id.content), message, duration)

    @JvmStatic
    fun make(view: View, message: CharSequence, duration: Int): Snackbar =
            Snackbar.make(view, message,
                    if (duration == UNTIL_ACTION) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG)
}
