package co.norrilin.performance.util

import co.norrilin.performance.network.RetrofitException
import co.norrilin.performance.provider.LocaleProvider

object ErrorUtil {

    /**
     * The text shown for a failed request, never empty. A failed call to the server (an error
     * answer, or no usable answer) shows the RetrofitException's message, which ApiNetwork made
     * for the user. Anything else (a failure in the app's own handling, an unreadable answer) and
     * a missing or blank message show the generic "Something Went Wrong".
     */
    fun handleApiError(t: Throwable): String {
        val message = if (t is RetrofitException && t.kind != RetrofitException.Kind.UNEXPECTED) t.message else null
        return if (message.isNullOrBlank()) LocaleProvider.getString("Something Went Wrong") else message
    }
}
