/*
 * Passes a config response to CommonModelHandler.updateConfig and emits what that call returns,
 * which need not be the same object.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.ConfigResponseModel
import co.norrilin.performance.models.Response.DataResponseModel

import io.reactivex.functions.Function

internal object UpdateConfigMapper :
    Function<DataResponseModel<ConfigResponseModel>, DataResponseModel<ConfigResponseModel>> {

    override fun apply(it: DataResponseModel<ConfigResponseModel>): DataResponseModel<ConfigResponseModel> {
        return CommonModelHandler.updateConfig(it)
    }
}
