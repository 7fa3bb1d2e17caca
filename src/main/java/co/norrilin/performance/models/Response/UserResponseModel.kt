package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A user as the server describes one; also the type of every nested user ("user", "from",
 * "manager"). role is the job role text; workloadStatus is "manageable" or "unmanageable".
 */
class UserResponseModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("role")
        val role: String? = null,
        @SerializedName("profile_picture")
        val profilePicture: String? = null,
        @SerializedName("user_task_count")
        val userTaskCount: Int? = null,
        @SerializedName("workload_status")
        val workloadStatus: String? = null,
        @SerializedName("manager")
        val manager: UserResponseModel? = null,
        @SerializedName("permissions")
        val permissions: UserPermissionResponseModel? = null,
        @SerializedName("objectives_visibility")
        val isObjectivesVisibility: Boolean? = null,
        @SerializedName("reviews_visibility")
        val isReviewsVisibility: Boolean? = null,
        @SerializedName("phone_number")
        val phoneNumber: String? = null,
        @SerializedName("job_title")
        val jobTitle: String? = null,
        @SerializedName("info")
        val info: UserInfoResponseModel? = null)
