/*
 * Checks that the Activities tab handles an unseen notification from end to end against the stub
 * server. The test inserts a notification row for user 1 and signs in, then compares the tab badge
 * with a live count of unseen rows. It taps the row and checks three results: the intent that was
 * started, the row's seen flag and the lowered badge. The badge and the unseen count are read
 * fresh on every call, so the expected numbers come from the store and are not fixed.
 */
package co.norrilin.performance.users

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.ui.task.DetailTaskActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Activities tab lists Ayu's notifications; tapping an unseen one marks it seen, lowers the badge and opens the task. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {

    /**
     * A getter, so every access reads the server's current store.
     */
    private val store get() = TestServer.server.store

    /** The unread badge over the Activities tab, or null while it is hidden. */
    private fun badge(main: Activity): String? {
        // If several views read "Activities", this takes the last one that TestSession.all yields
        // as the tab label.
        val label = TestSession.all(main.window.decorView, TextView::class.java).last { it.text.toString() == "Activities" }
        // The badge is taken as the second child of the label's grandparent. A change in the tab
        // layout breaks this line with a cast or null error.
        val badge = ((label.parent as ViewGroup).parent as ViewGroup).getChildAt(1) as TextView
        return if (badge.isShown) badge.text.toString() else null
    }

    /**
     * Any value other than true counts as unseen, including a missing flag, for rows of user 1
     * only.
     */
    private fun unseen() = store.table("notifications").count { it["user_id"] == 1 && it["seen"] != true }

    @Test
    fun tapUnseenNotificationMarksItSeenAndOpensTheTask() {
        val task = store.table("objectives").first { it["name"] == "Close the annual accounts" }
        // The row is inserted before sign-in, so the first load already includes it. The returned
        // map is polled below for its seen flag.
        val note = store.insert("notifications", mutableMapOf("user_id" to 1, "type" to "personal",
                "message" to "Budi Santoso asked you to update Close the annual accounts", "object_type" to "objective",
                "object_id" to task["id"], "from" to mapOf("id" to 2, "name" to "Budi Santoso"), "seen" to false,
                "created_at" to "2026-01-03T09:00:00Z"))
        val main = TestSession.signIn()
        // This counts every unseen row, so seeded ones are included. With two seeded rows, for
        // example, the badge must read "3".
        val before = unseen()
        Screen.until { badge(main) == before.toString() }

        Screen.tap(main, "Activities")
        Screen.tap(main, "Budi Santoso asked you to update Close the annual accounts")
        // nextStartedActivity removes the intent from the queue as it returns it.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(DetailTaskActivity::class.java.name, next.component!!.className)
        // The default of -1 makes a missing task id fail the comparison.
        assertEquals(task["id"], next.getIntExtra(DetailTaskActivity.EXTRA_TASK_ID, -1))
        Screen.until { note["seen"] == true }
        assertEquals(before - 1, unseen())
        // A hidden badge reads as null. With before = 1 the expected value is null; with before =
        // 3 it is "2".
        Screen.until { badge(main) == if (before > 1) (before - 1).toString() else null }
    }
}
