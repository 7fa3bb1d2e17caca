package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * Checks an activation (password reset) token sent to email.
 */
class ActivationRequestBody(
        @SerializedName("email")
        val email: String?,
        @SerializedName("token")
        val token: String?)
