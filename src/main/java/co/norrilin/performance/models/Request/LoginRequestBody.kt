package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * Password sign-in. provisionToken is the token a finished two-factor sign-in left on this device
 * ("" when there is none), so the second step can be skipped.
 */
class LoginRequestBody(
        @SerializedName("email")
        val email: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("provision_token")
        val provisionToken: String)
