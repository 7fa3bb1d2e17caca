package co.norrilin.performance.models.Response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The answer to a sign-in. An empty token means a second step is needed: userToken then names the
 * sign-in in the one-time-code requests, which go to one of phoneNumber by one of
 * verificationMethod. Parcelable because the verification screens pass it on.
 */
class SignInResponseModel(
        @SerializedName("token")
        val token: String? = null,
        @SerializedName("user_token")
        val userToken: String? = null,
        @SerializedName("provision_token")
        val provisionToken: String? = null,
        @SerializedName("phone_number")
        val phoneNumber: ArrayList<PhoneNumberResponseModel> = arrayListOf(),
        @SerializedName("verification_method")
        val verificationMethod: ArrayList<VerificationMethodResponseModel> = arrayListOf(),
        @SerializedName("organization")
        val organization: OrganizationResponseModel = OrganizationResponseModel()) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(userToken)
        dest.writeString(provisionToken)
        dest.writeTypedList(phoneNumber)
        dest.writeTypedList(verificationMethod)
        organization.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignInResponseModel> {
            override fun createFromParcel(source: Parcel): SignInResponseModel {
                val token = source.readString()
                val userToken = source.readString()
                val provisionToken = source.readString()
                val phoneNumber = arrayListOf<PhoneNumberResponseModel>()
                source.readTypedList(phoneNumber, PhoneNumberResponseModel.CREATOR)
                val verificationMethod = arrayListOf<VerificationMethodResponseModel>()
                source.readTypedList(verificationMethod, VerificationMethodResponseModel.CREATOR)
                val organization = OrganizationResponseModel.CREATOR.createFromParcel(source)
                return SignInResponseModel(token, userToken, provisionToken, phoneNumber, verificationMethod, organization)
            }

            override fun newArray(size: Int): Array<SignInResponseModel?> = arrayOfNulls(size)
        }
    }
}
