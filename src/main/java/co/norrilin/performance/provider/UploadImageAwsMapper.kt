package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.UploadPresignResponseModel

import io.reactivex.functions.Function

import retrofit2.Response

internal object UploadImageAwsMapper : Function<Response<Void>,
        UploadPresignResponseModel?> {
    override fun apply(it: Response<Void>): UploadPresignResponseModel? {
        // Ignores the upload response and emits the presign result that UploadImageRequest stored.
        return CommonProvider.uploadPresignResponseModel
    }
}
