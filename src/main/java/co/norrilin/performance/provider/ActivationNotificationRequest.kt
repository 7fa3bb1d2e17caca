/*
 * Ignores the config response and subscribes this device to notifications. It sends the platform
 * name and the Firebase instance token read when apply runs, then maps the result through
 * ActivationNotificationMapper.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.ConfigResponseModel
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.network.ApiNetwork

import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.Observable
import io.reactivex.functions.Function

internal object ActivationNotificationRequest :
    Function<DataResponseModel<ConfigResponseModel>, Observable<Observable<Any>>> {
    override fun apply(it: DataResponseModel<ConfigResponseModel>):
            Observable<Observable<Any>> {
        val apiService = ApiNetwork.startService()
        val deviceToken = FirebaseInstanceId.getInstance().token
        // The mapper returns an Observable and is applied with map, so each emission is itself an
        // Observable.
        return apiService.subscribeNotification("android", deviceToken)
            .map(ActivationNotificationMapper)
    }
}
