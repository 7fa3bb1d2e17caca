package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * A comment that attaches an uploaded file: path is where the upload put it, fileTimestamp when
 * the file was made (ISO-8601).
 */
class AttachmentCommentRequestBody(
        @SerializedName("public")
        val isPublic: Boolean,
        @SerializedName("path")
        val path: String?,
        @SerializedName("file_name")
        val fileName: String?,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("file_timestamp")
        val fileTimestamp: String?,
        @SerializedName("meta_mentions")
        val mentions: ArrayList<MetaMentionRequestBody>?,
        @SerializedName("comment_option_id")
        val commentOptionId: Int? = null)
