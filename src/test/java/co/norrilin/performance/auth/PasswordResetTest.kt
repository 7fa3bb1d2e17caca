/*
 * Walks the forgotten-password path end to end against TestServer's in-memory store. The test
 * reads the reset row the server recorded to learn the e-mailed code, types a code that cannot
 * match it, and then types the real one. On the new-password screen it tries passwords that each
 * break one rule before entering a valid pair. The flow changes the user's password in the shared
 * store, so the finally block restores it for other tests.
 */
package co.norrilin.performance.auth

import android.content.Intent
import android.widget.EditText
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.TestSession.all
import co.norrilin.performance.TestSession.clickText
import co.norrilin.performance.TestSession.first
import co.norrilin.performance.TestSession.next
import co.norrilin.performance.TestSession.type
import co.norrilin.performance.TestSession.waitForText
import co.norrilin.performance.ui.auth.ActivationActivity
import co.norrilin.performance.ui.auth.createpassword.CreatePasswordActivity
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.ui.v2.auth.email.EmailLoginV2Activity
import co.norrilin.performance.util.PrefShareUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Forgot password → the e-mailed code → a new password by the five rules → Home; it works next time. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {

    @Test
    fun resetWithTheEmailedCodeThenSignInWithTheNewPassword() {
        // User 3 is the stored record behind the address used below; its password and token are
        // checked after the reset.
        val user = TestServer.server.store.users.first { it.id == 3 }
        try {
            val email = TestSession.start(Intent(RuntimeEnvironment.getApplication(), EmailLoginV2Activity::class.java))
            val password = TestSession.submitEmail(email as EmailLoginV2Activity, "dewi@norrilin.co", "norrilin")
            clickText(password, "Forgot password?")
            val activation = next(password)
            assertTrue(activation is ActivationActivity)
            // The newest password_resets row is the one this request created, and its token is the
            // code the user would receive.
            val sent = TestServer.server.store.table("password_resets").last()
            assertEquals(3, sent["user_id"])

            // Picks a six-digit code that surely differs from the sent token: 111111 if the token
            // is 000000, otherwise 000000.
            type(first(activation, EditText::class.java), if (sent["token"] == "000000") "111111" else "000000")
            clickText(activation, "Submit")
            waitForText(activation, "The verification code is invalid")
            type(first(activation, EditText::class.java), sent["token"] as String)
            clickText(activation, "Submit")
            val create = next(activation)
            assertTrue(create is CreatePasswordActivity)

            val (field, confirm) = all(create.window.decorView, EditText::class.java)
            // Each pair is a password for the first field and the error expected; confirm is
            // always Brand1New!, so only the last pair, which passes the other rules, fails on the
            // mismatch.
            for ((typed, message) in listOf("" to "Shouldn't empty", "Short1A" to "Minimum 8 characters",
                    "lowercase1" to "Password must contain at least one uppercase character",
                    "NoDigitsHere" to "Password must contain at least one digit character",
                    "Brand1New" to "Password not match")) {
                type(field, typed)
                type(confirm, "Brand1New!")
                clickText(create, "Submit")
                waitForText(create, message)
            }
            type(confirm, "Brand1New")
            clickText(create, "Submit")
            // Submitting opens an intermediate screen, which in turn starts MainActivity, hence
            // the two next calls.
            val main = next(next(create))
            assertTrue(main is MainActivity)
            assertEquals("Brand1New", user.password)
            assertEquals(user.token, PrefShareUtil.getAccessToken())

            // Clearing stored data signs the app out, so the new password is proven by a fresh
            // sign-in.
            PrefShareUtil.clearData()
            assertTrue(TestSession.signIn("dewi@norrilin.co", "Brand1New", "norrilin") is MainActivity)
        } finally {
            // Puts the seed password back so other tests can still sign in as this user.
            user.password = "secret789"
        }
    }
}
