/*
 * Checks the Projects tab of the main screen and the project detail screen in Robolectric against
 * the stub server's store. Each test signs in through projectsTab, which also switches to the tab,
 * and then moves between screens with TestSession.next or the next started intent. A project is an
 * objective with a true project flag. Its children are other objectives whose parent_id is the
 * project's id as text. They are either seeded with objective or created from the project's empty
 * state or from the menu of its own task detail. Forms are saved through save, which also closes
 * the success dialog.
 */
package co.norrilin.performance.goal

import android.app.Activity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.EditText
import co.norrilin.performance.R
import co.norrilin.performance.TestSession
import co.norrilin.performance.goal.GoalScreens.objective
import co.norrilin.performance.goal.GoalScreens.store
import co.norrilin.performance.stubserver.TaskRoutes
import co.norrilin.performance.task.Tasks
import co.norrilin.performance.ui.goal.CreateGoalActivity
import co.norrilin.performance.ui.project.DetailProjectActivity
import co.norrilin.performance.ui.task.CreateTaskActivity
import co.norrilin.performance.ui.task.DetailTaskActivity
import co.norrilin.performance.users.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Projects tab's grid, a project's detail and its children (added from it), signed in as Ayu. */
@RunWith(RobolectricTestRunner::class)
class ProjectTest {

