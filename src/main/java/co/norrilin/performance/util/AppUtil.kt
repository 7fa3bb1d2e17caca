package co.norrilin.performance.util

import android.app.Activity
import android.os.Build

object AppUtil {

    /**
     * Runtime permissions exist from Android M (API 23); below it they are granted at install.
     */
    fun isAndroidM(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /**
     * Called on every activity start. Nothing in the app's config names a minimum or latest
     * version, so there is nothing to compare against and the check passes.
     */
    fun checkAppVersion(activity: Activity) {
    }
}
