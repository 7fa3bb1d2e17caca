/*
 * Seeds a completed goal that already holds the signed-in user's review, then changes that
 * review's rating and comment through the review wizard. reviewedGoal builds the review from the
 * seeded goal_ongoing scoring template so that the wizard can match the stored choice. openDetail
 * holds back the detail screen's io work until the screen has built its menu, then runs it. The
 * test then checks that the stored review gets the new mark and comment and keeps its strength.
 */
package co.norrilin.performance.goal

import android.app.Activity
import android.support.v7.widget.Toolbar
import android.widget.EditText
import android.widget.ImageView
import co.norrilin.performance.R
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.goal.GoalScreens.all
import co.norrilin.performance.goal.GoalScreens.click
import co.norrilin.performance.goal.GoalScreens.objective
import co.norrilin.performance.goal.GoalScreens.shows
import co.norrilin.performance.goal.GoalScreens.start
import co.norrilin.performance.goal.GoalScreens.store
import co.norrilin.performance.ui.task.DetailTaskActivity
import co.norrilin.performance.ui.review.PerformanceReviewWizardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

/** The reviewer changes the rating and comment of a review they gave, from the goal's detail. */
@RunWith(RobolectricTestRunner::class)
class ReviewEditTest {

    @Before
    fun signIn() {
        TestSession.signIn()
    }

    /** Ayu's review of Budi's completed goal, kept as the server keeps what submitting a review sends: rated Exceeds, with a strength. */
    private fun reviewedGoal(): MutableMap<String, Any?> {
        // Owned by user 2 and set by user 1, the reviewer, already in the completed state.
        val goal = objective("Ship the release", "goal", 2, assignerId = 1, state = "completed")
        // The first component of the seeded goal_ongoing template, whose first mark the wizard
        // shows as Exceeds.
        val component = (store.table("scoring_templates").first { it["type"] == "goal_ongoing" }["scoring_components"] as List<*>)
                .first() as Map<*, *>
        val exceeds = (component["scoring_marks"] as List<*>).first()
        // The review copies the component's question and ordering with only the chosen mark, and
        // stores the same mark again as scoring_mark.
        val review = store.insert("reviews", linkedMapOf("objective_id" to goal["id"], "reviewer_id" to 1, "comment" to "On time",
                "review_choices" to listOf(mapOf("scoring_component" to mapOf("question" to component["question"],
                        "ordering" to component["ordering"], "scoring_marks" to listOf(exceeds)))),
                "scoring_mark" to exceeds, "strength" to mapOf("skill" to "Teamwork", "comment" to "kept everyone in step"),
                "weakness" to null, "updated_at" to "2026-12-10T09:00:00.000Z"))
        // The goal's reviews list gets the same map, so the detail loads the review.
        @Suppress("UNCHECKED_CAST")
        (goal["reviews"] as MutableList<Any?>).add(review)
        return goal
    }

    /**
     * Opens the goal's detail, its requests held until the screen has its menu (as Tasks.openDetail does), and waits
     * for the menu's "Edit Review", which the review permission shows.
     */
    private fun openDetail(id: Int): Activity {
        val held = LinkedBlockingQueue<Runnable>()
        // Io tasks go into this queue instead of running, so no request can complete before the
        // menu exists.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { held.add(it) } }
        val detail = try {
            Robolectric.buildActivity(DetailTaskActivity::class.java,
                    DetailTaskActivity.newIntent(RuntimeEnvironment.getApplication(), id, "home", "test")).setup().visible().get()
        } finally {
            // Reset in finally so later io work runs normally even if building the screen throws.
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        val menu = detail.findViewById<Toolbar>(R.id.toolbar)!!.menu
        // The menu must have items before the held requests run.
        TestServer.idleUntil { menu.size() > 0 }
        val worker = Executors.newSingleThreadExecutor()
        // A single worker runs the held tasks off the main thread, in the order they were queued.
        held.forEach { worker.execute(it) }
        worker.shutdown()
        // Polls until the loaded permission makes Edit Review visible.
        TestServer.idleUntil { menu.findItem(R.id.action_edit_review).isVisible }
        return detail
    }

    @Test
    fun editAReview() {
        val goal = reviewedGoal()
        val detail = openDetail(goal["id"] as Int)
        shadowOf(detail).clickMenuItem(R.id.action_edit_review)
        val wizard = start(shadowOf(detail).nextStartedActivity)
        assertTrue(wizard is PerformanceReviewWizardActivity)
        // The wizard opens at the stored mark and comment.
        shows(wizard, "Exceeds")
        val comment = all(wizard.window.decorView, EditText::class.java).first()
        assertEquals("On time", comment.text.toString())
        // The second rate image gives Meets.
        all(wizard.window.decorView, ImageView::class.java).filter { it.id == R.id.rateImage }[1].performClick()
        shows(wizard, "Meets")
        comment.setText("On time, but with late fixes")
        // Lanjut moves on; the next step shows the stored Teamwork strength.
        click(wizard, "Lanjut")
        shows(wizard, "Teamwork")
        click(wizard, "Lanjut")
        // Skip passes the following step, after which the wizard starts the summary.
        click(wizard, "Skip")
        val summary = start(shadowOf(wizard).nextStartedActivity)
        shows(summary, "On time, but with late fixes")
        click(summary, "Submit")

        // This goal has exactly one review; its map is polled as the server updates it in place.
        val review = store.table("reviews").single { it["objective_id"] == goal["id"] }
        TestServer.idleUntil { review["comment"] == "On time, but with late fixes" }
        assertEquals("Meets", (review["scoring_mark"] as Map<*, *>)["name"])
        assertEquals("Teamwork", (review["strength"] as Map<*, *>)["skill"])
    }
}
