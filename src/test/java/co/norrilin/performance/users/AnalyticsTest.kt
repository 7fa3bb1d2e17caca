package co.norrilin.performance.users

import android.content.ComponentCallbacks2
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.ui.user.ChangePasswordActivity
import com.amplitude.api.Amplitude
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The events the app sends through Amplitude reach the analytics collector: a tab opened, the
 * app hidden (closed), and opened again from the background.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    /** Each collected event as "name" or "name:source" (asking the SDK to send what it still holds). */
    private fun events(): List<String> = TestServer.server.store.table("analytics").also { Amplitude.getInstance().uploadEvents() }.map { e ->
        val source = (e["event_properties"] as Map<*, *>?)?.get("source")
        e["event_type"].toString() + if (source == null) "" else ":$source"
    }

    @Test
    fun openTabCloseAndReopenReachTheCollector() {
        // the collector's address, and every event sent as it comes
        Amplitude.getInstance().setServerUrl(TestServer.server.baseUrl + "amplitude").setEventUploadThreshold(1)
        val main = TestSession.signIn()
        Screen.tap(main, "Menu")
        Screen.until({ events().toString() }) { "open profile" in events() }

        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        Robolectric.buildActivity(ChangePasswordActivity::class.java).setup()
        Screen.until({ events().toString() }) { events().containsAll(listOf("close app", "open app:direct from background")) }
    }
}
