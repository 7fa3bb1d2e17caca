package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * Who endorsed a skill, and when (ISO-8601).
 */
class SkillCultureDetailResponseModel(
        @SerializedName("from")
        val from: UserResponseModel? = null,
        @SerializedName("endorsed_at")
        val endorsedAt: String? = null)
