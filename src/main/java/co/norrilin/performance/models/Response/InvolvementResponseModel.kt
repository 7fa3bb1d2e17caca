package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A person's part in an objective: role is "assignee", "assigner" or "follower".
 */
class InvolvementResponseModel(
        @SerializedName("user")
        val user: UserResponseModel? = null,
        @SerializedName("role")
        val role: String? = null,
        @SerializedName("visible")
        val visible: Boolean = false,
        @SerializedName("review_weight")
        val reviewWeight: Int? = null)
