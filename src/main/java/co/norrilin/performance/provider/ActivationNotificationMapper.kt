/*
 * Records in preferences that notifications are subscribed and emits one placeholder Any so the
 * stream continues; the response content is never read.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.util.PrefShareUtil

import io.reactivex.Observable
import io.reactivex.functions.Function

internal object ActivationNotificationMapper : Function<DataResponseModel<Any>, Observable<Any>> {

    override fun apply(it: DataResponseModel<Any>): Observable<Any> {
        PrefShareUtil.setSubscribeNotification(true)
        return Observable.just(Any())
    }
}
