/*
 * End-to-end tests of the task form against the stub server, filled in through the Screen and
 * Tasks helpers, opened either from Home's plus menu or from a task or goal detail. Each test
 * picks values in the form's sub-screens and dialogs, saves, and then reads the resulting
 * objectives, teams or activities rows from the server store. Edits go through a reason screen
 * (CommentProgressActivity) before anything is sent, and the change and its reason arrive together
 * as one activity row.
 */
package co.norrilin.performance.task

import android.app.Activity
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.support.design.widget.TabLayout
import android.view.View
import android.widget.EditText
import co.norrilin.performance.R
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.databinding.ItemHomeTaskV2Binding
import co.norrilin.performance.stubserver.TaskRoutes
import co.norrilin.performance.ui.CommentProgressActivity
import co.norrilin.performance.ui.main.HomeAdapter
import co.norrilin.performance.ui.main.HomePageFragment
import co.norrilin.performance.ui.main.HomePersonalFragment
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.ui.task.CreateTaskActivity
import co.norrilin.performance.users.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/** Creating a task and changing one with a reason; as Ayu, signed in through the app's own sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class TaskCreateTest {

    companion object {
        /**
         * Makes sure TestServer.server is initialised before any test in the class runs.
         */
        @BeforeClass @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    private val store get() = Tasks.server.store

    /** Home's "Create Task", every picker of the form, Save; the server holds the task and Home shows it under its goal. */
    @Test
    fun createATaskFromHome() {
        val main = signIn()
        val form = newTaskFromHome(main)
        assertEquals("New Task", form.title)
        TestSession.type(Screen.field(form, "Task name"), "Plan the sales kickoff")

        Tasks.addOwner(form, "Ayu Lestari", "Citra Dewi")  // the owner: Ayu, and Citra as well
        Tasks.chooseReviewer(form, "Budi Santoso")

        Screen.tap(form, "Due date")
        val dates = Screen.open(form)
        Screen.tap(dates, "Next Week")
        Screen.tap(form, "Does not repeat")
        // The repeat option's full label is not fixed, so the entry that starts with "Weekly" is
        // picked.
        Screen.tap(Screen.dialogs().last(), Screen.texts(Screen.dialogs().last()).first { it.startsWith("Weekly") })

        Tasks.addMetric(form, "Units (#)", "20")  // the initial value stays 0

        Screen.tap(form, "Label")
        val labels = Screen.open(form)
        Screen.tap(labels, "Sales")
        // Add Label confirms the picked labels and returns to the form, where the label must show.
        Screen.tap(labels, "Add Label")
        Screen.waitFor(form, "Sales")

        Screen.tap(form, "Parent goal")
        val parents = Screen.open(form)
        Screen.tap(parents, "Grow regional sales")
        Screen.waitFor(form, "Grow regional sales")

        Screen.tap(form, "Public")
        Screen.tap(Screen.dialogs().last(), "Private")
        Screen.waitFor(form, "Private")

        TestSession.click(Tasks.first(form, "Save"))
        // Saving ends with a "Blast off!" dialog, which has to be closed before the form finishes.
        Screen.until { Screen.dialogs().any { "Blast off!" in Screen.texts(it) } }
        Screen.tap(Screen.dialogs().last(), "Tap to close")
        assertTrue(form.isFinishing)

        val task = store.table("objectives").single { it["name"] == "Plan the sales kickoff" }
        val goal = store.table("objectives").first { it["name"] == "Grow regional sales" }
        // Maps each involvement's user id to its role: the two owners are assignees (ids 1 and 5)
        // and the reviewer is the assigner (id 2).
        assertEquals(mapOf(1 to "assignee", 5 to "assignee", 2 to "assigner"), TaskRoutes.involvements(task)
                .associate { ((it["user"] as Map<*, *>)["id"] as Int) to it["role"] })
        // "Next Week" sets the due date to today plus one week; only the date part is compared.
        assertTrue(task["due_date"].toString().startsWith(LocalDate.now().plusWeeks(1).toString()))
        assertEquals("week", (task["recurrence"] as Map<*, *>)["type"])
        // The unit, the initial value and the target come back as "#", 0.0 and 20.0.
        assertEquals(listOf("#", 0.0, 20.0), (task["measurement"] as Map<*, *>).let { listOf(it["unit"], it["starting_value"], it["target_value"]) })
        assertEquals(listOf("Sales"), task["tags"])
        // The parent id is stored as text, so the goal's id is compared through toString.
        assertEquals(goal["id"].toString(), task["parent_id"])
        assertEquals(true, task["private"])

        // Home: the goal's children now hold it
        val home = main.supportFragmentManager.fragments.first { it is HomePageFragment } as HomePageFragment
        val tab = home.childFragmentManager.fragments.first { it is HomePersonalFragment }
        // Selects Home's personal tab by the fragment's index in the child manager.
        home.view!!.findViewById<TabLayout>(R.id.tab)!!.getTabAt(home.childFragmentManager.fragments.indexOf(tab))!!.select()
        val list = DataBindingUtil.getBinding<CommonRecyclerBinding>(tab.view!!)!!.recyclerView
        val adapter = list.adapter as HomeAdapter
        fun names() = (0 until adapter.itemCount).mapNotNull { adapter.getItem(it)?.taskViewModel?.taskName?.get() }
        Screen.until { "Grow regional sales" in names() }
        // The goal's row is scrolled into view so its expand arrow can be tapped.
        list.scrollToPosition(names().indexOf("Grow regional sales"))
        Tasks.idle()
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Grow regional sales" in Screen.texts(it) }
        TestSession.click(DataBindingUtil.getBinding<ItemHomeTaskV2Binding>(row)!!.iconExpand)
        Screen.until({ names().toString() }) { "Plan the sales kickoff" in names() }
    }

    /** Creating a task under the organisation's default period "year": the task spans the year, from its first day to its last. */
    @Test
    fun aYearDefaultPeriodStartsTheTaskOnTheYearsFirstDay() {
        // The organisation setting is changed in the store before sign-in, so the new form starts
        // from a one-year period.
        store.users.first { it.email == "ayu@norrilin.co" }.organization.config["default_period_on_create"] = "year"
        val form = newTaskFromHome(signIn())
        TestSession.type(Screen.field(form, "Task name"), "Close the year's books")
        val save = Tasks.first(form, "Save")
        // No due date is picked here; Save enabling shows the default period supplied one.
        Screen.until { save.isEnabled }
        TestSession.click(save)
        Screen.until { Screen.dialogs().any { "Blast off!" in Screen.texts(it) } }
        val task = store.table("objectives").single { it["name"] == "Close the year's books" }
        // The start is the year's first day and the due date is 31 December of the current year.
        assertTrue(task["start_date"].toString().startsWith(LocalDate.now().withDayOfYear(1).toString()))
        assertTrue(task["due_date"].toString().startsWith(LocalDate.now().withMonth(12).withDayOfMonth(31).toString()))
    }

    /** Creating a task with "Assign as group": the group is saved, its members become the owners and the task saves with them. */
    @Test
    fun ownersAssignedAsASavedGroup() {
        val form = newTaskFromHome(signIn())
        TestSession.type(Screen.field(form, "Task name"), "Visit the new stores")
        // The owner row first shows the signed-in user's name; tapping it opens the owner picker.
        Screen.tap(form, "Ayu Lestari")
        val owners = Screen.open(form)
        Screen.tap(owners, "Citra Dewi")
        Screen.tap(owners, "Assign")
        Screen.tap(Screen.dialogs().last(), "Assign as group")
        // Confirms the "Save Group of 2?" dialog: the signed-in user plus the one added.
        Screen.button(DialogInterface.BUTTON_POSITIVE, "Save Group of 2?")
        val group = Screen.open(owners)
        TestSession.type(TestSession.first(group, EditText::class.java), "Store visitors")
        Screen.tap(group, "Save")
        // The group exists once a teams row with its name is in the store.
        Screen.until { store.table("teams").any { it["name"] == "Store visitors" } }
        Screen.until { "Ayu Lestari" !in Screen.texts(form) }  // the owner row shows the group's avatars
        Screen.tap(form, "Due date")
        Screen.tap(Screen.open(form), "Tomorrow")
        Screen.until { Tasks.first(form, "Save").isEnabled }
        TestSession.click(Tasks.first(form, "Save"))
        Screen.until { store.table("objectives").any { it["name"] == "Visit the new stores" } }
        val task = store.table("objectives").single { it["name"] == "Visit the new stores" }
        // Only the group's two members are involved, both as assignees; no reviewer was chosen, so
        // there is no assigner.
        assertEquals(mapOf(1 to "assignee", 5 to "assignee"), TaskRoutes.involvements(task)
                .associate { ((it["user"] as Map<*, *>)["id"] as Int) to it["role"] })
    }

    /**
     * The task form's checks, from the goal detail's "Add Task": Save waits for a name and a due date; the
     * metric's values must differ and both be given; the server's refusal shows its message.
     */
    @Test
    fun saveWaitsForTheRequiredFieldsAndShowsTheServersRefusal() {
        signIn()
        val goal = store.table("objectives").first { it["name"] == "Grow regional sales" }
        val detail = Tasks.openDetail(goal["id"])
        shadowOf(detail).clickMenuItem(R.id.action_add_task)
        val form = Screen.open(detail)
        Screen.waitFor(form, "Grow regional sales")
        val save = Tasks.first(form, "Save")
        // Save starts disabled and stays so until both a name and a due date are set.
        assertFalse(save.isEnabled)
        TestSession.type(Screen.field(form, "Task name"), "Call the distributors")
        assertFalse(save.isEnabled)  // no due date yet
        Screen.tap(form, "Due date")
        Screen.tap(Screen.open(form), "Tomorrow")
        Screen.until { save.isEnabled }
        // A name of only a space disables Save again, so a blank name does not count.
        TestSession.type(Screen.field(form, "Task name"), " ")
        assertFalse(save.isEnabled)
        TestSession.type(Screen.field(form, "Task name"), "Call the distributors")
        assertTrue(save.isEnabled)

        Screen.tap(form, "Metric")
        val metric = Screen.open(form)
        Screen.pick(metric, "Units (#)")
        // The metric screen's first two EditTexts, in view order, are taken as the target and the
        // initial value.
        val (target, initial) = TestSession.all(metric.window.decorView, EditText::class.java)
        TestSession.type(target, "")
        // With the target empty, Add Target is disabled.
        assertFalse(Tasks.first(metric, "Add Target").isEnabled)
        TestSession.type(target, "0")
        TestSession.type(initial, "0")
        Screen.tap(metric, "Add Target")
        // Equal target and initial values are refused with this message, and the metric screen
        // stays open.
        Screen.waitFor(metric, "Initial value can't be equal with Target value.")
        assertFalse(metric.isFinishing)
        TestSession.type(target, "10")
        Screen.tap(metric, "Add Target")
        Screen.waitFor(form, "Units (#)")

        // the goal is deleted meanwhile: the server refuses, the form stays with the message
        goal["state_object"] = mutableMapOf("state" to "deleted")
        val count = store.table("objectives").size
        TestSession.click(save)
        Screen.waitFor(form, "Parent goal not found")
        assertFalse(form.isFinishing)
        // The row count is unchanged, so the refused save inserted nothing.
        assertEquals(count, store.table("objectives").size)
    }

    /** The detail's "Edit Task", a new name, Save; the reason screen; the server holds the change and the reason. */
    @Test
    fun editATaskWithAReason() {
        signIn()
        val task = Tasks.task()
        val (detail, form) = editTask(task)
        assertEquals("Task Setting", form.title)
        TestSession.type(Screen.field(form, "Task name"), "Write the yearly report")
        TestSession.click(Tasks.first(form, "Save"))

        // Save on an existing task opens the reason screen instead of sending the change.
        val reason = Screen.open(form)
        assertTrue(reason is CommentProgressActivity)
        assertEquals("Edit Objective", reason.title)
        assertEquals("Write the quarterly report", task["name"])  // nothing sent before the reason
        giveReason(reason, "The scope grew to the whole year")

        Screen.until { task["name"] == "Write the yearly report" }
        // The last activity for this task carries the update event and the reason as its comment.
        val log = store.table("activities").last { it["objective_id"] == task["id"] }
        assertEquals("objective.update", log["event"])
        assertEquals("The scope grew to the whole year", log["comment"])
        Screen.until { form.isFinishing }
        Screen.waitFor(detail, "Write the yearly report")
    }

    /** In Edit Task, "No Metric", then a new metric; the form takes it and Save with a reason sends it. */
    @Test
    fun editTakesAMetricOffThenSetsAnother() {
        signIn()
        val task = Tasks.task()
        val form = editTask(task).second
        Screen.tap(form, "Metric")
        val metric = Screen.open(form)
        Screen.pick(metric, "No Metric")
        Screen.tap(metric, "Update")
        // The old metric's "Number (#)" label leaves the form once No Metric is applied.
        Screen.until { "Number (#)" !in Tasks.texts(form) }
        Tasks.addMetric(form, "Units (#)", "20")
        TestSession.click(Tasks.first(form, "Save"))

        giveReason(Screen.open(form), "Counted in units now")
        Screen.until { store.table("activities").any { it["objective_id"] == task["id"] && it["comment"] == "Counted in units now" } }
        val measurement = task["measurement"] as Map<*, *>
        assertEquals("Units", measurement["description"])
        // The new target comes back as a number; it is compared as a double with no tolerance.
        assertEquals(20.0, (measurement["target_value"] as Number).toDouble(), 0.0)
    }

    // --- helpers

    /** The detail of [task] and its "Edit Task" form, the task shown in it. */
    private fun editTask(task: Map<String, Any?>): Pair<Activity, Activity> {
        val detail = Tasks.openDetail(task["id"])
        shadowOf(detail).clickMenuItem(R.id.action_edit_task)
        val form = Screen.open(detail)
        // Waits until the form shows the task's current name, which means the task has loaded into
        // it.
        Screen.waitFor(form, "Write the quarterly report")
        return detail to form
    }

    /** Writes [text] on the reason screen and sends it with "Add Comment". */
    private fun giveReason(reason: Activity, text: String) {
        // The first shown EditText on the reason screen is taken as the comment field.
        TestSession.type(TestSession.all(reason.window.decorView, EditText::class.java).first { it.isShown }, text)
        Screen.tap(reason, "Add Comment")
    }

    private fun signIn() = TestSession.signIn() as MainActivity

    /** Home's + → "Create Task": the new task form. */
    private fun newTaskFromHome(main: MainActivity): Activity {
        TestSession.click(main.findViewById<View>(R.id.tabPlus)!!)
        Screen.tap(main.window.decorView, "Create Task")
        // Screen.open returns the activity that the plus menu's "Create Task" started.
        return Screen.open(main)
    }
}
