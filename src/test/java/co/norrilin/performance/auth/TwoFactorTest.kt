/*
 * Exercises the device confirmation that follows password sign-in when the organisation requires
 * it: the user picks a phone, then SMS or WhatsApp, then enters the code the server stored in its
 * otps table. The tests read codes straight from that table. Timing is controlled through the main
 * looper's clock and by holding RxJava's io-scheduled work in a queue. The helpers open, leave and
 * held let a test start a screen under its own controller and destroy it. Only then is the held
 * request released, so the test can check what its late answer does.
 */
package co.norrilin.performance.auth

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import co.norrilin.performance.R
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.TestSession.click
import co.norrilin.performance.TestSession.clickText
import co.norrilin.performance.TestSession.first
import co.norrilin.performance.TestSession.next
import co.norrilin.performance.TestSession.texts
import co.norrilin.performance.TestSession.type
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.ui.v2.auth.verificationmethod.VerificationMethodActivity
import co.norrilin.performance.ui.v2.auth.verificationphone.VerificationPhoneActivity
import co.norrilin.performance.ui.v2.auth.verificationtoken.VerificationTokenActivity
import co.norrilin.performance.util.PrefShareUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The organisation confirms each new device with a code sent to one of the user's phones. */
@RunWith(RobolectricTestRunner::class)
class TwoFactorTest {

    /**
     * The getter reads the table on each access, so it sees codes sent after the test began.
     */
    private val otps get() = TestServer.server.store.table("otps")

    @Before
    fun deviceId() {
        // The device's id, which a real device always has.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f0c2a9e71d3b448")
    }

    @Test
    fun pickPhoneAndMethodThenTheSentCodeSignsIn() {
        // For this organisation the password is not enough: sign-in stops at the phone list and
        // nothing is stored as logged in.
        val phones = TestSession.signIn("dewi@norrilin.co", "secret789", "norrilin-labs")
        assertTrue(phones is VerificationPhoneActivity)
        assertFalse(PrefShareUtil.isLogin())
        // Two rows, matching the two numbers picked in these tests.
        assertEquals(2, phones.findViewById<ViewGroup>(R.id.ll_verification_phone_container)!!.childCount)
        clickText(phones, "081298765432")

        val methods = next(phones)
        assertTrue(methods is VerificationMethodActivity)
        assertEquals(2, methods.findViewById<ViewGroup>(R.id.ll_verification_method_container)!!.childCount)
        // The chosen number is shown masked, keeping its first two and last four digits.
        assertTrue(texts(methods).contains("08 ****** 5432"))
        clickText(methods, "Through SMS to")

        val token = next(methods)
        assertTrue(token is VerificationTokenActivity)
        // The newest otps row is the one this choice created, holding the phone, the method and
        // the code.
        val sent = otps.last()
        assertEquals("081298765432", sent["phone_number"])
        assertEquals("sms", sent["method_name"])
        val code = first(token, EditText::class.java)
        val verify = first(token, Button::class.java)

        // Fewer than six digits: the incorrect text, and nothing sent.
        type(code, "12345")
        click(verify)
        assertTrue(texts(token).contains("The code is incorrect"))
        // A wrong code: the server answers 422, shown as incorrect.
        type(code, if (sent["code"] == "000000") "111111" else "000000")
        click(verify)
        // The field is cleared when the 422 answer arrives, which tells the test that the request
        // has finished.
        TestServer.idleUntil { code.text.isEmpty() }
        assertTrue(texts(token).contains("The code is incorrect"))
        assertFalse(PrefShareUtil.isLogin())

        // A new code only after the countdown.
        val resend = token.findViewById<android.widget.TextView>(R.id.tvDidntReceiveVerificationToken)!!
        assertTrue(resend.text.startsWith("Request a new code in 00:"))
        val before = otps.size
        // A click during the countdown sends nothing, so the row count is unchanged.
        resend.performClick()
        assertEquals(before, otps.size)
        // Advancing the main looper's clock by 31 seconds runs out the countdown, which is shown
        // as 00:ss.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals("Request new code", resend.text.toString())
        click(resend)
        // Waits for exactly one new code row.
        TestServer.idleUntil { otps.size == before + 1 }

        type(code, otps.last()["code"] as String)
        click(verify)
        // Verifying opens an intermediate screen, which then starts Main.
        val main = next(next(token))
        assertTrue(main is MainActivity)
        val user = TestServer.server.store.users.first { it.id == 4 }
        assertEquals(user.token, PrefShareUtil.getAccessToken())
        // Besides the session token, this flow stores the provision token issued for the confirmed
        // device.
        assertEquals(user.provisionToken, PrefShareUtil.getProvisionToken())
        assertEquals("norrilin-labs", PrefShareUtil.getOrganizationName())
    }

