package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * One notification (GET v1/notifications): a message about an object (objectType "objective"
 * names a goal or task, objectId its id), from a user, and whether it has been seen.
 */
class NotificationResponseModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("object_type")
        val objectType: String? = null,
        @SerializedName("object_id")
        val objectId: Int? = null,
        @SerializedName("from")
        val from: UserResponseModel? = null,
        @SerializedName("seen")
        val seen: Boolean = false,
        @SerializedName("created_at")
        val createdAtISO8016: String? = null)
