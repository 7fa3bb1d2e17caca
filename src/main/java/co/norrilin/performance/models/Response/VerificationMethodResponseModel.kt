/*
 * Carries one verification method as an id and a display name, copied through a Parcel as two
 * strings, id then name, which CREATOR reads back in that order.
 */
package co.norrilin.performance.models.Response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A way to receive a one-time code ("whatsapp", "sms"...). Parcelable because it travels inside
 * SignInResponseModel.
 */
class VerificationMethodResponseModel(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        val name: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VerificationMethodResponseModel> {
            // Kotlin evaluates arguments left to right, so the first readString fills id and the
            // second fills name, matching the write order.
            override fun createFromParcel(source: Parcel): VerificationMethodResponseModel =
                    VerificationMethodResponseModel(source.readString(), source.readString())

            override fun newArray(size: Int): Array<VerificationMethodResponseModel?> = arrayOfNulls(size)
        }
    }
}
