package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * Moves an objective to another state, with a comment and its mentions.
 */
class StateChangeRequestBody(
        @SerializedName("state")
        val state: String?,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("meta_mentions")
        val mentions: ArrayList<MetaMentionRequestBody>?)
