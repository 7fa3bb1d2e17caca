package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * A review: a comment, an optional strength and weakness, and the mark picked for each scored
 * question.
 */
class ReviewRequestBody(
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("strength")
        val strength: SkillReviewRequestBody?,
        @SerializedName("weakness")
        val weakness: SkillReviewRequestBody?,
        @SerializedName("scoring_mark_ids")
        val scoringMarkIds: ArrayList<Int>)
