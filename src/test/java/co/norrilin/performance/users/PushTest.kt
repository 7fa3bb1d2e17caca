/*
 * Sends a data message straight to FcmMessagingService, then checks the posted notification's
 * title, channel and two content intents through Robolectric's shadows. It then checks that a
 * BootstrapActivity started with the same data as extras starts the same MainActivity and
 * DetailTaskActivity pair. Before and after the push, the Activities badge must equal the store's
 * count of user 1's unseen notifications.
 */
package co.norrilin.performance.users

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.receiver.FcmMessagingService
import co.norrilin.performance.ui.BootstrapActivity
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.ui.task.DetailTaskActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A data message posts a notification on its own channel that opens Main's Activities tab with
 * the task, and refreshes the unread badge; a tap from the tray through the launcher opens the same.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val store get() = TestServer.server.store

    @Test
    fun pushPostsANotificationThatOpensTheTaskAndRefreshesTheBadge() {
        val task = store.table("objectives").first { it["name"] == "Close the annual accounts" }
        val main = TestSession.signIn()
        val label = TestSession.all(main.window.decorView, TextView::class.java).last { it.text.toString() == "Activities" }
        // The badge is found by position, as the second child of the label's grandparent, so a
        // change to the tab's layout breaks this cast or picks the wrong view.
        val badge = ((label.parent as ViewGroup).parent as ViewGroup).getChildAt(1) as TextView
        // Rows whose seen is false and rows that lack it both count as unread here, because the
        // test is != true.
        Screen.until { badge.text.toString() == store.table("notifications").count { it["user_id"] == 1 && it["seen"] != true }.toString() }

        store.insert("notifications", mutableMapOf("user_id" to 1, "type" to "personal", "message" to "Budi Santoso commented",
                "object_type" to "objective", "object_id" to task["id"], "from" to null, "seen" to false, "created_at" to "2026-01-04T09:00:00Z"))
        // The id goes as a string, as every FCM data value does, yet the asserts below read it
        // back as an Int extra.
        val data = mapOf("type" to "objective", "id" to task["id"].toString(), "title" to "New comment", "message" to "Budi Santoso commented")
        Robolectric.setupService(FcmMessagingService::class.java).onMessageReceived(RemoteMessage(data))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.last()
        assertEquals("New comment", shadowOf(posted).contentTitle.toString())
        // getNotificationChannel gives null for an id that was never created, so this proves a
        // channel exists under the id the notification carries.
        assertNotNull(manager.getNotificationChannel(posted.channelId))
        // The pending intent holds an ordered list of intents: Main first, with the detail screen
        // after it and so on top.
        val opens = shadowOf(posted.contentIntent).savedIntents
        assertEquals(listOf(MainActivity::class.java.name, DetailTaskActivity::class.java.name), opens.map { it.component!!.className })
        assertEquals(2, opens[0].getIntExtra(MainActivity.EXTRA_MAIN_PAGE, -1))
        assertEquals(task["id"], opens[1].getIntExtra(DetailTaskActivity.EXTRA_TASK_ID, -1))
        // The count now includes the inserted row, so 3 unseen before the push must become a badge
        // of 4.
        Screen.until { badge.text.toString() == store.table("notifications").count { it["user_id"] == 1 && it["seen"] != true }.toString() }

        // from the tray while the app is in the background: the launcher gets the data as extras
        val tray = Intent(main, BootstrapActivity::class.java)
        data.forEach { (key, value) -> tray.putExtra(key, value) }
        val bootstrap = Robolectric.buildActivity(BootstrapActivity::class.java, tray).setup().get()
        Screen.until { shadowOf(bootstrap).peekNextStartedActivity() != null }
        // nextStartedActivity removes one intent per call and gives null when none remain, which
        // ends the sequence, so every started intent is collected.
        val stack = generateSequence { shadowOf(bootstrap).nextStartedActivity }.toList()
        val home = stack.first { it.component!!.className == MainActivity::class.java.name }
        assertEquals(2, home.getIntExtra(MainActivity.EXTRA_MAIN_PAGE, -1))
        assertTrue(home.getBooleanExtra(MainActivity.EXTRA_FROM_NOTIFICATION, false))
        assertEquals(task["id"], stack.first { it.component!!.className == DetailTaskActivity::class.java.name }
                .getIntExtra(DetailTaskActivity.EXTRA_TASK_ID, -1))
    }
}
