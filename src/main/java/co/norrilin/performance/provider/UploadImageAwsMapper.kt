package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.UploadPresignResponseModel

import io.reactivex.functions.Function

import retrofit2.Response

internal object UploadImageAwsMapper : Function<Response<Void>,
        UploadPresignResponseModel?> {
    override fun apply(it: Response<Void>): UploadPresignResponseModel? {
        // Fails on an error status; otherwise emits the presign result that UploadImageRequest stored.
        if (!it.isSuccessful) throw IllegalStateException("Upload failed with status ${it.code()}")
        return CommonProvider.uploadPresignResponseModel
    }
}
