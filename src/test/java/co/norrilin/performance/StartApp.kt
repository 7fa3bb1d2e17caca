package co.norrilin.performance

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.norrilin.performance.ui.BootstrapActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): the stand-in server, then the
 * launcher under Robolectric against it, following the screens it starts; prints what the first
 * screen shows. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            println("Stand-in server: ${TestServer.server.baseUrl}")
        }
    }

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(BootstrapActivity::class.java).setup().get()
        println("Started ${activity.javaClass.simpleName}")
        TestServer.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
                .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Screen: ${activity.javaClass.simpleName} \"${activity.title}\"")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
