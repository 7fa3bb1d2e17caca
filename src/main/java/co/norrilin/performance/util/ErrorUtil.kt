package co.norrilin.performance.util

import co.norrilin.performance.provider.LocaleProvider

object ErrorUtil {

    /**
     * The text shown for a failed request, never empty. Callers pass RetrofitExceptions (whose
     * message ApiNetwork sets from the failed call) and any other Throwable alike, so the message
     * is read through Throwable. Without a message, blank included, the generic
     * "Something Went Wrong" is shown.
     */
    fun handleApiError(t: Throwable): String {
        val message = t.message
        return if (message.isNullOrBlank()) LocaleProvider.getString("Something Went Wrong") else message
    }
}
