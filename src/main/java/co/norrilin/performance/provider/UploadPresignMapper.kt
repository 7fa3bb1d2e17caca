/*
 * Unwraps the presign payload from the response. Null data is returned as null, and no default
 * model is substituted.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.UploadPresignResponseModel

import io.reactivex.functions.Function

internal object UploadPresignMapper : Function<DataResponseModel<UploadPresignResponseModel>, UploadPresignResponseModel?> {
    override fun apply(it: DataResponseModel<UploadPresignResponseModel>): UploadPresignResponseModel? = it.data
}
