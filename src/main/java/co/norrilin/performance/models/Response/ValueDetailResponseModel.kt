package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * Who endorsed a value, and when (ISO-8601).
 */
class ValueDetailResponseModel(
        @SerializedName("from")
        val from: UserResponseModel? = null,
        @SerializedName("endorsed_at")
        val endorsedAt: String = "")
