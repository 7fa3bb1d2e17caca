package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * The new current value of an objective's metric.
 */
class UpdateCurrentValueRequestBody(
        @SerializedName("current_value")
        val value: Double?)
