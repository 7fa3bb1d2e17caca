/*
 * Seeds a group with two members and opens its detail. It then edits the group and works through
 * the checks on Save: a blank name, one member left, no members left. Finally it adds two
 * coworkers and checks that the store holds the new name and membership list. addCoworker goes
 * through SelectUserActivity and waits for it to close, so members are added one at a time.
 */
package co.norrilin.performance.users

import android.widget.EditText
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.ui.user.DetailUserGroupActivity
import co.norrilin.performance.ui.user.EditUserGroupActivity
import co.norrilin.performance.ui.user.SelectUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A saved group's detail with its members → Edit → its checks → coworkers changed → Save; the server keeps the name and the members. */
@RunWith(RobolectricTestRunner::class)
class GroupTest {

    private val store get() = TestServer.server.store

    private fun addCoworker(edit: EditUserGroupActivity, name: String) {
        Screen.tap(edit, "Add Coworker")
        val select = TestSession.next(edit) as SelectUserActivity
        Screen.tap(select, name)
        // The picker closes itself after a single tap, which returns the test to the edit screen.
        Screen.until { select.isFinishing }
    }

    @Test
    fun editGroupNameAndCoworkers() {
        // The group's memberships are user ids 1 and 2.
        val group = store.insert("teams", mutableMapOf("name" to "Regional", "visibility" to "open",
                "memberships" to listOf(mapOf("user_id" to 1), mapOf("user_id" to 2))))
        val main = TestSession.signIn()
        // The detail is started from the main screen and then taken from its started-intent queue.
        DetailUserGroupActivity.startActivity(main, group["id"] as Int)
        val detail = TestSession.next(main)
        // The title is set only once the group has loaded from the server.
        Screen.until { detail.title == "Regional" }
        Screen.waitFor(detail, "Assign")
        assertTrue(Screen.texts(detail).containsAll(listOf("Ayu Lestari", "Budi Santoso")))

        Screen.tap(detail, "Edit")
        val edit = TestSession.next(detail) as EditUserGroupActivity
        assertEquals("Edit Group", edit.title)
        val name = TestSession.first(edit, EditText::class.java)
        // A single space is refused like an empty name.
        TestSession.type(name, " ")
        Screen.tap(edit, "Save")
        assertEquals("Please insert group name", name.error?.toString())
        TestSession.type(name, "Regional Sales")
        Screen.removeMember(edit, "Budi Santoso")
        Screen.tap(edit, "Save")
        // One member left is refused with a dialog, which is dismissed by its message.
        Screen.dismiss("coworker should be more than one")
        Screen.removeMember(edit, "Ayu Lestari")
        Screen.tap(edit, "Save")
        // An empty member list gets a different message from the single-member case.
        Screen.dismiss("Please add the coworker(s) first")
        addCoworker(edit, "Budi Santoso")
        addCoworker(edit, "Citra Dewi")
        Screen.tap(edit, "Save")

        Screen.until { store.find("teams", group["id"])!!["name"] == "Regional Sales" }
        // The order is the one the members were added in: user 2 first, then user 5 (the row
        // tapped as "Citra Dewi").
        assertEquals(listOf(2, 5), (store.find("teams", group["id"])!!["memberships"] as List<*>).map { (it as Map<*, *>)["user_id"] })
    }
}
