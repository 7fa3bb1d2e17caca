package co.norrilin.performance.network

import java.io.IOException
import retrofit2.Response

/**
 * A failed call to the server. kind tells what failed: HTTP (the server answered with an error
 * status; response holds that answer), NETWORK (nothing usable came back) or UNEXPECTED (anything
 * else). response is null unless kind is HTTP.
 */
class RetrofitException(message: String?,
                        val response: Response<*>?,
                        val kind: Kind,
                        cause: Throwable?) : RuntimeException(message, cause) {

    enum class Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    companion object {
        /**
         * message is what the user is shown; without one it is the status line, e.g. "404 Not Found".
         */
        fun httpError(response: Response<*>, message: String? = null): RetrofitException =
                RetrofitException(message ?: "${response.code()} ${response.message()}", response, Kind.HTTP, null)

        fun networkError(exception: IOException): RetrofitException =
                RetrofitException(exception.message, null, Kind.NETWORK, exception)

        fun unexpectedError(exception: Throwable): RetrofitException =
                RetrofitException(exception.message, null, Kind.UNEXPECTED, exception)
    }
}
