package co.norrilin.performance.task

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.norrilin.performance.TestServer
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.stubserver.TaskRoutes
import co.norrilin.performance.ui.task.DetailTaskActivity
import co.norrilin.performance.users.Screen
import co.norrilin.performance.util.PrefShareUtil
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the task tests share: a session, objectives the server holds, the detail screen, what a screen shows. */
object Tasks {

    val server get() = TestServer.server
    val ayu get() = server.store.users[0]
    val budi get() = server.store.users[1]

    /** Signs Ayu in through the app's own sign-in. */
    fun signIn() {
        co.norrilin.performance.TestSession.signIn()
    }

    /** A running task on the server: Ayu owns it, Budi reviews it, with a 0..10 metric at 4. */
    fun task(name: String = "Write the quarterly report", owner: Int = 1, reviewer: Int = 2): MutableMap<String, Any?> {
        val users = server.store.users
        return server.store.insert("objectives", mutableMapOf("name" to name, "type" to "task",
                "description" to "Numbers for Q3", "start_date" to "2026-12-01T00:00:00+00:00", "due_date" to "2026-12-31T00:00:00+00:00",
                "tags" to listOf("Finance"), "private" to false,
                "state_object" to mutableMapOf("state" to "running"),
                "measurement" to mutableMapOf("id" to 2, "unit" to "#", "description" to "Number", "roll_up" to "disabled",
                        "progress_color_hex" to "2ECC71", "starting_value" to 0.0, "target_value" to 10.0, "current_value" to 4.0),
                "involvements" to mutableListOf(
                        mutableMapOf("user" to TaskRoutes.userJson(users.first { it.id == owner }), "role" to "assignee", "visible" to true),
                        mutableMapOf("user" to TaskRoutes.userJson(users.first { it.id == reviewer }), "role" to "assigner", "visible" to true))))
    }

    /**
     * Opens the detail as a Home row does. Its requests are held until the screen has its menu, as
     * on a device, where the first frame comes well before the server's answer.
     */
    fun openDetail(id: Any?): DetailTaskActivity {
        val app = RuntimeEnvironment.getApplication()
        val held = java.util.concurrent.LinkedBlockingQueue<Runnable>()
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler { io.reactivex.schedulers.Schedulers.from { held.add(it) } }
        val detail = try {
            Robolectric.buildActivity(DetailTaskActivity::class.java,
                    DetailTaskActivity.newIntent(app, id as Int, "home", "test")).setup().visible().get()
        } finally {
            io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null)
        }
        TestServer.idleUntil { detail.findViewById<android.support.v7.widget.Toolbar>(co.norrilin.performance.R.id.toolbar)!!.menu.size() > 0 }
        val worker = java.util.concurrent.Executors.newSingleThreadExecutor()
        held.forEach { worker.execute(it) }
        worker.shutdown()
        TestServer.idleUntil { texts(detail).any { it.contains(server.store.find("objectives", id)!!["name"].toString()) } }
        return detail
    }

    /** The comments of the activity rows the detail list holds. */
    fun logComments(activity: Activity): List<String> {
        val list = activity.findViewById<android.support.v7.widget.RecyclerView>(co.norrilin.performance.R.id.recyclerView)!!
        return (list.adapter as co.norrilin.performance.ui.task.DetailTaskAdapter).items.orEmpty()
                .mapNotNull { it?.itemTaskLogViewModel?.comment?.get()?.toString() }
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = co.norrilin.performance.TestSession.texts(view)

    fun type(field: android.widget.EditText, text: String) = co.norrilin.performance.TestSession.type(field, text)

    fun click(view: View) = co.norrilin.performance.TestSession.click(view)

    /** The soft keyboard takes the lower part of the screen (the window resizes the screen's layout). */
    fun keyboardUp(activity: Activity) {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        root.layoutParams = root.layoutParams.apply { height = root.rootView.height - 400 }
        root.requestLayout()
        idle()
    }

    /** Taps the shown text (or the clickable view holding it). */
    fun tap(root: View, text: String) {
        TestServer.idleUntil { texts(root).contains(text) }
        var view: View = co.norrilin.performance.TestSession.all(root, TextView::class.java).first { it.isShown && it.text.toString() == text }
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        click(view)
    }

    /** Confirms the dialog shown last with its positive button. */
    fun confirm() {
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.support.v7.app.AlertDialog
        click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
    }

    /** The screen [from] started last, created and shown. */
    fun next(from: Activity): Activity {
        TestServer.idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().visible().get().also { idle() }
    }

    /** The shown view whose text is [text]. */
    fun first(activity: Activity, text: String): TextView = co.norrilin.performance.TestSession.all(activity.window.decorView, TextView::class.java)
            .first { it.isShown && it.text.toString() == text }

    /** Runs the main looper, its clock moving on, until [done] holds (io work posts back to it). */
    fun until(done: () -> Boolean) = co.norrilin.performance.TestSession.waitUntil({ "timed out" }, done)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // --- the pickers of the task form (the goal form has the same)

    /** Adds [name] as an owner beside [owner], one by one ("No" to keeping them as a group). */
    fun addOwner(form: Activity, owner: String, name: String) {
        Screen.tap(form, owner)
        val owners = Screen.open(form)
        assertEquals("Choose Owner", owners.title)
        Screen.tap(owners, name)
        Screen.tap(owners, "Assign")
        Screen.tap(Screen.dialogs().last(), "Assign individually")
        Screen.button(android.content.DialogInterface.BUTTON_NEGATIVE, "Save Group of 2?")
        Screen.until { owners.isFinishing }
    }

    /** Chooses [name] through the Reviewer row. */
    fun chooseReviewer(form: Activity, name: String) {
        click(co.norrilin.performance.TestSession.all(form.window.decorView, TextView::class.java).first { it.isShown && it.hint == "Reviewer" }.parent as View)
        val reviewers = Screen.open(form)
        Screen.tap(reviewers, name)
        Screen.until { reviewers.isFinishing }
    }

    /** Adds a metric of [unit] from 0 to [target]. */
    fun addMetric(form: Activity, unit: String, target: String) {
        Screen.tap(form, "Metric")
        val metric = Screen.open(form)
        Screen.pick(metric, unit)
        type(co.norrilin.performance.TestSession.all(metric.window.decorView, android.widget.EditText::class.java)[0], target)
        Screen.tap(metric, "Add Target")
        Screen.waitFor(form, unit)
    }
}
