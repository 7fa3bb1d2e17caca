package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * Tag suggestions: the organisation's predefined tags and the others in use.
 */
class LabelResponseModel(
        @SerializedName("predefined")
        val predefined: ArrayList<String>? = null,
        @SerializedName("others")
        val others: ArrayList<String>? = null)
