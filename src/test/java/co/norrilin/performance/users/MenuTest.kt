/*
 * Checks the version label on the Menu tab and the Support item. Tapping Support starts a chooser
 * that wraps a SENDTO mail intent, and the test unwraps that intent to check its scheme and
 * address.
 */
package co.norrilin.performance.users

import android.content.Intent
import co.norrilin.performance.TestSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The version label on the Menu tab; Support opens the mail chooser addressed to support. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

    @Test
    fun menuShowsTheVersionAndSupportWritesAMail() {
        val main = TestSession.signIn()
        Screen.tap(main, "Menu")
        Screen.waitFor(main, "Version 1.0.0(1)")

        Screen.tap(main, "Support")
        // The chooser is the activity that is started, and the mail intent travels inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Send Email", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        // For a mailto Uri, the scheme-specific part is the address itself.
        assertEquals("support@helpdesk.example", mail.data!!.schemeSpecificPart)
    }
}
