/*
 * Builds Retrofit services on demand and keeps them in a map keyed by the retry flag and the base
 * URL, so repeated calls with the same settings share one client. Each client's interceptor
 * attaches the stored access token per request. Its call adapter wraps RxJava2's so that errors
 * from returned Observables pass through toRetrofitException, which reports them to the listener
 * set with setExceptionListener.
 */
package co.norrilin.performance.network

import co.norrilin.performance.util.PrefShareUtil
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.lang.reflect.Type

/**
 * The app's one way to its server. The address is the setting "api.base.url" (a system property),
 * else the address the app ships with. Every request carries the signed-in user's token, and every
 * failure reaches its caller, and the exception listener, as a RetrofitException.
 */
object ApiNetwork {
    private const val BASE_URL_SETTING = "api.base.url"
    private const val DEFAULT_BASE_URL = "https://api.performance.example/"

    /**
     * Only one listener is kept: a later call replaces it, and with none set the conversion still
     * happens but nothing is notified.
     */
    private var exceptionListener: RetrofitExceptionListener? = null
    private val services = HashMap<String, ApiService>()

    fun setExceptionListener(listener: RetrofitExceptionListener) {
        exceptionListener = listener
    }

    /**
     * isRetryOnConnectionFailure: reads and comments are sent again after a failed connection;
     * create and update pass false, so that a request is never made twice.
     */
    @Synchronized
    fun startService(isRetryOnConnectionFailure: Boolean = true): ApiService {
        val baseUrl = System.getProperty(BASE_URL_SETTING) ?: DEFAULT_BASE_URL
        // For example, false with the base URL is a separate entry from true with it; if the
        // system property changes, the next call builds a new service and the old one stays
        // cached.
        return services.getOrPut("$isRetryOnConnectionFailure $baseUrl") { create(baseUrl, isRetryOnConnectionFailure) }
    }

    private fun create(baseUrl: String, isRetryOnConnectionFailure: Boolean): ApiService {
        val client = OkHttpClient.Builder()
                .retryOnConnectionFailure(isRetryOnConnectionFailure)
                .addInterceptor { chain ->
                    val request = chain.request().newBuilder()
                    // The token is read on each request, not when the client is built, so signing
                    // in or out takes effect without rebuilding; with no token the header is left
                    // off.
                    PrefShareUtil.getAccessToken()?.let { request.header("Authorization", "Bearer $it") }
                    chain.proceed(request.build())
                }
                .build()
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().disableHtmlEscaping().create()))
                .addCallAdapterFactory(ErrorCallAdapterFactory())
                .client(client)
                .build()
                .create(ApiService::class.java)
    }

    /** The message the server sends with a failed request, else the HTTP status line. */
    private fun toRetrofitException(throwable: Throwable): RetrofitException {
        val exception = when (throwable) {
            is RetrofitException -> return throwable
            is HttpException -> {
                // A missing response is wrapped and converted through the else branch; that inner
                // call notifies the listener, and the early return skips the notification below,
                // so it fires once.
                val response = throwable.response() ?: return toRetrofitException(RuntimeException(throwable))
                val message = try {
                    // Any failure here, such as no body, non-JSON text or no message key, yields a
                    // null message instead of an exception.
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message").asString
                } catch (e: Exception) {
                    null
                }
                RetrofitException.httpError(response, message)
            }
            is IOException -> RetrofitException.networkError(throwable)
            else -> RetrofitException.unexpectedError(throwable)
        }
        exceptionListener?.onRetrofitException(exception)
        return exception
    }

    private class ErrorCallAdapterFactory : CallAdapter.Factory() {
        private val rxJava2 = RxJava2CallAdapterFactory.create()

        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            @Suppress("UNCHECKED_CAST")
            val adapter = rxJava2.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
            return object : CallAdapter<Any, Any> {
                override fun responseType(): Type = adapter.responseType()

                override fun adapt(call: Call<Any>): Any {
                    val adapted = adapter.adapt(call)
                    // Only Observable results get the error mapping; other RxJava types are
                    // returned as RxJava2 built them.
                    return if (adapted is Observable<*>) {
                        @Suppress("UNCHECKED_CAST")
                        (adapted as Observable<Any>).onErrorResumeNext(Function<Throwable, ObservableSource<Any>> {
                            Observable.error(toRetrofitException(it))
                        })
                    } else {
                        adapted
                    }
                }
            }
        }
    }
}
