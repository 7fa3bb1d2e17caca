package co.norrilin.performance.network

/**
 * Told of every failed call to the server. It may be called off the UI thread.
 */
interface RetrofitExceptionListener {
    fun onRetrofitException(e: RetrofitException)
}
