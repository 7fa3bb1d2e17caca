package co.norrilin.performance.task

import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.EditText
import co.norrilin.performance.R
import co.norrilin.performance.TestServer
import co.norrilin.performance.stubserver.TaskRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TaskDetailTest {

    companion object {
        /**
         * Reading TestServer.server here starts the shared server before any test creates its
         * Application; a later read under a new Application resets the store to its seeded rows.
         */
        @BeforeClass @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    private val store get() = Tasks.server.store

    /**
     * Rows match only when objective_id equals the given id with ==, so an id of another type,
     * such as "5" against 5, matches nothing.
     */
    private fun activities(id: Any?) = store.table("activities").filter { it["objective_id"] == id }

    /** The detail shows the server's objective: name, description, owner, reviewer, metric, dates, labels, history. */
    @Test
    fun detailShowsTheObjective() {
        Tasks.signIn()
        val task = Tasks.task()
        store.insert("activities", mutableMapOf("objective_id" to task["id"], "event" to "objective.comment",
                "comment" to "First draft is in", "done_at" to "2026-12-02T09:00:00+00:00",
                "user" to TaskRoutes.userJson(Tasks.budi), "text" to mapOf("action" to "commented")))
        val detail = Tasks.openDetail(task["id"])
        val shown = Tasks.texts(detail)
        // Each text only has to appear somewhere on the screen; passing it as the assertion
        // message names the missing one when the test fails.
        for (text in listOf("Task", "Write the quarterly report", "Numbers for Q3", "Dec 01, 2026", "Dec 31, 2026", "Finance",
                "Number (#)", "4 out of 10", "40%", "Budi Santoso", "Ayu Lestari", "Mark as Complete"))
            assertTrue(text, shown.contains(text))
        assertEquals(listOf("First draft is in"), Tasks.logComments(detail))
    }

    /**
     * "Show more activities..." lists the next five older progress notes above the newer ones, each
     * row once (a screen tall enough to show every row).
     */
    @Test
    @Config(qualifiers = "w411dp-h4000dp")
    fun showMoreActivitiesListsTheOlderOnes() {
        Tasks.signIn()
        val task = Tasks.task()
        // All eleven notes share one done_at. With one tap expected to add five rows, the screen
        // should end up showing Note 2 to Note 11, ten rows, with Note 1 still hidden.
        for (n in 1..11) store.insert("activities", mutableMapOf("objective_id" to task["id"], "event" to "objective.update_current_value",
                "comment" to "Note $n", "done_at" to "2026-12-02T09:00:00+00:00", "user" to TaskRoutes.userJson(Tasks.ayu),
                "text" to mapOf("action" to "updated the progress", "previous_value" to "${n - 1}", "new_value" to "$n")))
        val detail = Tasks.openDetail(task["id"])
        // Waiting for Note 7 makes sure the first page has loaded before the tap, so the tap
        // cannot land before its rows exist.
        Tasks.until { "Note 7" in Tasks.texts(detail) }
        Tasks.tap(detail.window.decorView, "Show more activities...")
        Tasks.until { "Note 2" in Tasks.texts(detail) }
        // Comparing whole lists checks the order, oldest above newest, and also catches any row
        // shown twice.
        assertEquals((2..11).map { "Note $it" }, Tasks.texts(detail).filter { it.startsWith("Note ") })
    }

    /** A comment typed in the bar reaches the server and shows in the activity list. */
    @Test
    fun commentIsPostedAndShown() {
        Tasks.signIn()
        val task = Tasks.task()
        val detail = Tasks.openDetail(task["id"])
        Tasks.keyboardUp(detail)
        val submit = detail.window.decorView.findViewWithTag<View>("Submit")
        val comment = detail.findViewById<EditText>(R.id.comment)!!
        // A comment of blanks alone must leave the submit button disabled.
        Tasks.type(comment, "   ")
        assertTrue(!submit.isEnabled)
        Tasks.type(comment, "Half of the numbers are in")
        Tasks.click(submit)
        // The first wait checks that the server received the comment, and the second that the list
        // shows it.
        Tasks.until { activities(task["id"]).any { it["comment"] == "Half of the numbers are in" } }
        Tasks.until { Tasks.logComments(detail).contains("Half of the numbers are in") }
        assertEquals("objective.comment", activities(task["id"]).last()["event"])
    }

    /** Someone not on the task follows it from the menu, then unfollows it. */
    @Test
    fun followThenUnfollow() {
        Tasks.signIn()
        val task = Tasks.task(owner = 2, reviewer = 2)
        val detail = Tasks.openDetail(task["id"])
        val menu = detail.findViewById<Toolbar>(R.id.toolbar)!!.menu
        assertTrue(menu.findItem(R.id.action_follow).isVisible)
        shadowOf(detail).clickMenuItem(R.id.action_follow)
        // The signed-in user must hold exactly the follower role and no other.
        Tasks.until { TaskRoutes.roles(task, Tasks.ayu.id) == listOf("follower") }
        // The menu is read once. Its items change visibility in place after the server answers, so
        // the test waits for that switch.
        Tasks.until { menu.findItem(R.id.action_unfollow).isVisible }
        shadowOf(detail).clickMenuItem(R.id.action_unfollow)
        Tasks.until { TaskRoutes.roles(task, Tasks.ayu.id).isEmpty() }
        Tasks.until { menu.findItem(R.id.action_follow).isVisible }
    }

    /** The reviewer reminds the owner from the menu. */
    @Test
    fun reviewerRemindsTheOwner() {
        Tasks.signIn()
        val task = Tasks.task(owner = 2, reviewer = 1)
        val detail = Tasks.openDetail(task["id"])
        val menu = detail.findViewById<Toolbar>(R.id.toolbar)!!.menu
        assertTrue(menu.findItem(R.id.action_remind).isVisible)
        shadowOf(detail).clickMenuItem(R.id.action_remind)
        // The reminder counts only as a row that carries both this task's id and Tasks.ayu's id.
        Tasks.until { store.table("reminders").any { it["objective_id"] == task["id"] && it["user_id"] == Tasks.ayu.id } }
    }
}
