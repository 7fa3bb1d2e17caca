package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * Where to put a file: uploadUrl takes the upload, downloadUrl reads the file afterwards, and path
 * names it in later requests. All are null in the empty model used when there is nothing to upload.
 */
class UploadPresignResponseModel(
        @SerializedName("upload_url")
        val uploadUrl: String? = null,
        @SerializedName("download_url")
        val downloadUrl: String? = null,
        @SerializedName("path")
        val path: String? = null)
