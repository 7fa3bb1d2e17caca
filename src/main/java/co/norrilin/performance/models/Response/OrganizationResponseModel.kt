/*
 * Carries an organisation between Android components as a Parcel. writeToParcel flattens the four
 * top-level fields and the four feature flags into a fixed sequence, and CREATOR reads that
 * sequence back in the same order to rebuild the model. A field added on one side must be added on
 * the other at the same position, or every value after it lands in the wrong field.
 */
package co.norrilin.performance.models.Response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An organisation as sign-in sees it: its name, whether it uses two-factor sign-in, whether
 * signing out is disabled, its logo and its feature switches. Parcelable because it travels inside
 * SignInResponseModel.
 */
class OrganizationResponseModel(
        @SerializedName("team_name")
        val team_name: String = "",
        @SerializedName("use_tfa")
        val use_tfa: Boolean = false,
        @SerializedName("disable_log_out")
        val disable_log_out: Boolean = false,
        @SerializedName("logo_url")
        val logoUrl: String = "",
        @SerializedName("feature_config")
        val featureConfig: FeatureConfigResponseModel = FeatureConfigResponseModel()) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as ints, 1 for true and 0 for false, and the nested
     * FeatureConfigResponseModel is written as its four flags rather than as an object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(team_name)
        dest.writeInt(if (use_tfa) 1 else 0)
        dest.writeInt(if (disable_log_out) 1 else 0)
        dest.writeString(logoUrl)
        dest.writeInt(if (featureConfig.resetPasswordAllowed) 1 else 0)
        dest.writeInt(if (featureConfig.changePasswordAllowed) 1 else 0)
        dest.writeInt(if (featureConfig.updateProfile) 1 else 0)
        dest.writeInt(if (featureConfig.updateProfilePicture) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrganizationResponseModel> {
            // A null string read back becomes "" to fit the non-null fields, and an int counts as
            // true only when it is exactly 1.
            override fun createFromParcel(source: Parcel): OrganizationResponseModel =
                    OrganizationResponseModel(
                            source.readString() ?: "",
                            source.readInt() == 1,
                            source.readInt() == 1,
                            source.readString() ?: "",
                            FeatureConfigResponseModel(
                                    source.readInt() == 1,
                                    source.readInt() == 1,
                                    source.readInt() == 1,
                                    source.readInt() == 1))

            override fun newArray(size: Int): Array<OrganizationResponseModel?> = arrayOfNulls(size)
        }
    }
}
