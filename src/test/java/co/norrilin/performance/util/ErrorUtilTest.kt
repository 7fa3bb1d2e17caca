/*
 * Checks which text ErrorUtil.handleApiError shows. An HTTP error with a message and a timeout
 * show their own messages, while a bare IO failure, a blank message, a parse failure and a
 * non-Retrofit exception show the generic text, which a stored locale map can translate.
 */
package co.norrilin.performance.util

import android.app.Application
import co.norrilin.performance.network.RetrofitException
import com.google.gson.JsonSyntaxException
import com.orhanobut.hawk.Hawk
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorUtilTest {

    private val generic = "Something Went Wrong"

    @Before
    fun setUp() {
        // Hawk must be initialised before use, and deleteAll then starts each test with no stored
        // values.
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        Hawk.deleteAll()
    }

    /**
     * An error Response with the given status and an empty JSON object as its body.
     */
    private fun errorAnswer(code: Int): Response<Any> =
            Response.error(code, ResponseBody.create(MediaType.parse("application/json"), "{}"))

    @Test
    fun aFailedCallShowsTheMessageMadeForIt() {
        assertEquals("Organization is not active",
                ErrorUtil.handleApiError(RetrofitException.httpError(errorAnswer(403), "Organization is not active")))
        assertEquals("timeout", ErrorUtil.handleApiError(RetrofitException.networkError(SocketTimeoutException("timeout"))))
    }

    @Test
    fun otherFailuresAndMissingMessagesShowTheGenericText() {
        assertEquals(generic, ErrorUtil.handleApiError(RetrofitException.networkError(IOException())))
        // A message of one space counts as missing, so a blank message gives the generic text.
        assertEquals(generic, ErrorUtil.handleApiError(RetrofitException.httpError(errorAnswer(500), " ")))
        assertEquals(generic, ErrorUtil.handleApiError(
                RetrofitException.unexpectedError(JsonSyntaxException("Expected BEGIN_OBJECT but was STRING"))))
        // Exceptions outside RetrofitException also fall back to the generic text.
        assertEquals(generic, ErrorUtil.handleApiError(NullPointerException("Attempt to invoke a method on a null object")))
    }

    @Test
    fun theGenericTextComesInTheServersTranslation() {
        // The map is keyed by the English text itself.
        PrefShareUtil.putLocale(hashMapOf(generic to "Terjadi kesalahan"))
        assertEquals("Terjadi kesalahan", ErrorUtil.handleApiError(IllegalStateException()))
    }
}
