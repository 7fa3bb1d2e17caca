package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * How an objective repeats: every "every" days/weeks/months/years ("day", "week", "month",
 * "year"), next on nextDate (ISO-8601). state is "deleted" once the repetition is removed.
 */
class RecurrenceResponseModel(
        @SerializedName("state")
        val state: String? = null,
        @SerializedName("type")
        val type: String = "",
        @SerializedName("every")
        val every: Int = 0,
        @SerializedName("next_date")
        val nextDate: String? = null)
