package co.norrilin.performance

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`): the stand-in server, then the app
 * under Robolectric against it; prints what it started. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            println("Stand-in server: ${TestServer.server.baseUrl}")
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Started ${app.javaClass.name} (${app.packageName})")
    }
}
