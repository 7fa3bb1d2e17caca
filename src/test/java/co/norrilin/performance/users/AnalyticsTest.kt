package co.norrilin.performance.users

import android.content.ComponentCallbacks2
import android.database.sqlite.SQLiteDatabase
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * B3: the events the app sends through Amplitude, read from what the SDK keeps to upload: the app
 * opened, a tab opened, the app hidden (closed) and opened again from the background.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    /** Each kept event as "name" or "name:source". */
    private fun events(): List<String> {
        val path = RuntimeEnvironment.getApplication().getDatabasePath("com.amplitude.api")
        if (!path.exists()) return emptyList()
        val db = SQLiteDatabase.openDatabase(path.path, null, SQLiteDatabase.OPEN_READONLY)
        return db.use {
            if (it.rawQuery("SELECT name FROM sqlite_master WHERE name = ?", arrayOf("events")).use { c -> c.count } == 0) return emptyList()
            it.rawQuery("SELECT event FROM events", null).use { c ->
                generateSequence { if (c.moveToNext()) JSONObject(c.getString(0)) else null }.map { e ->
                    val source = e.optJSONObject("event_properties")?.optString("source", "").orEmpty()
                    e.getString("event_type") + if (source.isEmpty()) "" else ":$source"
                }.toList()
            }
        }
    }

    @Test
    fun openTabCloseAndReopenAreTracked() {
        val main = TestSession.signIn()
        Screen.tap(main, "Menu")
        Screen.until { events().containsAll(listOf("open app:direct", "open profile")) }

        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        org.robolectric.Robolectric.buildActivity(co.norrilin.performance.ui.user.ChangePasswordActivity::class.java).setup()
        Screen.until { events().containsAll(listOf("close app", "open app:direct from background")) }
    }
}
