package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A strength or weakness given in a review: on which objective, by whom, with what comment.
 */
class SkillReviewedResponseModel(
        @SerializedName("task")
        val task: TaskResponseModel? = null,
        @SerializedName("from")
        val from: UserResponseModel? = null,
        @SerializedName("comment")
        val comment: String? = null,
        @SerializedName("created_at")
        val createdAtISO8016: String? = null)
