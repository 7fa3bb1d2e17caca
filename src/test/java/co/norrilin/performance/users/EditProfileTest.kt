/*
 * Edits the signed-in user's profile from Menu → View Profile → Edit on a tall screen set by the
 * qualifier. The test first shows that an empty name is refused locally. It then saves three new
 * values and checks them in the store, and checks that the profile screen underneath shows the new
 * name. The @After hook restores the name.
 */
package co.norrilin.performance.users

import android.widget.EditText
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.ui.user.EditProfileActivity
import co.norrilin.performance.ui.user.UserProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Own profile → Edit → change the fields → Save; the server keeps them and the profile shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class EditProfileTest {

    /**
     * This assumes the first seeded user is the one TestSession.signIn signs in.
     */
    private val ayu get() = TestServer.server.store.users[0]

    @After
    fun restore() {
        ayu.name = "Ayu Lestari"
    }

    /**
     * Fields are found by their hint, and first() throws if no EditText carries that hint.
     */
    private fun field(screen: EditProfileActivity, hint: String) =
            TestSession.all(screen.window.decorView, EditText::class.java).first { it.hint?.toString() == hint }

    @Test
    fun editedProfileIsKeptAndShown() {
        val main = TestSession.signIn()
        Screen.tap(main, "Menu")
        Screen.tap(main, "View Profile")
        val profile = TestSession.next(main) as UserProfileActivity
        Screen.waitFor(profile, "Sales Manager")
        Screen.tap(profile, "Edit")
        val edit = TestSession.next(profile) as EditProfileActivity
        // The test waits until the form is filled from the server before it types.
        Screen.until { field(edit, "Full Name").text.toString() == "Ayu Lestari" }

        // an empty name is refused: nothing is sent and the screen stays (its message is bound to no view)
        TestSession.type(field(edit, "Full Name"), "")
        Screen.tap(edit, "Save")
        // The stored name is unchanged, so no request was sent.
        assertEquals("Ayu Lestari", ayu.name)
        assertTrue(!edit.isFinishing)

        TestSession.type(field(edit, "Full Name"), "Ayu Lestari Putri")
        TestSession.type(field(edit, "Job Title"), "Head of Sales")
        TestSession.type(field(edit, "City"), "Bandung")
        Screen.tap(edit, "Save")
        Screen.until { edit.isFinishing }
        assertEquals("Ayu Lestari Putri", ayu.name)
        assertEquals("Head of Sales", ayu.jobTitle)
        // The city is kept in the user's info map, not as a field of its own.
        assertEquals("Bandung", ayu.info["city"])
        // The profile screen stays open under the edit screen and shows the new name once it is
        // back.
        Screen.waitFor(profile, "Ayu Lestari Putri")
        assertTrue(!profile.isFinishing)
    }
}
