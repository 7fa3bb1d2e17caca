package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A user's scores over a period. type is the score version ("score-v1" or "score-v2"); entries of
 * scores may be null.
 */
class ScoreUserResponseModel(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("scores")
        val scores: ArrayList<ScoreResponseModel?>? = null)
