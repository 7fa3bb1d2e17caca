/*
 * Checks that the app, once created, loads its texts from the test server, and that
 * LocaleProvider.init loads them again after the server's store changes.
 */
package co.norrilin.performance

import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.util.PrefShareUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            // Reading the property resets the server's seeded data and sets up Picasso's provider
            // for the current application.
            TestServer.server
        }
    }

    @Test
    fun appStartLoadsTheServersTextsAndInitReloadsThem() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        TestServer.idleUntil { PrefShareUtil.isLocaleInit() }
        assertEquals("Lanjut", LocaleProvider.getString("Next"))
        // A key with no text on the server comes back as the key itself.
        assertEquals("No such text", LocaleProvider.getString("No such text"))

        TestServer.server.store.locales["Next"] = "Berikutnya"
        var loaded = false
        LocaleProvider.init(app, Runnable { loaded = true })
        TestServer.idleUntil { loaded }
        assertEquals("Berikutnya", LocaleProvider.getString("Next"))
        // Puts the seeded value back, so later reads in this run still see it.
        TestServer.server.store.locales["Next"] = "Lanjut"
    }
}
