/*
 * Covers the two ways a session ends: the Menu tab's Logout with its confirm dialog, and a server
 * that no longer accepts the stored token. Both paths end on the onboarding screen with the app
 * signed out. The menu path also checks that the server dropped the token and its push
 * subscription, and that the localized texts were reloaded.
 */
package co.norrilin.performance.auth

import android.content.DialogInterface
import android.content.Intent
import android.support.v7.app.AlertDialog
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.TestSession.click
import co.norrilin.performance.TestSession.clickText
import co.norrilin.performance.TestSession.next
import co.norrilin.performance.TestSession.texts
import co.norrilin.performance.TestSession.waitUntil
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.ui.onboarding.OnboardingActivity
import co.norrilin.performance.util.PrefShareUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Sign-out (from the Menu tab, and forced by a 401), the push subscription removed, texts reloaded. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    /**
     * The getter reads the table afresh on each access.
     */
    private val subscriptions get() = TestServer.server.store.table("subscriptions")

    @Test
    fun signOutFromTheMenuEndsTheSessionAndItsSubscription() {
        val main = TestSession.signIn("budi@norrilin.co", "secret456")
        val user = TestServer.server.store.users.first { it.id == 2 }
        // The token is kept before signing out, because sign-out sets it to null on the user
        // record.
        val session = user.token
        assertTrue(subscriptions.any { it["session"] == session })
        clickText(main, "Menu")
        clickText(main, "Logout")
        assertTrue(texts(main).contains("Are you sure to logout?"))
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        val onboarding = next(main)
        assertTrue(onboarding is OnboardingActivity)
        assertFalse(PrefShareUtil.isLogin())
        assertNull(user.token)
        assertFalse(subscriptions.any { it["session"] == session })
        // After sign-out the texts are reloaded, so Skip now resolves to its translated form.
        assertEquals("Lewati", LocaleProvider.getString("Skip"))
    }

    @Test
    fun aRejectedSessionSignsOut() {
        TestSession.signIn("budi@norrilin.co", "secret456")
        // The server forgets the session while the app still holds the token, so Main's next
        // request is rejected.
        TestServer.server.store.users.first { it.id == 2 }.token = null
        val main = TestSession.start(Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // The rejection arrives asynchronously, so the test polls for a showing dialog; on timeout
        // the message lists the screen's texts.
        waitUntil({ "no dialog; ${texts(main)}" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(main).contains("Your session has ended, please sign in again"))
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(next(main) is OnboardingActivity)
        assertFalse(PrefShareUtil.isLogin())
    }
}
