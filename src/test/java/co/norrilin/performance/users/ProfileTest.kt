package co.norrilin.performance.users

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.ui.user.DetailSubordinateActivity
import co.norrilin.performance.ui.user.UserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Own profile from the Menu tab (name, position, score, workload), its workload status,
 * the managers and subordinates list, and the same for a subordinate's profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ProfileTest {

    private val store get() = TestServer.server.store

    @Test
    fun ownProfileWorkloadAndSubordinates() {
        if (store.table("positions").none { it["user_id"] == 2 })
            store.table("positions").add(mutableMapOf("user_id" to 2, "manager_id" to 1, "name" to "Sales Officer"))
        val main = TestSession.signIn()
        Screen.tap(main, "Menu")
        Screen.tap(main, "View Profile")
        val profile = TestSession.next(main) as UserProfileActivity
        Screen.waitFor(profile, "Sales Manager")
        Screen.waitFor(profile, "90.00")
        assertTrue("Ayu Lestari" in Screen.texts(profile))

        // the workload status goes to the server, and the profile reloads with it
        Screen.tap(profile, "Unmanageable")
        Screen.until { store.users[0].workloadStatus == "unmanageable" }
        Screen.tap(profile, "Manageable")
        Screen.until { store.users[0].workloadStatus == "manageable" }

        // the "more" button beside the avatars lists managers and subordinates
        val header = profile.findViewById<RecyclerView>(co.norrilin.performance.R.id.recyclerView)!!.getChildAt(0)
        TestSession.all(header, ImageView::class.java).last { it.hasOnClickListeners() && it.isShown }.performClick()
        val people = TestSession.next(profile) as DetailSubordinateActivity
        Screen.waitFor(people, "Budi Santoso")
        Screen.tap(people, "Budi Santoso")
        val budi = TestSession.next(people) as UserProfileActivity
        Screen.waitFor(budi, "Sales Officer")
        assertTrue("Budi Santoso" in Screen.texts(budi))
    }
}
