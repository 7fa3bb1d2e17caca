/*
 * Drives the + menu's recognition and feedback forms in Robolectric against the stub server, then
 * checks the rows the server stores. Each test signs in, opens the form through plusMenu and fills
 * the colleague, task and skill rows through pick. pick builds each picker screen by hand from the
 * intent the form fired. The first test creates a new skill in the picker and checks the stored,
 * trimmed comment. The second checks the order in which the rows must be filled, the Submit
 * button's enabled state, and the server's error when the chosen task is gone.
 */
package co.norrilin.performance.goal

import android.app.Activity
import android.support.v7.widget.SearchView
import android.widget.EditText
import android.widget.TextView
import co.norrilin.performance.R
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.goal.GoalScreens.all
import co.norrilin.performance.goal.GoalScreens.click
import co.norrilin.performance.goal.GoalScreens.objective
import co.norrilin.performance.goal.GoalScreens.shows
import co.norrilin.performance.goal.GoalScreens.start
import co.norrilin.performance.goal.GoalScreens.store
import co.norrilin.performance.ui.skill.GiveSkillReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Recognition or feedback from the + menu, to a colleague on one of their tasks or goals. */
@RunWith(RobolectricTestRunner::class)
class GiveSkillTest {

    /**
     * The screen returned by signing in; plusMenu taps its tab bar.
     */
    private lateinit var main: Activity

    @Before
    fun signIn() {
        main = TestSession.signIn()
    }

    /** Opens the + menu's [entry] (Give Recognition or Give Feedback). */
    private fun plusMenu(entry: String): Activity {
        TestSession.click(main.findViewById(R.id.tabPlus)!!)
        TestSession.clickText(main, entry)
        // Robolectric records started activities rather than launching them, so the test waits
        // until one is queued and then builds it with start.
        TestServer.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        // Both menu entries must open this same form class; only its title and rows differ.
        return start(shadowOf(main).nextStartedActivity).also { assertTrue(it is GiveSkillReviewActivity) }
    }

    /** Clicks the form's [row], then [choice] on the screen it opens, and waits for the form to show it. */
    private fun pick(form: Activity, row: String, choice: String) {
        click(form, row)
        // The picker the row opened is built from the form's next started intent.
        val list = start(shadowOf(form).nextStartedActivity)
        click(list, choice)
        // Choosing must close the picker so that the choice goes back to the form.
        assertTrue(list.isFinishing)
        shows(form, choice)
    }

    /**
     * Looked up by its text on every call rather than held, so enabled checks read the live view.
     */
    private fun submitButton(form: Activity) = all(form.window.decorView, TextView::class.java).first { it.text.toString() == "Submit" }

    @Test
    fun giveRecognition() {
        val form = plusMenu("Give Recognition")
        pick(form, "Colleague", "Budi Santoso")
        pick(form, "Task", "Review the onboarding guide")
        click(form, "Strength")  // a skill nobody has yet, created in the picker
        val skills = start(shadowOf(form).nextStartedActivity)
        // Submitting the query makes the picker offer a create row for the typed name, since no
        // skill by that name exists yet.
        TestSession.first(skills, SearchView::class.java).setQuery("Negotiation", true)
        click(skills, "Create new skill \"Negotiation\"")
        shows(form, "Negotiation")
        // The form has exactly one shown text field, the comment; single fails if that changes.
        all(form.window.decorView, EditText::class.java).single().setText("  walked everyone through it ")
        TestSession.click(submitButton(form))

        TestSession.waitForText(form, "Thank You!")
        val strength = store.table("strengths").single()
        val task = store.table("objectives").first { it["name"] == "Review the onboarding guide" }
        // The stored comment loses its outer spaces, the recipient is user 2, the giver is user 1,
        // and the objective is the picked task.
        assertEquals(listOf("Negotiation", "walked everyone through it", 2, task["id"], 1),
                listOf(strength["skill"], strength["comment"], strength["user_id"], strength["objective_id"], strength["from_id"]))
    }

    @Test
    fun feedbackNeedsRecipientTaskAndSkillAndShowsTheServersMessage() {
        val form = plusMenu("Give Feedback")
        assertEquals("Give Feedback", form.title)
        click(form, "Task")
        // Choosing a task before a colleague is refused with a message and opens no picker.
        shows(form, "Please select recipient first")
        assertNull(shadowOf(form).nextStartedActivity)
        // Submit stays off until the recipient, the task and the skill are all set.
        assertFalse(submitButton(form).isEnabled)
        pick(form, "Colleague", "Budi Santoso")
        pick(form, "Task", "Review the onboarding guide")
        assertFalse(submitButton(form).isEnabled)
        pick(form, "Skill to improve", "Time Management")
        assertTrue(submitButton(form).isEnabled)

        // Budi deletes the task before Ayu submits.
        val task = store.table("objectives").first { it["name"] == "Review the onboarding guide" }
        // Marking the stored task deleted in place makes the server reject the next submit, while
        // the form still holds that task.
        @Suppress("UNCHECKED_CAST")
        (task["state_object"] as MutableMap<String, Any?>)["state"] = "deleted"
        TestSession.click(submitButton(form))
        shows(form, "Task or goal not found")
        // Nothing is stored and the form stays open, so another task can be picked.
        assertTrue(store.table("weaknesses").isEmpty() && !form.isFinishing)

        // A second task for user 2 is added to the store, and the reopened task picker must list
        // it.
        val other = objective("Prepare the budget", "task", 2)
        pick(form, "Task", "Prepare the budget")
        TestSession.click(submitButton(form))
        TestSession.waitForText(form, "Thank You!")
        val weakness = store.table("weaknesses").single()
        // The retried submit stores exactly one weakness, on the new task.
        assertEquals(listOf("Time Management", 2, other["id"]), listOf(weakness["skill"], weakness["user_id"], weakness["objective_id"]))
    }
}