    @Test
    fun aProjectCreatedFromTheTabShowsInTheGrid() {
        // Nothing is seeded as a project, so the empty state shows first.
        val main = projectsTab()
        Screen.waitFor(main, "You don't have any project yet")
        Screen.waitFor(main, "Tap the plus button to create a project")

        // The toolbar's add action opens the goal form, which creates the project.
        shadowOf(main).clickMenuItem(R.id.action_add)
        val form = TestSession.next(main)
        assertTrue(form is CreateGoalActivity)
        val fields = TestSession.all(form.window.decorView, EditText::class.java)
        fields[0].setText("Launch the app")
        fields[1].setText("Ship version two")
        save(form)
        // Closing the success dialog also closes the form.
        assertTrue(form.isFinishing)

        val project = store.table("objectives").first { it["name"] == "Launch the app" }
        // The stored objective carries the project flag, and the signed-in user (id 1) holds only
        // the assignee role on it.
        assertEquals(true, project["project"])
        assertEquals(listOf("assignee"), TaskRoutes.roles(project, 1))
        // The form's DataUpdateEvent reloads the grid, two cards a row.
        Screen.waitFor(main, "Launch the app")
        assertTrue(Screen.texts(main).containsAll(listOf("Ship version two", "Business")))
        // The grid lays out two cards per row.
        assertEquals(2, (grid(main).layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun aProjectShowsItsHeaderAndChildren() {
        store.organizations[0].config["objective_weight_type"] = "type"
        val project = objective("Open the Bandung branch", "project", 1)
        project["project"] = true
        project["description"] = "A second office for West Java"
        project["objective_category"] = store.table("objective_categories").first()
        // A current value of 2 against a target of 8 is what the header shows as "2 / 8 (#)" and
        // 25%.
        project["measurement"] = mutableMapOf("id" to 2, "unit" to "#", "description" to "Number", "progress_color_hex" to "2ECC71",
                "roll_up" to "disabled", "starting_value" to 0.0, "target_value" to 8.0, "current_value" to 2.0)
        // Seven involvements: five avatars and "+2".
        for (id in listOf(2, 3, 5, 2, 3)) TaskRoutes.involvements(project).add(mutableMapOf("user" to
                TaskRoutes.userJson(store.users.first { it.id == id }), "role" to "follower", "visible" to true, "review_weight" to null))
        // A sub goal and a task under the project; objective stores their parent_id as the id's
        // text.
        objective("Find the place", "goal", 1, parentId = project["id"])
        val task = objective("Hire the staff", "task", 2, assignerId = 1, parentId = project["id"])

        val main = projectsTab()
        Screen.tap(main, "Open the Bandung branch")
        val detail = TestSession.next(main)
        assertTrue(detail is DetailProjectActivity)
        Screen.waitFor(detail, "Hire the staff")
        // The first seven texts in order: breadcrumb, description, category, overflow count,
        // progress, percent, then the first child.
        assertEquals(listOf(detail.getString(R.string.text_arrow_right, "Open the Bandung branch"), "A second office for West Java",
                "Business", "+2", "2 / 8 (#)", "25%", "Find the place"), Screen.texts(detail).take(7))

        Screen.tap(detail, "Hire the staff")
        val child = shadowOf(detail).nextStartedActivity
        assertEquals(DetailTaskActivity::class.java.name, child.component!!.className)
        // A child row opens task detail with that child's id.
        assertEquals(task["id"], child.getIntExtra(DetailTaskActivity.EXTRA_TASK_ID, -1))
        // The app bar opens task detail for the project itself, with the project's id.
        TestSession.click(detail.findViewById<View>(R.id.appBar)!!)
        val itself = shadowOf(detail).nextStartedActivity
        assertEquals(DetailTaskActivity::class.java.name, itself.component!!.className)
        assertEquals(project["id"], itself.getIntExtra(DetailTaskActivity.EXTRA_TASK_ID, -1))
    }

    @Test
    fun anEmptyProjectOffersATaskOrASubGoalUnderIt() {
        // apply puts the project flag on the map the store holds, so the tab lists this objective.
        val project = objective("Move the archive", "project", 1).apply { put("project", true) }
        val main = projectsTab()
        Screen.tap(main, "Move the archive")
        val detail = TestSession.next(main)
        Screen.waitFor(detail, "This project doesn't have any child yet.")
        Screen.tap(detail, "Create Task")
        val task = shadowOf(detail).nextStartedActivity
        assertEquals(CreateTaskActivity::class.java.name, task.component!!.className)
        // Create Task passes the project's id in the parent_id extra.
        assertEquals(project["id"], task.getIntExtra("parent_id", -1))

        Screen.tap(detail, "Create Sub Goal")
        val form = TestSession.next(detail)
        assertTrue(form is CreateGoalActivity)
        TestSession.all(form.window.decorView, EditText::class.java)[0].setText("Box the old files")
        save(form)
        val goal = store.table("objectives").first { it["name"] == "Box the old files" }
        // A sub goal made here is stored as a goal whose parent_id is the project's id as text.
        assertEquals(listOf("goal", project["id"].toString()), listOf(goal["type"], goal["parent_id"]))
        // The form's DataUpdateEvent reloads the children.
        Screen.waitFor(detail, "Box the old files")

        // The project's own detail, as its app bar opens it: its menu adds a sub goal and a task under the project.
        val own = Tasks.openDetail(project["id"])
        val menu = own.findViewById<Toolbar>(R.id.toolbar)!!.menu
        // A project's task detail shows both add actions in its toolbar menu.
        assertTrue(menu.findItem(R.id.action_add_sub_goal).isVisible && menu.findItem(R.id.action_add_task).isVisible)
        shadowOf(own).clickMenuItem(R.id.action_add_sub_goal)
        // Each action opens a form, built here by Screen.open.
        val subGoal = Screen.open(own)
        TestSession.all(subGoal.window.decorView, EditText::class.java)[0].setText("Label the boxes")
        save(subGoal)
        shadowOf(own).clickMenuItem(R.id.action_add_task)
        val taskForm = Screen.open(own)
        TestSession.type(Screen.field(taskForm, "Task name"), "Book the movers")
        Screen.tap(taskForm, "Due date")
        // The due date is chosen on its own picker screen.
        Screen.tap(Screen.open(taskForm), "Tomorrow")
        Screen.tap(taskForm, "Parent goal")  // the project is among the parent goals offered
        Screen.tap(Screen.open(taskForm), "Move the archive")
        save(taskForm)
        // Both children hold the project's id as parent, one goal and one task, in the order the
        // store keeps them.
        assertEquals(listOf("goal" to project["id"].toString(), "task" to project["id"].toString()), store.table("objectives")
                .filter { it["name"] in listOf("Label the boxes", "Book the movers") }.map { it["type"] to it["parent_id"] })
    }

    private fun projectsTab(): Activity {
        val main = TestSession.signIn()
        Screen.tap(main, "Project")
        return main
    }

    /** Saves the goal or task form and closes its success dialog. */
    private fun save(form: Activity) {
        // Waits for the success dialog by its close text, then taps that text to close it.
        Screen.tap(form, "Save")
        Screen.until { Screen.dialogs().any { "Tap to close" in Screen.texts(it) } }
        Screen.tap(Screen.dialogs().first { "Tap to close" in Screen.texts(it) }, "Tap to close")
    }

    /**
     * The first RecyclerView under the content view is the projects grid.
     */
    private fun grid(main: Activity): RecyclerView = TestSession.all(main.findViewById<View>(R.id.content)!!, RecyclerView::class.java).first()
}
