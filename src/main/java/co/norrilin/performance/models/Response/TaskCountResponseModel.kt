package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * How many of a user's objectives are reviewed and how many still run.
 */
class TaskCountResponseModel(
        @SerializedName("reviewed")
        val reviewed: Int = 0,
        @SerializedName("running")
        val running: Int = 0)
