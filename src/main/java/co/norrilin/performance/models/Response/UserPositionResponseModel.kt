package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A position (job title) and the user who holds it; user is null for an empty position.
 */
class UserPositionResponseModel(
        @SerializedName("user")
        val user: UserResponseModel? = null,
        @SerializedName("name")
        val name: String? = null)
