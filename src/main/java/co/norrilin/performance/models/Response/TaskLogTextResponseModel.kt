package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * What a log entry changed: the action and the value before and after.
 */
class TaskLogTextResponseModel(
        @SerializedName("action")
        val action: String? = null,
        @SerializedName("new_value")
        val newValue: String? = null,
        @SerializedName("previous_value")
        val previousValue: String? = null)
