/*
 * Drives the onboarding screen under Robolectric by starting a fresh OnboardingActivity through
 * TestSession. Each test sets the build tags first, since they decide whether the rooted-device
 * warning appears at start. It then clicks views and checks page state, the next started screen
 * and the stored warning flag.
 */
package co.norrilin.performance.auth

import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.app.AlertDialog
import co.norrilin.performance.TestSession
import co.norrilin.performance.TestSession.click
import co.norrilin.performance.TestSession.content
import co.norrilin.performance.TestSession.texts
import co.norrilin.performance.databinding.ActivityOnboardingBinding
import co.norrilin.performance.ui.onboarding.OnboardingActivity
import co.norrilin.performance.ui.v2.auth.email.EmailLoginV2Activity
import co.norrilin.performance.util.PrefShareUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/** The onboarding pages, Next, the sign-in button on the last page; the rooted-device warning. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * Starts a new screen on every call, so the build tags must already be set before calling it.
     */
    private fun onboarding() = TestSession.start(Intent(RuntimeEnvironment.getApplication(), OnboardingActivity::class.java))

    @Test
    fun nextThroughThePagesThenSignIn() {
        // Release tags keep the rooted-device dialog away, so the clicks below reach the pager.
        ShadowBuild.setTags("release-keys")
        val onboarding = onboarding()
        val binding = DataBindingUtil.getBinding<ActivityOnboardingBinding>(content(onboarding))!!
        assertEquals(4, binding.viewPager.adapter!!.count)
        assertFalse(binding.signIn.isShown)
        // Three Next clicks move from page 0 to page 3, the last of the four pages, where Next and
        // Skip are disabled.
        repeat(3) { click(binding.nextButton) }
        assertEquals(3, binding.viewPager.currentItem)
        assertTrue(texts(onboarding).contains("Coaching conversation"))
        assertFalse(binding.nextButton.isEnabled)
        assertFalse(binding.skip.isEnabled)
        click(binding.signIn)
        assertTrue(TestSession.next(onboarding) is EmailLoginV2Activity)
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun aRootedDeviceIsWarnedUntilTheUserAccepts() {
        ShadowBuild.setTags("test-keys")
        val refused = onboarding()
        assertTrue(texts(refused).contains("Your device is rooted"))
        // Declining closes the screen and leaves the stored flag unset, so the next start warns
        // again.
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        assertTrue(refused.isFinishing)
        assertFalse(PrefShareUtil.isHasShowWarningRoot())

        val accepted = onboarding()
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(warning.isShowing)
        click(warning.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(PrefShareUtil.isHasShowWarningRoot())
        assertFalse(accepted.isFinishing)

        // After acceptance a third start shows no new dialog: the latest dialog is still the one
        // accepted above.
        onboarding()
        assertTrue(ShadowDialog.getLatestDialog() === warning)
    }
}
