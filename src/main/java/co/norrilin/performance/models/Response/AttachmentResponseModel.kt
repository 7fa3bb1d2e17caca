package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A file attached to an objective. size is in bytes; type is "document" or "image".
 */
class AttachmentResponseModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("filename")
        val filename: String? = null,
        @SerializedName("size")
        val size: Long = 0,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("download_url")
        val downloadUrl: String? = null,
        @SerializedName("file_timestamp")
        val fileTimestamp: String? = null,
        @SerializedName("created_at")
        val createdAtISO8016: String? = null,
        @SerializedName("user")
        val user: UserResponseModel? = null)
