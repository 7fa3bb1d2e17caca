package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * The metric of an objective: its unit, starting and target value, and roll-up.
 */
class MeasurementRequestBody(
        @SerializedName("unit_id")
        val unitId: Int?,
        @SerializedName("starting_value")
        val startingValue: Double?,
        @SerializedName("target_value")
        val targetValue: Double?,
        @SerializedName("roll_up")
        val rollUp: String?)
