package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * The envelope every non-paged answer comes in: the payload sits under "data". data is null when
 * the answer carried none, and also for the empty model made with no argument.
 */
class DataResponseModel<T>(@SerializedName("data") val data: T? = null)
