package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * A user's place in the organisation; the same keys as UserInfoResponseModel reads.
 */
class UserInfoRequestBody(
        @SerializedName("division")
        val division: String?,
        @SerializedName("job_role")
        val jobRole: String?,
        @SerializedName("job_function")
        val jobFunction: String?,
        @SerializedName("city")
        val city: String?,
        @SerializedName("directorate")
        val directorate: String?,
        @SerializedName("salary_level")
        val salaryLevel: String?,
        @SerializedName("region")
        val region: String?,
        @SerializedName("department")
        val department: String?)
