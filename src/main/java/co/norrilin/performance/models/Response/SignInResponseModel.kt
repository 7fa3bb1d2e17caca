package co.norrilin.performance.models.Response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The answer to a sign-in. An empty token means a second step is needed: userToken then names the
 * sign-in in the one-time-code requests, which go to one of phoneNumber by one of
 * verificationMethod. user is the signed-in user. Parcelable because the verification screens pass
 * it on.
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
        val organization: OrganizationResponseModel = OrganizationResponseModel(),
        @SerializedName("user")
        val user: UserResponseModel? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(userToken)
        dest.writeString(provisionToken)
        dest.writeTypedList(phoneNumber)
        dest.writeTypedList(verificationMethod)
        organization.writeToParcel(dest, flags)
        // The user travels as its JSON text.
        dest.writeString(Gson().toJson(user))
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
                val user = Gson().fromJson(source.readString(), UserResponseModel::class.java)
                return SignInResponseModel(token, userToken, provisionToken, phoneNumber, verificationMethod, organization, user)
            }

            override fun newArray(size: Int): Array<SignInResponseModel?> = arrayOfNulls(size)
        }
    }
}
