package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A team.
 */
class UserGroupResponseModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null)
