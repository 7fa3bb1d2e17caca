package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A user's place in the organisation; the same keys as UserInfoRequestBody sends.
 */
class UserInfoResponseModel(
        @SerializedName("city")
        val city: String? = null,
        @SerializedName("region")
        val region: String? = null,
        @SerializedName("division")
        val division: String? = null,
        @SerializedName("job_role")
        val jobRole: String? = null,
        @SerializedName("department")
        val department: String? = null,
        @SerializedName("directorate")
        val directorate: String? = null,
        @SerializedName("job_function")
        val jobFunction: String? = null,
        @SerializedName("salary_level")
        val salaryLevel: String? = null)
