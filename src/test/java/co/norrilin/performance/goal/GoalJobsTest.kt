/*
 * Runs the goal form and a goal's children list in Robolectric against the stub server's store.
 * Screens are opened through GoalScreens.open, and fields are filled by their position among the
 * shown EditTexts. The app's requests finish off the main thread, so each test polls the store or
 * the screen rather than waiting a fixed time. Creating checks how the form's pickers map onto the
 * stored goal's category, measurement and involvements. Editing goes through a reason screen
 * before the change lands, and deleting goes through a confirmation dialog.
 */
package co.norrilin.performance.goal

import android.content.DialogInterface
import android.widget.EditText
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.goal.GoalScreens.all
import co.norrilin.performance.goal.GoalScreens.click
import co.norrilin.performance.goal.GoalScreens.objective
import co.norrilin.performance.goal.GoalScreens.open
import co.norrilin.performance.goal.GoalScreens.shows
import co.norrilin.performance.goal.GoalScreens.start
import co.norrilin.performance.stubserver.TaskRoutes
import co.norrilin.performance.goal.GoalScreens.store
import co.norrilin.performance.task.Tasks
import co.norrilin.performance.ui.goal.CreateGoalActivity
import co.norrilin.performance.ui.goal.GoalChildListActivity
import co.norrilin.performance.ui.task.DetailTaskActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Creating a goal (with the task form's owner, reviewer and metric pickers), and all sub-goals and tasks of a goal. */
@RunWith(RobolectricTestRunner::class)
class GoalJobsTest {

    @Before
    fun signIn() {
        TestSession.signIn()
    }

    @Test
    fun createGoal() {
        // A null first argument opens the form empty, titled New Goal; the edit tests pass a goal
        // id and get Goal Setting.
        val form = open { CreateGoalActivity.startActivity(it, null, -1, null, false, "direct") }
        assertEquals("New Goal", form.title)
        // The form starts with the Business type, which the stored category is checked against
        // below.
        shows(form, "Goal type is Business")
        val fields = all(form.window.decorView, EditText::class.java)
        // Fields by position: first the name, then the description.
        fields[0].setText("Grow revenue")
        fields[1].setText("Reach the quarter's target")
        Tasks.addOwner(form, "Ayu Lestari", "Citra Dewi")  // the task form's pickers
        Tasks.chooseReviewer(form, "Budi Santoso")
        // The Units metric with target 20 should be stored as unit #, starting value 0.0 and
        // target value 20.0.
        Tasks.addMetric(form, "Units (#)", "20")
        click(form, "Save")

        // Saving is asynchronous, so the store is polled until the goal appears.
        TestServer.idleUntil { store.table("objectives").any { it["name"] == "Grow revenue" } }
        val goal = store.table("objectives").first { it["name"] == "Grow revenue" }
        assertEquals("goal", goal["type"])
        assertEquals("Reach the quarter's target", goal["description"])
        assertEquals("Business", (goal["objective_category"] as Map<*, *>)["name"])
        assertEquals(listOf("#", 0.0, 20.0), (goal["measurement"] as Map<*, *>).let { listOf(it["unit"], it["starting_value"], it["target_value"]) })
        // Keyed by user id from each involvement's user map: both owners (ids 1 and 5) become
        // assignees and the reviewer (id 2) becomes the assigner.
        assertEquals(mapOf(1 to "assignee", 5 to "assignee", 2 to "assigner"), TaskRoutes.involvements(goal)
                .associate { ((it["user"] as Map<*, *>)["id"] as Int) to it["role"] })
    }

    @Test
    fun goalWithoutNameShowsTheServersMessage() {
        val form = open { CreateGoalActivity.startActivity(it, null, -1, null, false, "direct") }
        shows(form, "Goal type is Business")
        click(form, "Save")
        // Saving with an empty name must show this message on the form.
        assertTrue(shows(form, "Name can't be blank"))
    }

    @Test
    fun subGoalsAndTasksOfAGoal() {
        // One goal with a sub goal and a task under it; the task is owned by user 2 and set by
        // user 1.
        val goal = objective("Open the new office", "goal", 1)
        objective("Find the place", "goal", 1, parentId = goal["id"])
        objective("Hire the staff", "task", 2, assignerId = 1, parentId = goal["id"])

        val list = open { GoalChildListActivity.startActivity(it, goal["id"] as Int) }
        assertEquals("Sub goal & Task", list.title)
        shows(list, "Find the place")
        shows(list, "Hire the staff")
        // The task row shows its owner's name as well as the task's.
        shows(list, "Budi Santoso")
        click(list, "Hire the staff")
        // Tapping a task row starts the task detail screen.
        assertEquals(DetailTaskActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun editAGoalWithAReason() {
        val goal = objective("Grow the team", "goal", 1)
        val form = open { CreateGoalActivity.startActivity(it, goal["id"] as Int, null, null, false, "detail") }
        assertEquals("Goal Setting", form.title)
        shows(form, "Grow the team")
        all(form.window.decorView, EditText::class.java)[0].setText("Grow the team to ten")
        click(form, "Save")
        // Saving an edit first opens a screen asking for a reason, built here from its intent.
        val reason = start(shadowOf(form).nextStartedActivity)
        all(reason.window.decorView, EditText::class.java)[0].setText("Budget approved")
        click(reason, "Add Comment")

        // goal is the map the store holds, so polling it sees the name change once the server
        // applies the edit.
        TestServer.idleUntil { goal["name"] == "Grow the team to ten" }
        // Five seconds of main-looper time let the form's delayed close run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertTrue(form.isFinishing)
    }

    @Test
    fun deleteAGoal() {
        val goal = objective("Retire the old office", "goal", 1)
        val form = open { CreateGoalActivity.startActivity(it, goal["id"] as Int, null, null, false, "detail") }
        shows(form, "Retire the old office")
        click(form, "Delete Goal")
        // The last shown support AlertDialog is the delete confirmation.
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<android.support.v7.app.AlertDialog>().last()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming must set the stored goal's state to deleted.
        TestServer.idleUntil { TaskRoutes.state(goal) == "deleted" }
    }
}
