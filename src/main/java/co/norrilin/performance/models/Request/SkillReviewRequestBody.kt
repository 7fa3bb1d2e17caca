package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * A skill named as a strength or weakness, with a comment. Inside a review only the skill and the
 * comment are set; given on its own it also names the objective and the user.
 */
class SkillReviewRequestBody(
        @SerializedName("skill")
        val skill: String?,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("objective_id")
        val taskId: Int? = null,
        @SerializedName("user_id")
        val userId: Int? = null)
