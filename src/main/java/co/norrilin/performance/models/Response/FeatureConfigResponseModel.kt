package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * Account features the organisation turns on or off. Comes with the organisation at sign-in and
 * inside the config; every flag is false until the server sends it.
 */
class FeatureConfigResponseModel(
        @SerializedName("reset_password_allowed")
        val resetPasswordAllowed: Boolean = false,
        @SerializedName("change_password_allowed")
        val changePasswordAllowed: Boolean = false,
        @SerializedName("update_profile")
        val updateProfile: Boolean = false,
        @SerializedName("update_profile_picture")
        val updateProfilePicture: Boolean = false)
