package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A culture value and how many times the user received it.
 */
class ValueResponseModel(
        @SerializedName("id")
        val id: Int = -1,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("value_received")
        val valueReceived: Int = 0,
        @SerializedName("icon_image")
        val iconImage: ImageResponseModel? = null)
