package co.norrilin.performance

import android.os.Looper
import co.norrilin.performance.stubserver.StubServer
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * One stand-in server for the whole test run, started before the first app is created. Each test
 * (Robolectric makes a new Application for each) starts from the seeded data.
 */
object TestServer {
    private val started: StubServer by lazy { StubServer().start() }
    private var application: Any? = null

    val server: StubServer
        get() {
            val app = try { RuntimeEnvironment.getApplication() } catch (e: Exception) { null }
            if (app != null && app !== application) {
                application = app
                started.store.reset()
                // Robolectric does not create the manifest's providers; Picasso.get() needs its own
                Robolectric.setupContentProvider(PicassoProvider::class.java, "co.norrilin.performance.com.squareup.picasso")
            }
            return started
        }

    /** Runs the main looper until [done] holds (work on the io threads posts back to it). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
