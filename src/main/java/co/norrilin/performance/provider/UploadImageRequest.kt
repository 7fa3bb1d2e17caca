/*
 * Uploads either an in-memory bitmap or the file behind a Uri. The body goes to the presigned URL
 * carried by the incoming response, and the call returns the bodyless Retrofit response.
 */
package co.norrilin.performance.provider

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.UploadPresignResponseModel
import co.norrilin.performance.network.AwsService
import co.norrilin.performance.util.FileUtil

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.io.ByteArrayOutputStream
import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Response

internal class UploadImageRequest(
    private val picture: Bitmap?,
    private val awsService: AwsService,
    private val fileUri: Uri?,
    private val context: Context
) : Function<DataResponseModel<UploadPresignResponseModel>, Observable<Response<Void>>> {

    override fun apply(dataModel: DataResponseModel<UploadPresignResponseModel>):
            Observable<Response<Void>> {
        // Kept so the presign result can be emitted once the upload finishes
        CommonProvider.uploadPresignResponseModel = dataModel.data
        // The bitmap wins when both are set; fileUri is used only when picture is null.
        return if (picture != null) {
            val stream = ByteArrayOutputStream()
            // Compresses to JPEG at quality 100 in memory, so the whole image is held as one byte
            // array before sending.
            picture.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val array = stream.toByteArray()
            val file = RequestBody.create(MediaType.parse("image/jpg"), array)
            awsService.upload(dataModel.data?.uploadUrl ?: "", file)
        } else {
            val type = MediaType.parse("*/*")
            val path = if (fileUri != null) FileUtil.getPath(context, fileUri) else null
            // Without a bitmap, fileUri must resolve to a path: a null fileUri or a null path from
            // FileUtil.getPath throws NullPointerException at path!!.
            val file = RequestBody.create(type, File(path!!))
            awsService.upload(dataModel.data?.uploadUrl ?: "", file)
        }
    }
}
