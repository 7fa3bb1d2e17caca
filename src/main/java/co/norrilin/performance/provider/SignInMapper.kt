/*
 * Passes the sign-in payload to CommonModelHandler.signIn as a side effect, then emits the
 * received response unchanged.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.SignInResponseModel

import io.reactivex.functions.Function

internal object SignInMapper : Function<DataResponseModel<SignInResponseModel>, DataResponseModel<SignInResponseModel>> {
    override fun apply(responseModel: DataResponseModel<SignInResponseModel>): DataResponseModel<SignInResponseModel> {
        // Null data is replaced by a default SignInResponseModel for this call only, so the
        // returned response keeps its null data.
        CommonModelHandler.signIn(responseModel.data ?: SignInResponseModel())
        return responseModel
    }
}
