package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * Where a mention sits in a comment: its first character and its length.
 */
class MetaMentionResponseModel(
        @SerializedName("start_index")
        val startIndex: Int = 0,
        @SerializedName("length")
        val length: Int = 0)
