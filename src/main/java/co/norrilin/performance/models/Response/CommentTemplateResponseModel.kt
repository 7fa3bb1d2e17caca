package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A ready-made comment offered when progress is updated. Serializable because the list travels in
 * an intent.
 */
class CommentTemplateResponseModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("text")
        val text: String? = null) : Serializable
