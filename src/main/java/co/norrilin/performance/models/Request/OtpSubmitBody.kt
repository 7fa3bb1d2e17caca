package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * Sends the one-time code (token) for the sign-in named by userToken, from the device deviceId.
 */
class OtpSubmitBody(
        @SerializedName("device_type")
        val deviceType: String = "mobile",
        @SerializedName("device_id")
        val deviceId: String,
        @SerializedName("token")
        val token: String?,
        @SerializedName("user_token")
        val userToken: String?)
