package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * A comment on an objective, with the users it mentions and, optionally, the comment template it
 * was picked from.
 */
class CommentRequestBody(
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("meta_mentions")
        val mentions: ArrayList<MetaMentionRequestBody>?,
        @SerializedName("comment_option_id")
        val commentOptionId: Int? = null)
