package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * The metric of an objective. id is the measurement unit's id (the id of a MetricResponseModel).
 * unit and progressColorHex also come raw, with an underscore, for "was it sent" tests.
 */
class MeasurementResponseModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("unit")
        val _unit: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("progress_color")
        val progressColor: Int? = null,
        // Hex colour without "#"
        @SerializedName("progress_color_hex")
        val _progressColorHex: String? = null,
        // "auto", "average", "weighted_average" or "disabled"
        @SerializedName("roll_up")
        val rollUp: String? = null,
        @SerializedName("target_value")
        val targetValue: Double = 0.0,
        @SerializedName("starting_value")
        val startingValue: Double = 0.0,
        @SerializedName("current_value")
        val currentValue: Double = 0.0,
        @SerializedName("progress_percentage")
        val progressPercentage: Double = 0.0) {

    val unit: String?
        get() = _unit
    val progressColorHex: String?
        get() = _progressColorHex
}
