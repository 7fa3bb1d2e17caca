package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * One member of a team.
 */
class MembershipsRequestBody(
        @SerializedName("user_id")
        val userId: Int)
