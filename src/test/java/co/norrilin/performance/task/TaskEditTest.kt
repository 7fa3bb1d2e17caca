package co.norrilin.performance.task

import co.norrilin.performance.TestServer
import co.norrilin.performance.stubserver.TaskRoutes
import co.norrilin.performance.ui.task.CreateTaskActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskEditTest {

    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    /** From the detail's "Edit Task", "Delete Task" and its confirmation delete the task on the server and close the detail. */
    @Test
    fun ownerDeletesTheTask() {
        Tasks.signIn()
        val task = Tasks.task()
        val detail = Tasks.openDetail(task["id"])
        shadowOf(detail).clickMenuItem(co.norrilin.performance.R.id.action_edit_task)
        val edit = Tasks.next(detail)
        assertTrue(edit is CreateTaskActivity)
        Tasks.until { Tasks.texts(edit).contains("Write the quarterly report") }
        Tasks.tap(edit.window.decorView, "Delete Task")
        Tasks.confirm()
        Tasks.until { Tasks.server.store.table("activities").any { it["objective_id"] == task["id"] && it["event"] == "objective.delete" } }
        assertEquals("deleted", TaskRoutes.state(task))
        Tasks.until { detail.isFinishing }
    }
}
