package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * Score figures: how many objectives, the score, the man-days, and the mark the score falls on.
 */
class ScoreDetailResponseModel(
        @SerializedName("objective_count")
        val objectiveCount: Double? = null,
        @SerializedName("score")
        val score: Double? = null,
        @SerializedName("man_days")
        val manDays: Double? = null,
        @SerializedName("scoring_mark")
        val scoringMark: ScoringMarkResponseModel? = null)
