/*
 * Stores sign-in data with CommonModelHandler.signIn as a side effect and returns the same
 * response object unchanged.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.SignInResponseModel

import io.reactivex.functions.Function

internal object DeviceOtpSignInMapper :
    Function<DataResponseModel<SignInResponseModel>,
            DataResponseModel<SignInResponseModel>> {

    override fun apply(it: DataResponseModel<SignInResponseModel>):
            DataResponseModel<SignInResponseModel> {
        // Null data is replaced by a default SignInResponseModel, so signIn runs either way.
        CommonModelHandler.signIn(it.data ?: SignInResponseModel())
        return it
    }
}
