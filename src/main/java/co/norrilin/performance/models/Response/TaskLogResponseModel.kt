package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * One entry of an objective's activity log. event names what happened (a LogTypeConstant value);
 * when objectType is "attachment", obj is the attached file.
 */
class TaskLogResponseModel(
        @SerializedName("comment")
        val comment: String? = null,
        @SerializedName("event")
        val event: String? = null,
        @SerializedName("meta_mentions")
        val metaMentions: ArrayList<MetaMentionResponseModel>? = null,
        @SerializedName("object")
        val obj: AttachmentResponseModel? = null,
        @SerializedName("object_type")
        val objectType: String? = null,
        @SerializedName("comment_template")
        val commentTemplate: CommentTemplateResponseModel? = null,
        @SerializedName("done_at")
        val doneAt: String? = null,
        @SerializedName("user")
        val user: UserResponseModel? = null,
        @SerializedName("text")
        val text: TaskLogTextResponseModel? = null)
