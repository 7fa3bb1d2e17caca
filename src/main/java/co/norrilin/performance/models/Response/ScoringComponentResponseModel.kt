package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A scored question with its marks; ordering is "best_to_worst" or the other way round.
 */
class ScoringComponentResponseModel(
        @SerializedName("question")
        val question: String? = null,
        @SerializedName("scoring_marks")
        val scoringMarks: ArrayList<ScoringMarkResponseModel>? = null,
        @SerializedName("ordering")
        val ordering: String? = null)
