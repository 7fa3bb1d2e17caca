/*
 * Drives the Change Password screen from the Menu tab, once with a valid change and once with each
 * kind of invalid input. open() signs in and navigates to the screen. save() fills all three
 * fields through the data binding and taps Save. The tests then read the stored password of the
 * seeded user to see whether anything reached the server. The @After hook puts the seeded password
 * back after each test.
 */
package co.norrilin.performance.users

import android.databinding.DataBindingUtil
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.databinding.ActivityChangePasswordBinding
import co.norrilin.performance.ui.user.ChangePasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Menu → Change Password → Save; the server keeps the new password. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    /**
     * The user is looked up by email, so first() throws if no seeded user has that address.
     */
    private val ayu get() = TestServer.server.store.users.first { it.email == "ayu@norrilin.co" }

    @After
    fun restore() {
        ayu.password = "secret123"
    }

    /**
     * The binding comes from the screen's content view, and the !! fails if that view has no data
     * binding.
     */
    private fun open(): Pair<ChangePasswordActivity, ActivityChangePasswordBinding> {
        val main = TestSession.signIn()
        Screen.tap(main, "Menu")
        Screen.tap(main, "Change Password")
        val screen = TestSession.next(main) as ChangePasswordActivity
        return screen to DataBindingUtil.getBinding<ActivityChangePasswordBinding>(TestSession.content(screen))!!
    }

    /**
     * Each call overwrites all three fields, so one screen can run the whole sequence of checks.
     */
    private fun save(screen: ChangePasswordActivity, old: String, new: String, confirm: String) {
        val binding = DataBindingUtil.getBinding<ActivityChangePasswordBinding>(TestSession.content(screen))!!
        TestSession.type(binding.etOldPasswordContent, old)
        TestSession.type(binding.etNewPasswordContent, new)
        TestSession.type(binding.etConfirmPasswordContent, confirm)
        Screen.tap(screen, "Save")
    }

    @Test
    fun changedPasswordIsKeptByTheServer() {
        val (screen, _) = open()
        save(screen, "secret123", "Secret2026", "Secret2026")
        // The test waits for the screen to close before it reads the stored password.
        Screen.until { screen.isFinishing }
        assertEquals("Secret2026", ayu.password)
    }

    @Test
    fun eachWrongFieldShowsItsMessageAndNothingIsSent() {
        val (screen, binding) = open()
        save(screen, "", "Secret2026", "Secret2026")
        // The error is checked right after the tap, with no waiting, because these checks run on
        // the screen before any request.
        assertEquals("Shouldn't empty", binding.etOldPasswordContent.error)
        // seven characters: the rule and its message agree on eight
        save(screen, "secret123", "Secret1", "Secret1")
        assertEquals("Minimum 8 characters", binding.etNewPasswordContent.error)
        save(screen, "secret123", "secret2026", "secret2026")
        assertEquals("Password must contain at least one uppercase character", binding.etNewPasswordContent.error)
        save(screen, "secret123", "SecretWord", "SecretWord")
        assertEquals("Password must contain at least one digit character", binding.etNewPasswordContent.error)
        save(screen, "secret123", "Secret2026", "Secret2027")
        assertEquals("Password not match", binding.etConfirmPasswordContent.error)
        // After the five rejected inputs, the stored password is still the old one.
        assertEquals("secret123", ayu.password)

        // the server refuses a wrong old password, and the screen shows its message
        save(screen, "secret999", "Secret2026", "Secret2026")
        // Waiting is needed here because this message only arrives with the server's reply.
        Screen.waitFor(screen, "Old password is incorrect")
        assertTrue(!screen.isFinishing)
        assertEquals("secret123", ayu.password)
    }
}
