/*
 * Writes id and then number to a Parcel, and CREATOR reads them back in that same order, turning a
 * null string into an empty one.
 */
package co.norrilin.performance.models.Response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A phone number a one-time code can be sent to. Parcelable because the verification screens
 * pass it on.
 */
class PhoneNumberResponseModel(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("number")
        val number: String = "") : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(number)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneNumberResponseModel> {
            // The two reads must stay in the order writeToParcel wrote them; swapping them would
            // put the number into id.
            override fun createFromParcel(source: Parcel): PhoneNumberResponseModel =
                    PhoneNumberResponseModel(source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int): Array<PhoneNumberResponseModel?> = arrayOfNulls(size)
        }
    }
}
