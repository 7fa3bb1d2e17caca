package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * What the signed-in user may see of this user.
 */
class UserPermissionResponseModel(
        @SerializedName("profile_see")
        val profileSee: Boolean? = null)
