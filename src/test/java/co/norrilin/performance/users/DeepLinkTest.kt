/*
 * Opens the same link into DeepLinkingActivity twice, once signed in and once after the stored
 * session is cleared. The first time it checks that the activity finishes and starts Main with the
 * Home fragment visible. The second time it checks that onboarding starts instead.
 */
package co.norrilin.performance.users

import android.content.Intent
import android.net.Uri
import co.norrilin.performance.TestSession
import co.norrilin.performance.ui.DeepLinkingActivity
import co.norrilin.performance.ui.main.HomePageFragment
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.ui.onboarding.OnboardingActivity
import co.norrilin.performance.util.PrefShareUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A link opened into DeepLinkingActivity lands on Main's Home tab when signed in, on onboarding when not. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /**
     * The intent names its component directly, so it reaches DeepLinkingActivity without matching
     * any intent filter.
     */
    private fun link() = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.performance.example/objectives/1"),
            RuntimeEnvironment.getApplication(), DeepLinkingActivity::class.java)

    @Test
    fun linkOpensHomeWhenSignedInAndOnboardingWhenNot() {
        TestSession.signIn()
        val signedIn = Robolectric.buildActivity(DeepLinkingActivity::class.java, link()).setup().get()
        assertTrue(signedIn.isFinishing)
        val main = TestSession.next(signedIn) as MainActivity
        // The link lands on the Home tab, not on the linked objective.
        assertTrue(main.supportFragmentManager.fragments.any { it is HomePageFragment && it.isVisible })

        // Clearing the stored preferences ends the session that signIn set up, so the same link
        // now routes to onboarding.
        PrefShareUtil.clearData()
        val signedOut = Robolectric.buildActivity(DeepLinkingActivity::class.java, link()).setup().get()
        assertTrue(TestSession.next(signedOut) is OnboardingActivity)
    }
}
