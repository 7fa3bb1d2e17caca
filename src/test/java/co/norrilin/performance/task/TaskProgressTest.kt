package co.norrilin.performance.task

import android.support.v7.widget.Toolbar
import android.widget.Button
import android.widget.EditText
import co.norrilin.performance.R
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.stubserver.TaskRoutes
import co.norrilin.performance.ui.CommentProgressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskProgressTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    private val store get() = Tasks.server.store

    private fun current(task: Map<String, Any?>) = (task["measurement"] as Map<*, *>)["current_value"]

    private fun comments(task: Map<String, Any?>) = store.table("activities").filter { it["objective_id"] == task["id"] }.map { it["comment"] }

    /** The owner completes the task: confirm, final value, a required comment; the server holds all three. */
    @Test
    fun ownerCompletesTheTask() {
        Tasks.signIn()
        val task = Tasks.task()
        val detail = Tasks.openDetail(task["id"])
        Tasks.tap(detail.window.decorView, "Mark as Complete")
        Tasks.confirm()
        val complete = Tasks.next(detail)
        assertTrue(complete is CommentProgressActivity)
        assertEquals("Complete", complete.title.toString())
        Tasks.type(complete.findViewById<EditText>(R.id.editText)!!, "10")
        val button = Tasks.first(complete, "Complete Progress")
        assertFalse(button.isEnabled)
        Tasks.type(complete.findViewById<EditText>(R.id.comment)!!, "All numbers are in")
        Tasks.click(button)
        Tasks.until { comments(task).contains("All numbers are in") }
        assertEquals(10.0, current(task))
        assertEquals("completed", TaskRoutes.state(task))
        Tasks.until { complete.isFinishing }
    }

    /** On a task without a metric: completing and then redoing it each reach the server with their comments. */
    @Test
    fun ownerCompletesAndRedoesATaskWithoutAMetric() {
        Tasks.signIn()
        val task = Tasks.task()
        task.remove("measurement")
        val detail = Tasks.openDetail(task["id"])
        Tasks.tap(detail.window.decorView, "Mark as Complete")
        Tasks.confirm()
        val complete = Tasks.next(detail)
        Tasks.type(complete.findViewById<EditText>(R.id.comment)!!, "Done without numbers")
        Tasks.click(Tasks.first(complete, "Complete Progress"))
        Tasks.until { comments(task).contains("Done without numbers") }
        assertEquals("completed", TaskRoutes.state(task))
        Tasks.until { complete.isFinishing }

        Tasks.tap(detail.window.decorView, "Completed")
        Tasks.confirm()
        val redo = Tasks.next(detail)
        Tasks.type(redo.findViewById<EditText>(R.id.comment)!!, "One more pass")
        Tasks.click(TestSession.all(redo.window.decorView, Button::class.java).first { it.isShown && it.text.toString() == "Comment" })
        Tasks.until { comments(task).contains("One more pass") }
        assertEquals("running", TaskRoutes.state(task))
        Tasks.until { Tasks.texts(detail).contains("Mark as Complete") }
    }

    /** The owner updates the progress from the menu; the value reaches the server and the detail shows it. */
    @Test
    fun ownerUpdatesTheProgress() {
        Tasks.signIn()
        val task = Tasks.task()
        val detail = Tasks.openDetail(task["id"])
        assertTrue(detail.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.action_update_target).isVisible)
        shadowOf(detail).clickMenuItem(R.id.action_update_target)
        val update = Tasks.next(detail)
        assertEquals("Update Progress", update.title.toString())
        Tasks.type(update.findViewById<EditText>(R.id.editText)!!, "")
        Tasks.type(update.findViewById<EditText>(R.id.comment)!!, "Seven of ten")
        Tasks.click(Tasks.first(update, "Update"))  // an emptied progress is refused on the screen
        assertFalse(update.isFinishing)
        assertFalse(comments(task).contains("Seven of ten"))
        Tasks.type(update.findViewById<EditText>(R.id.editText)!!, "7")
        Tasks.click(Tasks.first(update, "Update"))
        Tasks.until { comments(task).contains("Seven of ten") }
        assertEquals(7.0, current(task))
        assertEquals("running", TaskRoutes.state(task))
        Tasks.until { Tasks.texts(detail).contains("7 out of 10") }
    }

    /** The owner taps "Completed" and confirms: the task is running again on the server. */
    @Test
    fun ownerUncompletesTheTask() {
        Tasks.signIn()
        val task = Tasks.task()
        task["state_object"] = mutableMapOf("state" to "completed")
        val detail = Tasks.openDetail(task["id"])
        Tasks.tap(detail.window.decorView, "Completed")
        Tasks.confirm()
        Tasks.until { store.table("activities").any { it["objective_id"] == task["id"] && it["event"] == "objective.uncomplete" } }
        assertEquals("running", TaskRoutes.state(task))
        assertTrue(Tasks.next(detail) is CommentProgressActivity)
    }
}
