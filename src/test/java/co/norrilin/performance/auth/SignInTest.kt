/*
 * Checks sign-in through TestSession helpers against TestServer's store. Each step screen is
 * reached with next, which returns the screen the previous one started. Results are read back from
 * PrefShareUtil and from the server's tables. Tests that change shared server state restore it in
 * finally. One test swaps RxJava's computation scheduler so it can run a delayed answer on a
 * thread of its own choosing.
 */
package co.norrilin.performance.auth

import android.widget.Button
import android.widget.EditText
import co.norrilin.performance.R
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.TestSession.click
import co.norrilin.performance.TestSession.first
import co.norrilin.performance.TestSession.next
import co.norrilin.performance.TestSession.texts
import co.norrilin.performance.TestSession.type
import co.norrilin.performance.TestSession.waitForText
import co.norrilin.performance.ui.BootstrapActivity
import co.norrilin.performance.ui.main.HomePageFragment
import co.norrilin.performance.ui.task.DetailTaskActivity
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.ui.v2.auth.email.EmailLoginV2Activity
import co.norrilin.performance.ui.v2.auth.organizationname.OrgNameV2Activity
import co.norrilin.performance.util.PrefShareUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Sign-in (e-mail → organisation → password → Home), its config, its push subscription. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun signInThroughTheOrganisationStepLandsOnHome() {
        // Passing the organisation name takes the path through the organisation screen before the
        // password.
        val main = TestSession.signIn("dewi@norrilin.co", "secret789", "norrilin")
        assertTrue(main is MainActivity)
        assertTrue((main as MainActivity).supportFragmentManager.fragments.any { it is HomePageFragment && it.isVisible })
        // The organisation lets its people see goals: the Home tab's first page is "My Goals".
        assertTrue(texts(main).contains("My Goals"))
        val user = TestServer.server.store.users.first { it.id == 3 }
        assertEquals(user.token, PrefShareUtil.getAccessToken())
        assertEquals("norrilin", PrefShareUtil.getOrganizationName())
        assertTrue(PrefShareUtil.getConfig().permissions.goalSee)
        // Signing in also registers a push subscription keyed by the user id and the session
        // token.
        assertTrue(TestServer.server.store.table("subscriptions").any { it["user_id"] == 3 && it["session"] == user.token })
    }

    /** The config's permissions decide the Home tab's first page. */
    @Test
    fun anOrganisationWithoutGoalsShowsMyTasks() {
        // This is the live config map in the server store, so the change below affects the next
        // sign-in and must be undone.
        val config = TestServer.server.store.organizations.first { it.id == 1 }.config
        val permissions = config["permissions"]
        try {
            // Only task creation is granted and no goal permission is left, so Home should open on
            // My Tasks.
            config["permissions"] = mapOf("task_create" to true)
            val main = TestSession.signIn("ayu@norrilin.co", "secret123")
            assertTrue(texts(main).contains("My Tasks"))
            assertFalse(texts(main).contains("My Goals"))
        } finally {
            config["permissions"] = permissions
        }
    }

    @Test
    fun wrongEmailOrganisationAndPasswordShowTheirMessages() {
        val email = TestSession.start(Intent(RuntimeEnvironment.getApplication(), EmailLoginV2Activity::class.java))
        // Submit stays disabled until an address is typed.
        assertFalse(first(email, Button::class.java).isEnabled)
        type(first(email, EditText::class.java), "nobody@norrilin.co")
        click(first(email, Button::class.java))
        waitForText(email, "Email not found")

        type(first(email, EditText::class.java), "dewi@norrilin.co")
        click(first(email, Button::class.java))
        // A known address moves on to the organisation screen.
        val org = next(email) as OrgNameV2Activity
        type(first(org, EditText::class.java), "nowhere")
        click(first(org, Button::class.java))
        waitForText(org, "Wrong Organization Name")

        type(first(org, EditText::class.java), "norrilin")
        // The answer waits out its delay on another thread, then moves on only on the main thread.
        val delayed = java.util.concurrent.LinkedBlockingQueue<Runnable>()
        // Every task scheduled on the computation scheduler during the click is queued instead of
        // run, so the delay cannot elapse on its own.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.from { delayed.add(it) } }
        try {
            click(first(org, Button::class.java))
        } finally {
            // Resets the handler even if the click throws, so later tests get the default
            // scheduler.
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
        // Polls until the click has queued at least one task.
        TestSession.waitUntil({ "no answer" }) { delayed.isNotEmpty() }
        // Runs the queued tasks in order on one fresh background thread and fails if they take
        // more than ten seconds.
        Executors.newSingleThreadExecutor().run {
            delayed.forEach { execute(it) }
            shutdown()
            assertTrue(awaitTermination(10, TimeUnit.SECONDS))
        }
        // The background run alone starts nothing; the password screen is reached only through
        // next below.
        assertNull(shadowOf(org).peekNextStartedActivity())
        val password = next(org)
        type(password.findViewById<EditText>(R.id.passwordInput)!!, "not-her-password")
        click(password.findViewById(R.id.submitButton)!!)
        waitForText(password, "Wrong Password")
        // A wrong password leaves the app signed out.
        assertFalse(PrefShareUtil.isLogin())
    }

    /** The launcher's restart after sign-in carries no extra, so it takes the plain branch and finishes. */
    @Test
    fun theRestartAfterSignInTakesThePlainBranch() {
        val email = TestSession.start(Intent(RuntimeEnvironment.getApplication(), EmailLoginV2Activity::class.java))
        // Called without an organisation name, so this user goes straight from the e-mail step to
        // the password screen.
        val password = TestSession.submitEmail(email as EmailLoginV2Activity, "budi@norrilin.co")
        type(password.findViewById<EditText>(R.id.passwordInput)!!, "secret456")
        click(password.findViewById(R.id.submitButton)!!)
        val bootstrap = next(password)
        assertTrue(bootstrap is BootstrapActivity)
        // A missing bundle and an empty one both count as carrying no extra.
        assertTrue(bootstrap.intent.extras?.isEmpty ?: true)
        val main = next(bootstrap)
        assertTrue(bootstrap.isFinishing)
        // The defaults -1 and true make a missing extra fail these checks, so the plain branch
        // must set page 0 and not-from-notification explicitly.
        assertEquals(0, main.intent.getIntExtra(MainActivity.EXTRA_MAIN_PAGE, -1))
        assertFalse(main.intent.getBooleanExtra(MainActivity.EXTRA_FROM_NOTIFICATION, true))

        // A tap on a push still takes the push branch: Main on Activities, the task on top.
        val tap = Intent(RuntimeEnvironment.getApplication(), BootstrapActivity::class.java)
                .putExtra("type", "objective").putExtra("id", "7").putExtra("message", "Budi commented")
        // Drains the started-activity queue, so the checks below see only what the push start
        // launches.
        while (shadowOf(main).nextStartedActivity != null) Unit
        val fromPush = TestSession.start(tap)
        // Waits until the push branch has started something.
        TestServer.idleUntil { shadowOf(fromPush).peekNextStartedActivity() != null }
        // The first start read is the task screen and the next one is Main on page 2.
        assertEquals(DetailTaskActivity::class.java.name, shadowOf(fromPush).nextStartedActivity.component!!.className)
        assertEquals(2, shadowOf(fromPush).nextStartedActivity.getIntExtra(MainActivity.EXTRA_MAIN_PAGE, -1))
    }
}
