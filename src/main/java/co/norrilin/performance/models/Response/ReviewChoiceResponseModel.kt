package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * One answered question of a review.
 */
class ReviewChoiceResponseModel(
        @SerializedName("scoring_component")
        val scoringComponent: ScoringComponentResponseModel? = null)
