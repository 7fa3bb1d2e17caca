/*
 * Reviews a completed goal owned by user 2 through the wizard. The screen is recreated with
 * TestSession.recreate before rating, and the question must still show afterwards. The rating, the
 * strength choice and the summary screen follow in order. The test then waits for the server to
 * store a strength from user 1 to user 2 on that goal.
 */
package co.norrilin.performance.goal

import android.widget.ImageView
import co.norrilin.performance.R
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.goal.GoalScreens.all
import co.norrilin.performance.goal.GoalScreens.click
import co.norrilin.performance.goal.GoalScreens.objective
import co.norrilin.performance.goal.GoalScreens.open
import co.norrilin.performance.goal.GoalScreens.shows
import co.norrilin.performance.goal.GoalScreens.start
import co.norrilin.performance.goal.GoalScreens.store
import co.norrilin.performance.ui.review.PerformanceReviewWizardActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reviewer rates a completed goal (the screen turned first), recognises a strength, and submits from the summary. */
@RunWith(RobolectricTestRunner::class)
class ReviewJobsTest {

    @Before
    fun signIn() {
        TestSession.signIn()
    }

    @Test
    fun reviewACompletedGoal() {
        val goal = objective("Ship the release", "goal", 2, assignerId = 1, state = "completed")
        val opened = open { PerformanceReviewWizardActivity.startActivity(it, goal["id"] as Int, "Ship the release", null, true, intArrayOf(2)) }
        shows(opened, "How well was the goal met?")
        // Recreating stands in for a rotation; the rating is then done on the new instance.
        val wizard = TestSession.recreate(opened)
        shows(wizard, "How well was the goal met?")
        // The first rate image gives Exceeds.
        all(wizard.window.decorView, ImageView::class.java).filter { it.id == R.id.rateImage }.first().performClick()
        shows(wizard, "Exceeds")
        click(wizard, "Lanjut")
        click(wizard, "Teamwork")
        click(wizard, "Lanjut")
        val summary = start(shadowOf(wizard).nextStartedActivity)
        shows(summary, "Teamwork")
        click(summary, "Submit")

        // Submitting is asynchronous, so the store is polled until the strength appears.
        TestServer.idleUntil { store.table("strengths").any { it["objective_id"] == goal["id"] } }
        val strength = store.table("strengths").single { it["objective_id"] == goal["id"] }
        assertEquals(listOf("Teamwork", 2, 1), listOf(strength["skill"], strength["user_id"], strength["from_id"]))
    }
}
