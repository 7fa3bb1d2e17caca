package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * One kind of score ("task" or other): the user's own and the average to compare it with.
 */
class ScoreResponseModel(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("personal")
        val personal: ScoreDetailResponseModel? = null,
        @SerializedName("average")
        val average: ScoreDetailResponseModel? = null)
