package co.norrilin.performance

import android.os.Looper
import co.norrilin.performance.stubserver.StubServer
import org.robolectric.Shadows.shadowOf

/** One stand-in server for the whole test run, started before the first app is created. */
object TestServer {
    val server: StubServer by lazy { StubServer().start() }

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
