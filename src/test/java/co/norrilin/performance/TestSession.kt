package co.norrilin.performance

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import android.databinding.DataBindingUtil
import co.norrilin.performance.databinding.ActivityOnboardingBinding
import co.norrilin.performance.ui.BootstrapActivity
import co.norrilin.performance.ui.onboarding.OnboardingActivity
import co.norrilin.performance.ui.v2.auth.email.EmailLoginV2Activity
import co.norrilin.performance.ui.v2.auth.organizationname.OrgNameV2Activity
import co.norrilin.performance.ui.v2.auth.password.PasswordLoginV2Activity
import co.norrilin.performance.util.PrefShareUtil
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.squareup.picasso.PicassoProvider
import org.robolectric.Shadows.shadowOf

/**
 * Signs in through the app's own screens, as a user would: the launcher, onboarding's "Skip", the
 * e-mail screen, the organisation's name where the e-mail belongs to several, the password; then the
 * launcher again. Returns the screen the app lands on (Main on its Home tab, or the two-factor screen
 * where the organisation uses it), the session stored.
 */
object TestSession {

    fun signIn(email: String = "ayu@norrilin.co", password: String = "secret123", orgName: String? = null): Activity {
        TestServer.server
        val bootstrap = start(Intent(RuntimeEnvironment.getApplication(), BootstrapActivity::class.java))
        val onboarding = next(bootstrap)
        assertTrue(onboarding is OnboardingActivity)
        click(DataBindingUtil.getBinding<ActivityOnboardingBinding>(content(onboarding))!!.skip)
        val emailScreen = next(onboarding)
        val passwordScreen = submitEmail(emailScreen as EmailLoginV2Activity, email, orgName)
        type(passwordScreen.findViewById<EditText>(R.id.passwordInput)!!, password)
        click(passwordScreen.findViewById<View>(R.id.submitButton)!!)
        val landed = next(passwordScreen)
        return if (landed is BootstrapActivity) next(landed).also { assertTrue(PrefShareUtil.isLogin()) } else landed
    }

    /** The e-mail, and the organisation's name when the app asks for it; returns the password screen. */
    fun submitEmail(emailScreen: EmailLoginV2Activity, email: String, orgName: String? = null): PasswordLoginV2Activity {
        type(first(emailScreen, EditText::class.java), email)
        click(first(emailScreen, Button::class.java))
        var screen = next(emailScreen)
        if (screen is OrgNameV2Activity) {
            val name = orgName ?: TestServer.server.store.users.first { it.email.equals(email, true) }.organization.name
            type(first(screen, EditText::class.java), name)
            click(first(screen, Button::class.java))
            screen = next(screen)
        }
        return screen as PasswordLoginV2Activity
    }

    private var providerFor: Any? = null

    /**
     * Creates, starts and shows the activity an intent names. First creates Picasso's provider, which
     * Android creates at the app's start and Robolectric only when it is queried (Picasso.get() needs it).
     */
    fun start(intent: Intent): Activity {
        TestServer.server
        val app = RuntimeEnvironment.getApplication()
        if (providerFor !== app) {
            Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
            providerFor = app
        }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Recreates the screen as Android does when the user rotates it (its state saved, then restored), and returns the new one. */
    fun recreate(activity: Activity): Activity {
        var created: Activity? = null
        val capture = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, state: Bundle?) { created = a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        }
        activity.application.registerActivityLifecycleCallbacks(capture)
        activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        activity.application.unregisterActivityLifecycleCallbacks(capture)
        return created ?: throw AssertionError("${activity.javaClass.simpleName} was not recreated")
    }

    /** Waits for the activity the given one starts next (the last of a stack it starts), and shows it. */
    fun next(from: Activity): Activity {
        val shadow = shadowOf(from)
        waitUntil({ "${from.javaClass.simpleName} started nothing; it shows ${texts(from)}" }) { shadow.peekNextStartedActivity() != null }
        // The most recent start comes first: of a stack, its top.
        val intent = shadow.nextStartedActivity
        while (shadow.peekNextStartedActivity() != null) shadow.nextStartedActivity
        return start(intent)
    }

    fun type(field: EditText, text: String) {
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks a view a user can click: shown and enabled. */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("not shown", view.isShown)
        assertTrue("not enabled", view.isEnabled)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the shown text (or the row holding it) that reads [text]. */
    fun clickText(activity: Activity, text: String) {
        var view: View = all(activity.window.decorView, TextView::class.java).firstOrNull { it.isShown && it.text.toString() == text }
                ?: throw AssertionError("no \"$text\" on ${activity.javaClass.simpleName}; it shows ${texts(activity)}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        click(view)
    }

    /** Runs the main looper, its clock moving on as a waiting user's would, until [done] holds. */
    fun waitUntil(failure: () -> String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError(failure())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Waits until the screen (or its dialog, or snack bar) shows [text]. */
    fun waitForText(activity: Activity, text: String) {
        waitUntil({ "no \"$text\" on ${activity.javaClass.simpleName}; it shows ${texts(activity)}" }) { texts(activity).contains(text) }
    }

    /** The texts a screen shows, its dialogs' and snack bars' included. */
    fun texts(activity: Activity): List<String> =
            listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView).flatMap { texts(it) }

    /** The shown texts of a view tree, in layout order. */
    fun texts(view: View): List<String> = all(view, TextView::class.java).filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }

    /** The root of the screen's own layout. */
    fun content(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /** The first view of a class on the screen, in layout order. */
    fun <T : View> first(activity: Activity, cls: Class<T>): T =
            all(activity.window.decorView, cls).firstOrNull() ?: throw AssertionError("no ${cls.simpleName} on ${activity.javaClass.simpleName}")

    fun <T : View> all(view: View, cls: Class<T>): List<T> {
        val found = ArrayList<T>()
        if (cls.isInstance(view)) found.add(cls.cast(view))
        if (view is ViewGroup) (0 until view.childCount).forEach { found.addAll(all(view.getChildAt(it), cls)) }
        return found
    }
}
