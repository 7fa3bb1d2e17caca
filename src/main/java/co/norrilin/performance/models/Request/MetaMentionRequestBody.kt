package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * A mention of the user userId in a text: its first character and its length.
 */
class MetaMentionRequestBody(
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("start_index")
        val startIndex: Int,
        @SerializedName("length")
        val length: Int)
