package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * A change to a user's profile. Only the fields that were set are sent (null fields are left out).
 * profilePicture is filled in after the new picture has been uploaded.
 */
class UserRequestBody {

    @SerializedName("name")
    var name: String? = null
        private set
    @SerializedName("phone_number")
    var phoneNumber: String? = null
        private set
    @SerializedName("job_title")
    var jobTitle: String? = null
        private set
    @SerializedName("info")
    var info: UserInfoRequestBody? = null
        private set
    // "manageable" or "unmanageable"
    @SerializedName("workload_status")
    var workloadStatus: String? = null
        private set
    @SerializedName("profile_picture")
    var profilePicture: String? = null

    fun setName(name: String?): UserRequestBody {
        this.name = name
        return this
    }

    fun setPhoneNumber(phoneNumber: String?): UserRequestBody {
        this.phoneNumber = phoneNumber
        return this
    }

    fun setJobTitle(jobTitle: String?): UserRequestBody {
        this.jobTitle = jobTitle
        return this
    }

    fun setInfo(info: UserInfoRequestBody?): UserRequestBody {
        this.info = info
        return this
    }

    fun setWorkloadStatus(workloadStatus: String?): UserRequestBody {
        this.workloadStatus = workloadStatus
        return this
    }
}
