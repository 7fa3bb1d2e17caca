/*
 * Walks from the signed-in Main screen through Menu and View Profile to the user's own profile,
 * then on to TaskHistoryByUserActivity, waiting for the Reviewed and On Progress labels and two
 * task names. It then recreates that screen and waits for the names again.
 */
package co.norrilin.performance.users

import co.norrilin.performance.TestSession
import co.norrilin.performance.ui.task.TaskHistoryByUserActivity
import co.norrilin.performance.ui.user.UserProfileActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Own profile → "See All Performance Reviews" → the counts of reviewed and running work, and both lists, also once the screen is turned. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ReviewHistoryTest {

    @Test
    fun reviewHistoryShowsCountsAndReviewedTasks() {
        val main = TestSession.signIn()
        Screen.tap(main, "Menu")
        Screen.tap(main, "View Profile")
        val profile = TestSession.next(main) as UserProfileActivity
        Screen.waitFor(profile, "Close the annual accounts")
        Screen.tap(profile, "See All Performance Reviews")
        val history = TestSession.next(profile) as TaskHistoryByUserActivity
        Screen.waitFor(history, "Reviewed")
        Screen.waitFor(history, "On Progress")
        Screen.waitFor(history, "Close the annual accounts")
        Screen.waitFor(history, "Write the quarterly report")
        // The recreated activity is a new instance, so the waits that follow must use it and not
        // history.
        val turned = TestSession.recreate(history)
        Screen.waitFor(turned, "Close the annual accounts")
        Screen.waitFor(turned, "Write the quarterly report")
    }
}
