package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * How an objective repeats: every "every" days/weeks/months/years, next on nextDate (ISO-8601).
 * state "deleted" removes the repetition.
 */
class RecurrenceRequestBody(
        @SerializedName("type")
        val type: String?,
        @SerializedName("every")
        val every: Int?,
        @SerializedName("next_date")
        val nextDate: String?,
        @SerializedName("state")
        val state: String?)
