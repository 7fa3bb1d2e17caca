package co.norrilin.performance.goal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.stubserver.TaskRoutes
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the goal, review and skill tests share: starting screens, reading and clicking texts, records. */
object GoalScreens {

    val store get() = TestServer.server.store

    /** Starts the screen [starter] opens from a plain host screen, and waits for its loads. */
    fun open(starter: (Activity) -> Unit): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        starter(host)
        return start(shadowOf(host).nextStartedActivity)
    }

    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /** Lets io work post back to the main looper a few times. */
    fun settle() = repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    fun texts(activity: Activity): List<String> = TestSession.texts(activity.window.decorView)

    fun shows(activity: Activity, text: String): Boolean {
        try {
            TestServer.idleUntil { texts(activity).contains(text) }
        } catch (e: IllegalStateException) {
            throw AssertionError("\"$text\" not on ${activity.javaClass.simpleName}: ${texts(activity)}")
        }
        return true
    }

    fun <T : View> all(view: View, cls: Class<T>): List<T> {
        val found = ArrayList<T>()
        if (cls.isInstance(view) && view.isShown) found.add(cls.cast(view))
        if (view is ViewGroup) (0 until view.childCount).forEach { found.addAll(all(view.getChildAt(it), cls)) }
        return found
    }

    /** Clicks the shown text, or the nearest of its parents that takes clicks. */
    fun click(activity: Activity, text: String) {
        shows(activity, text)
        var view: View = all(activity.window.decorView, TextView::class.java).first { it.text.toString() == text }
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** An objective kept as the server keeps them, owned by [ownerId] and set by [assignerId]. */
    fun objective(name: String, type: String, ownerId: Int, assignerId: Int = ownerId, parentId: Any? = null,
                  state: String = "running"): MutableMap<String, Any?> {
        fun involvement(id: Int, role: String) = mutableMapOf<String, Any?>("user" to TaskRoutes.userJson(store.users.first { it.id == id }),
                "role" to role, "visible" to true, "review_weight" to null)
        return store.insert("objectives", mutableMapOf("name" to name, "type" to type, "parent_id" to parentId?.toString(),
                "state_object" to mutableMapOf("state" to state, "state_small_icon_url" to null), "reviews" to ArrayList<Any?>(),
                "involvements" to mutableListOf(involvement(assignerId, "assigner"), involvement(ownerId, "assignee"))))
    }
}
