package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * Sets the password of the account behind an activation token.
 */
class SubmitActivationRequestBody(
        @SerializedName("email")
        val email: String?,
        @SerializedName("token")
        val token: String?,
        @SerializedName("password")
        val password: String?)
