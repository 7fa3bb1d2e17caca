package co.norrilin.performance.users

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Finding and tapping what a screen shows by its text, as a user reads it. */
object Screen {

    /** The shown texts of a view tree (dialogs included when given their window's view). */
    fun texts(view: View): List<String> = TestSession.texts(view)

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Runs the main looper, its clock moving on, until [done] holds (io work posts back to it). */
    fun until(what: () -> String = { "" }, done: () -> Boolean) = TestSession.waitUntil({ "timed out ${what()}" }, done)

    /** Waits until the screen shows [text]. */
    fun waitFor(activity: Activity, text: String) = until({ "for \"$text\" on ${activity.javaClass.simpleName}: ${texts(activity)}" }) { text in texts(activity) }

    /** Taps the shown text, or the nearest clickable part holding it. */
    fun tap(root: View, text: String) {
        until({ "for \"$text\": ${texts(root)}" }) { TestSession.all(root, TextView::class.java).any { it.isShown && it.text.toString() == text } }
        // the first such text that something answers a tap on (a toolbar title of the same words does not)
        TestSession.all(root, TextView::class.java).filter { it.isShown && it.text.toString() == text }.firstNotNullOf { text ->
            generateSequence<View>(text) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** Taps the delete mark of the listed person [name] (a member row of a team or group screen). */
    fun removeMember(activity: Activity, name: String) {
        val list = TestSession.all(activity.window.decorView, RecyclerView::class.java).first { name in texts(it) }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }
        TestSession.click(TestSession.all(row, ImageView::class.java).last())
        until({ name }) { name !in texts(list) }
    }

    /** Waits for the dialog that shows [message] and taps its OK. */
    fun dismiss(message: String) {
        until({ message }) { dialogs().any { message in texts(it) } }
        tap(dialogs().first { message in texts(it) }, "OK")
    }

    /** The root views of the dialogs and pop-ups shown over the app. */
    fun dialogs(): List<View> = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /** The screen [from] started last, its intent handed over as Android hands it (parcelled), created and shown. */
    fun open(from: Activity): Activity {
        until({ "${from.javaClass.simpleName} started nothing: ${texts(from)}" }) { shadowOf(from).peekNextStartedActivity() != null }
        val parcel = Parcel.obtain()
        shadowOf(from).nextStartedActivity.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val intent = Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().visible().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    fun field(activity: Activity, hint: String): EditText =
            TestSession.all(activity.window.decorView, EditText::class.java).first { it.isShown && it.hint?.toString() == hint }

    /** Chooses the spinner's entry that reads [entry]. */
    fun pick(activity: Activity, entry: String) {
        val spinner = TestSession.first(activity, Spinner::class.java)
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == entry })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses a button of the dialog titled [title]. */
    fun button(which: Int, title: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<android.support.v7.app.AlertDialog>().last { it.isShowing }
        assertTrue(texts(dialog.window!!.decorView).toString(), title in texts(dialog.window!!.decorView))
        TestSession.click(dialog.getButton(which))
    }
}
