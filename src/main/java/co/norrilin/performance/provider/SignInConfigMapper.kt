/*
 * Chains sign-in into a config fetch, as ActivationConfigMapper does. apply stores the sign-in
 * data through CommonModelHandler.signIn, then returns CommonProvider.getUpdateConfig as the next
 * observable.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.ConfigResponseModel
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.SignInResponseModel

import io.reactivex.Observable
import io.reactivex.functions.Function

internal object SignInConfigMapper :
    Function<DataResponseModel<SignInResponseModel>, Observable<DataResponseModel<ConfigResponseModel>>> {
    override fun apply(it: DataResponseModel<SignInResponseModel>):
            Observable<DataResponseModel<ConfigResponseModel>> {
        // When data is null, signIn still runs, with a default-built SignInResponseModel.
        CommonModelHandler.signIn(it.data ?: SignInResponseModel())
        return CommonProvider.getUpdateConfig()
    }
}
