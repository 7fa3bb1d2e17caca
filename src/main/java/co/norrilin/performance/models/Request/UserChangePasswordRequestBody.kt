package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * Fields change only through the setters, and each setter returns this body for chaining.
 */
class UserChangePasswordRequestBody {

    @SerializedName("old_password")
    var oldPassword: String? = null
        private set
    @SerializedName("password")
    var password: String? = null
        private set

    fun setOldPassword(oldPassword: String?): UserChangePasswordRequestBody {
        this.oldPassword = oldPassword
        return this
    }

    fun setPassword(password: String?): UserChangePasswordRequestBody {
        this.password = password
        return this
    }
}
