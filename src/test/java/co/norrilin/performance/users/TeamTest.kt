/*
 * Puts a three-member team into the store, opens it from Home's Direct Report tab in
 * CreateTeamActivity and drives the edit screen. A blank name is refused and a rename keeps the
 * members; single removals are saved until fewer than two members are left, where dialogs refuse
 * the save. Two members are added back through SelectAssigneeActivity, and the team is deleted,
 * with each result checked in the store's record.
 */
package co.norrilin.performance.users

import android.support.design.widget.TabLayout
import android.widget.EditText
import co.norrilin.performance.R
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.ui.task.SelectAssigneeActivity
import co.norrilin.performance.ui.user.CreateTeamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A team opened from Home's team header shows its members → renamed alone → a member removed → its checks → deleted. */
@RunWith(RobolectricTestRunner::class)
class TeamTest {

    private val store get() = TestServer.server.store

    /**
     * Reads the member ids afresh in stored order, so comparing with a list also checks order;
     * once the team is gone the !! throws.
     */
    private fun members(team: Map<String, Any?>) = (store.find("teams", team["id"])!!["memberships"] as List<*>).map { (it as Map<*, *>)["user_id"] }

    @Test
    fun editTeamMembersThenDeleteIt() {
        val team = store.insert("teams", mutableMapOf("name" to "Field Sales", "description" to "Client visits in the east",
                "visibility" to "open", "memberships" to listOf(mapOf("user_id" to 1), mapOf("user_id" to 2), mapOf("user_id" to 5))))
        val main = TestSession.signIn()
        main.findViewById<TabLayout>(R.id.tab)!!.let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Direct Report" }.select() }
        Screen.tap(main, "Field Sales")
        val screen = TestSession.next(main) as CreateTeamActivity
        val name = TestSession.first(screen, EditText::class.java)
        assertEquals("Field Sales", name.text.toString())
        Screen.waitFor(screen, "Client visits in the east")
        assertTrue(Screen.texts(screen).containsAll(listOf("Ayu Lestari", "Budi Santoso", "Citra Dewi")))

        TestSession.type(name, "")
        Screen.tap(screen, "Edit Team")
        assertEquals("Please insert group name", name.error?.toString())
        // Renamed alone: the members stay.
        TestSession.type(name, "Field Sales East")
        Screen.tap(screen, "Edit Team")
        Screen.until { store.find("teams", team["id"])!!["name"] == "Field Sales East" }
        // A rename alone leaves the ids as inserted: 1, 2, 5.
        assertEquals(listOf(1, 2, 5), members(team))
        // A successful save starts MainActivity; taking that intent here leaves nothing of it
        // queued.
        Screen.until { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        Screen.removeMember(screen, "Citra Dewi")
        Screen.tap(screen, "Edit Team")
        Screen.until { members(team) == listOf(1, 2) }
        Screen.removeMember(screen, "Ayu Lestari")
        Screen.tap(screen, "Edit Team")
        // With one member left, the save is refused by this dialog, which is closed before the
        // next step.
        Screen.dismiss("Team member should be more than one")
        Screen.removeMember(screen, "Budi Santoso")
        Screen.tap(screen, "Edit Team")
        // With no members left, the refusal has its own message.
        Screen.dismiss("Please add the team member first")

        Screen.tap(screen, "Add member")
        val picker = TestSession.next(screen) as SelectAssigneeActivity
        Screen.tap(picker, "Budi Santoso")  // ticks the row
        Screen.tap(picker, "Citra Dewi")
        Screen.tap(picker, "Assign")
        Screen.waitFor(screen, "Citra Dewi")
        Screen.tap(screen, "Edit Team")
        // The two picks fill the emptied list and are stored as 2 and 5.
        Screen.until { members(team) == listOf(2, 5) }

        Screen.tap(screen, "Delete Team")
        // Deletion removes the record itself, so find gives null.
        Screen.until { store.find("teams", team["id"]) == null }
    }
}
