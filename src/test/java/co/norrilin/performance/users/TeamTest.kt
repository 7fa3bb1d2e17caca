package co.norrilin.performance.users

import android.widget.EditText
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.event.UserGroupEvent
import co.norrilin.performance.models.item.UserGroupItem
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.ui.task.SelectAssigneeActivity
import co.norrilin.performance.ui.user.CreateTeamActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** U8: a team opened as Home's team header opens it → its checks → new members and name saved → deleted. */
@RunWith(RobolectricTestRunner::class)
class TeamTest {

    private val store get() = TestServer.server.store

    private fun dismiss(message: String) {
        Screen.until({ message }) { Screen.dialogs().any { message in Screen.texts(it) } }
        Screen.tap(Screen.dialogs().first { message in Screen.texts(it) }, "OK")
    }

    @Test
    fun editTeamMembersThenDeleteIt() {
        val team = store.insert("teams", mutableMapOf("name" to "Field Sales", "visibility" to "open",
                "memberships" to listOf(mapOf("user_id" to 1), mapOf("user_id" to 2))))
        val main = TestSession.signIn()
        // what Home's team header hands on (ItemHomeHeaderViewModel.onUserClick)
        CreateTeamActivity.startActivity(main, false, false, UserGroupEvent(UserGroupItem() setGroupId team["id"] as Int setGroupName "Field Sales"))
        val screen = TestSession.next(main) as CreateTeamActivity
        val name = TestSession.first(screen, EditText::class.java)
        assertEquals("Field Sales", name.text.toString())

        TestSession.type(name, "")
        Screen.tap(screen, "Edit Team")
        assertEquals("Please insert group name", name.error?.toString())
        TestSession.type(name, "Field Sales East")
        Screen.tap(screen, "Edit Team")
        dismiss("Please add the team member first")

        Screen.tap(screen, "Add member")
        var picker = TestSession.next(screen) as SelectAssigneeActivity
        Screen.tap(picker, "Budi Santoso")  // ticks the row
        Screen.tap(picker, "Assign")
        Screen.until { picker.isFinishing }
        Screen.waitFor(screen, "Budi Santoso")
        Screen.tap(screen, "Edit Team")
        dismiss("Team member should be more than one")

        Screen.tap(screen, "Add member")
        picker = TestSession.next(screen) as SelectAssigneeActivity
        Screen.tap(picker, "Ayu Lestari")
        Screen.tap(picker, "Assign")
        Screen.waitFor(screen, "Ayu Lestari")
        Screen.tap(screen, "Edit Team")
        Screen.until { store.find("teams", team["id"])!!["name"] == "Field Sales East" }
        assertEquals(setOf(1, 2), (store.find("teams", team["id"])!!["memberships"] as List<*>).map { (it as Map<*, *>)["user_id"] }.toSet())
        Screen.until { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        Screen.tap(screen, "Delete Team")
        Screen.until { store.find("teams", team["id"]) == null }
        Screen.until { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
