package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A measurement unit from GET v1/measurement_units. id stays writable: the local "No Metric" entry
 * is made from its description alone and then given the id -1.
 */
class MetricResponseModel(
        @SerializedName("description")
        val description: String? = null) {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("unit")
    val unit: String? = null
}
