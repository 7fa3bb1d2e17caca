package co.norrilin.performance.auth

import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.ui.main.HomePageFragment
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.util.PrefShareUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A3: e-mail → organisation name → password → Home. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun signInThroughTheOrganisationStepLandsOnHome() {
        val main = TestSession.signIn("dewi@norrilin.co", "secret789", "norrilin")
        assertTrue(main is MainActivity)
        assertTrue((main as MainActivity).supportFragmentManager.fragments.any { it is HomePageFragment && it.isVisible })
        val user = TestServer.server.store.users.first { it.id == 3 }
        assertEquals(user.token, PrefShareUtil.getAccessToken())
        assertEquals("norrilin", PrefShareUtil.getOrganizationName())
        assertTrue(TestServer.server.store.table("subscriptions").any { it["user_id"] == 3 && it["session"] == user.token })
    }
}
