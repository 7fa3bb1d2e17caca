package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A review form by name, from GET v1/scorings.
 */
class ScoringTemplateNameResponseModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null)
