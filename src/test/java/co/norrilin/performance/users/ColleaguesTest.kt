/*
 * Opens Colleagues from the Menu tab and checks that the list leaves out the signed-in user. It
 * then narrows the list with the SearchView, first to the empty state and then to one match, and
 * opens that person's profile from the row. Calling setQuery with submit set to true runs each
 * search, and waitFor polls the screen until the expected text appears.
 */
package co.norrilin.performance.users

import android.support.v7.widget.SearchView
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.ui.main.ColleaguesActivity
import co.norrilin.performance.ui.user.UserProfileActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Menu → Colleagues lists the others, a search narrows it (or shows the empty state), a tap opens the profile. */
@RunWith(RobolectricTestRunner::class)
class ColleaguesTest {

    @Test
    fun searchColleagueAndOpenTheirProfile() {
        val main = TestSession.signIn()
        Screen.tap(main, "Menu")
        Screen.tap(main, "Colleagues")
        val colleagues = TestSession.next(main) as ColleaguesActivity
        Screen.waitFor(colleagues, "Budi Santoso")
        assertFalse("Ayu Lestari" in Screen.texts(colleagues))

        val search = TestSession.first(colleagues, SearchView::class.java)
        // A query that matches no one shows the empty-state text.
        search.setQuery("nobody", true)
        Screen.waitFor(colleagues, "No colleague yet")
        // The lower-case query still finds the row, so the search here does not depend on letter
        // case.
        search.setQuery("budi", true)
        Screen.waitFor(colleagues, "Budi Santoso")

        Screen.tap(colleagues, "Budi Santoso")
        val profile = TestSession.next(colleagues) as UserProfileActivity
        Screen.waitFor(profile, "Budi Santoso")
        Screen.until { "Budi Santoso" in Screen.texts(profile) }
    }
}
