/*
 * Ignores the incoming response and returns the sign-out call from a fresh ApiNetwork service,
 * emitting a bodyless Retrofit Response.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.network.ApiNetwork

import io.reactivex.Observable
import io.reactivex.functions.Function

import retrofit2.Response

internal object SignOutRequest : Function<DataResponseModel<Any>, Observable<Response<Void>>> {
    override fun apply(it: DataResponseModel<Any>): Observable<Response<Void>> {
        return ApiNetwork.startService()
            .signOut()
    }
}