    @Test
    fun whatsappStaysOffOnlyForThePhoneWhoseWhatsappFailed() {
        val phones = TestSession.signIn("dewi@norrilin.co", "secret789", "norrilin-labs")
        // Phone 1's WhatsApp request failed before: its id is kept as WhatsApp-disabled.
        PrefShareUtil.whatsappDisableId = arrayListOf(1)
        clickText(phones, "081234567890")
        val first = next(phones)
        // For phone 1 the WhatsApp row has no click listener, so it cannot be chosen.
        assertFalse(whatsappRow(first).hasOnClickListeners())
        // Finishes that screen so the next pick opens a fresh one.
        first.finish()

        clickText(phones, "081298765432")
        val second = next(phones)
        click(whatsappRow(second))
        assertTrue(next(second) is VerificationTokenActivity)
        assertEquals("081298765432", otps.last()["phone_number"])
        assertEquals("whatsapp", otps.last()["method_name"])
    }

    /** A screen left while its request is on its way does nothing with the late answer. */
    @Test
    fun leavingBeforeTheAnswerStartsNothingAndSignsNobodyIn() {
        val phones = TestSession.signIn("dewi@norrilin.co", "secret789", "norrilin-labs")
        clickText(phones, "081298765432")
        val methods = open(phones)
        // The SMS request is held while the methods screen is still alive.
        val sent = held { clickText(methods.get(), "Through SMS to") }
        leave(methods)
        // The held answer arrives after the screen is destroyed, and no token screen may start
        // from it.
        sent()
        assertNull(shadowOf(methods.get()).peekNextStartedActivity())

        clickText(phones, "081298765432")
        val again = next(phones)
        clickText(again, "Through SMS to")
        // Uses open rather than next, so the token screen has a controller that leave can destroy.
        val token = open(again)
        type(first(token.get(), EditText::class.java), otps.last()["code"] as String)
        val verified = held { click(first(token.get(), Button::class.java)) }
        leave(token)
        verified()
        // The late verify answer must not store a provision token; a null value and an empty one
        // both pass.
        assertEquals("", PrefShareUtil.getProvisionToken().orEmpty())
    }

    /** The screen [from] started, shown, with its controller so that the test can leave it. */
    private fun open(from: Activity): ActivityController<out Activity> {
        // Waits until the screen has started something, then takes that intent off the queue.
        TestServer.idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        // Loads the class named in the intent and builds it with the same intent, so the extras
        // reach the new screen.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup runs create, start and resume; idling the main looper lets work posted during
        // start-up finish before the caller goes on.
        return Robolectric.buildActivity(cls, intent).setup().visible().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The user presses Up: the screen finishes and is destroyed. */
    private fun leave(screen: ActivityController<out Activity>) {
        // Calls finish first, so the screen is already finishing when pause, stop and destroy run.
        screen.get().finish()
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Does [action] with the requests it makes held back; the returned call lets them through and delivers their answers. */
    private fun held(action: () -> Unit): () -> Unit {
        val requests = LinkedBlockingQueue<Runnable>()
        // While action runs, io work is queued instead of executed, so its request goes nowhere
        // until the returned call runs.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler { io.reactivex.schedulers.Schedulers.from { requests.add(it) } }
        try {
            action()
        } finally {
            // Resets the handler even if action throws.
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null)
        }
        return {
            val worker = Executors.newSingleThreadExecutor()
            // Runs every queued task in order on one new thread and fails if they take more than
            // ten seconds.
            requests.forEach { worker.execute(it) }
            worker.shutdown()
            assertTrue(worker.awaitTermination(10, TimeUnit.SECONDS))
            // Idles the main looper so answers posted back to the main thread are delivered.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun whatsappRow(methods: Activity): android.view.View {
        val rows = methods.findViewById<ViewGroup>(R.id.ll_verification_method_container)!!
        // Picks the first row whose texts include the WhatsApp label; first throws if no row has
        // it.
        return (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Through Whatsapp to") }
    }
}
