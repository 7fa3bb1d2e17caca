/*
 * Launches BootstrapActivity under Robolectric with and without stored sign-in data, waits on the
 * main looper until it starts another screen, then builds that screen from the recorded intent to
 * check that it comes up.
 */
package co.norrilin.performance

import android.os.Looper
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.ui.BootstrapActivity
import co.norrilin.performance.ui.main.HomePageFragment
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.ui.onboarding.OnboardingActivity
import co.norrilin.performance.util.PrefShareUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher routes a signed-out user to onboarding and a signed-in one to Main's Home tab. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    companion object {
        /**
         * Starts the test server before the tests run.
         */
        @BeforeClass @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    @Test
    fun signedOutLaunchShowsOnboarding() {
        val bootstrap = Robolectric.buildActivity(BootstrapActivity::class.java).setup().get()
        // Peeking leaves the intent queued, so the next line can still take it.
        TestServer.idleUntil { shadowOf(bootstrap).peekNextStartedActivity() != null }
        val next = shadowOf(bootstrap).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        assertTrue(bootstrap.isFinishing)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
        // Runs the tasks posted during setup, so the window is shown before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(onboarding.window.decorView.isShown)
    }

    @Test
    fun signedInLaunchShowsMainOnTheHomeTab() {
        val user = TestServer.server.store.users[0]
        // The token and id are stored as sign-in data before the launcher is built, so it finds a
        // signed-in user.
        user.token = "launch-test-token"
        PrefShareUtil.putSignInData(user.token!!, user.id, UserItem())

        val bootstrap = Robolectric.buildActivity(BootstrapActivity::class.java).setup().get()
        TestServer.idleUntil { shadowOf(bootstrap).peekNextStartedActivity() != null }
        val next = shadowOf(bootstrap).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Page index 0 is the Home tab; the default of -1 makes a missing extra fail the check.
        assertEquals(0, next.getIntExtra(MainActivity.EXTRA_MAIN_PAGE, -1))

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is HomePageFragment && it.isVisible })
    }
}
