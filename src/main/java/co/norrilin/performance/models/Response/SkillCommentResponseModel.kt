package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A skill named in a review, with what the reviewer wrote about it.
 */
class SkillCommentResponseModel(
        @SerializedName("skill")
        val skill: String? = null,
        @SerializedName("comment")
        val comment: String? = null)
