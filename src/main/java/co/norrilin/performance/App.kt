/*
 * Application object that sets up crash reporting, Hawk storage, analytics, Joda time, locale and
 * a default Calligraphy font in onCreate, then registers itself for activity lifecycle callbacks.
 * onTrimMemory and onActivityResumed share the isInBackground flag. A UI-hidden trim marks the app
 * as backgrounded and tracks a close. The next resumed activity clears the flag and tracks an
 * open. Fonts come lazily from getTypeFace through one cached TypeFactory.
 */
package co.norrilin.performance

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.support.multidex.MultiDexApplication
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.util.textfont.TypeFactory
import com.crashlytics.android.Crashlytics
import com.orhanobut.hawk.Hawk
import io.fabric.sdk.android.Fabric
import net.danlew.android.joda.JodaTimeAndroid
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class App : MultiDexApplication(), Application.ActivityLifecycleCallbacks {

    /**
     * Set only on a UI-hidden trim and cleared by the first resume after it, so one background
     * trip yields one open event.
     */
    private var isInBackground: Boolean = false
    /**
     * Created on the first getTypeFace call and reused for every later call.
     */
    private var mFontFactory: TypeFactory? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Storing the instance here, before onCreate runs, lets getApplication hand back this
        // object to code that runs during startup.
        instance = this
    }

    override fun onCreate() {
        super.onCreate()

        Fabric.with(this, Crashlytics())
        instance = this

        Hawk.init(this).build()

        AnalyticProvider.init(this);
        JodaTimeAndroid.init(this);

        LocaleProvider.initLocale(null);

        CalligraphyConfig.initDefault(CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        )

        this.registerActivityLifecycleCallbacks(this)
    }

    /**
     * TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI has left the screen; other trim
     * levels leave the flag and analytics untouched.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        //check application onResume or not onPause.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            isInBackground = true
            AnalyticProvider.trackCloseApp()
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) { }
    override fun onActivityStarted(activity: Activity) { }

    /**
     * Any activity resuming after a UI-hidden trim counts as a return from background; resumes
     * while the flag is false track nothing.
     */
    override fun onActivityResumed(activity: Activity) {
        if (isInBackground) {
            isInBackground = false
            AnalyticProvider.trackOpenApp("direct from background")
        }
    }

    override fun onActivityPaused(activity: Activity) { }
    override fun onActivityStopped(activity: Activity) { }
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) { }
    override fun onActivityDestroyed(activity: Activity) { }

    /**
     * Maps a style code to a typeface: 1 gives medium, 2 bold, 3 italic, and any other value,
     * including 0, gives regular. For example, getTypeFace(5) returns the regular face.
     */
    fun getTypeFace(type: Int): Typeface {
        if (mFontFactory == null) {
            mFontFactory = TypeFactory(this)
        }
        return when (type) {
            Constants.MEDIUM -> mFontFactory!!.medium
            Constants.BOLD -> mFontFactory!!.bold
            Constants.ITALIC -> mFontFactory!!.italic
            else -> mFontFactory!!.regular
        }
    }

    /**
     * Style codes accepted by getTypeFace; REGULAR is reached only through the else branch.
     */
    private interface Constants {
        companion object {
            val REGULAR = 0;
            var MEDIUM = 1;
            var BOLD = 2;
            var ITALIC = 3;
        }
    }

    companion object {
        private var instance: App? = null

        @Synchronized
        fun getApplication(): App {
            if (instance == null)
                instance = App()
            return instance as App
        }
    }
}
