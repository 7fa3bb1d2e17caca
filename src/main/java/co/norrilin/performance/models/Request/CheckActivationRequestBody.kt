package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * Names the account (by email) for activation and password-reset requests.
 */
class CheckActivationRequestBody(
        @SerializedName("email")
        val email: String?)
