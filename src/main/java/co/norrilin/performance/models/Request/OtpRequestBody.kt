package co.norrilin.performance.models.Request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Asks for a one-time code for the phone phoneId by the method methodId/methodName. The method can
 * change afterwards (a failed WhatsApp request falls back to SMS). Parcelable because the code
 * screen receives it.
 */
class OtpRequestBody(
        @SerializedName("method_id")
        var methodId: String?,
        @SerializedName("method_name")
        var methodName: String?,
        @SerializedName("phone_id")
        val phoneId: String,
        @SerializedName("phone_number")
        val phoneNumber: String,
        @SerializedName("user_token")
        val userToken: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(methodId)
        dest.writeString(methodName)
        dest.writeString(phoneId)
        dest.writeString(phoneNumber)
        dest.writeString(userToken)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OtpRequestBody> {
            override fun createFromParcel(source: Parcel): OtpRequestBody =
                    OtpRequestBody(source.readString(), source.readString(), source.readString() ?: "",
                            source.readString() ?: "", source.readString())

            override fun newArray(size: Int): Array<OtpRequestBody?> = arrayOfNulls(size)
        }
    }
}
