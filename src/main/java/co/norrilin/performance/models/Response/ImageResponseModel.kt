package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * An image by its address.
 */
class ImageResponseModel(
        @SerializedName("secure_url")
        val secureUrl: String? = null)
