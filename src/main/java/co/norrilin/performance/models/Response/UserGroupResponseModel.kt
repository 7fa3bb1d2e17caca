package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A team, with its description and members.
 */
class UserGroupResponseModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("users")
        val users: ArrayList<UserResponseModel>? = null)
