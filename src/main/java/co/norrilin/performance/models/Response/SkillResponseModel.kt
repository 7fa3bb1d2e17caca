package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A skill with how often it was recognised: in culture, in performance reviews, as a strength and
 * as a weakness.
 */
class SkillResponseModel(
        @SerializedName("skill")
        val skill: String? = null,
        @SerializedName("culture_id")
        val cultureId: Int = -1,
        @SerializedName("culture_count")
        val cultureCount: Int = 0,
        @SerializedName("performance_count")
        val performanceCount: Int = 0,
        @SerializedName("strength_count")
        val strengthCount: Int = 0,
        @SerializedName("weakness_count")
        val weaknessCount: Int = 0)
