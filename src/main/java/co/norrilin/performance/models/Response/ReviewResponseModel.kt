package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A review of an objective: the mark given, a comment, and the strength and weakness named.
 */
class ReviewResponseModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("scoring_mark")
        val scoringMark: ScoringMarkResponseModel? = null,
        @SerializedName("comment")
        val comment: String? = null,
        @SerializedName("strength")
        val strength: SkillCommentResponseModel? = null,
        @SerializedName("weakness")
        val weakness: SkillCommentResponseModel? = null,
        @SerializedName("review_choices")
        val reviewChoices: ArrayList<ReviewChoiceResponseModel>? = null,
        @SerializedName("updated_at")
        val updateAtISO8016: String? = null)
