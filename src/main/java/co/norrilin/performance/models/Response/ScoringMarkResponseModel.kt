package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * One mark of a scoring scale. colorHex comes without "#". The flags tell whether the review form
 * shows, and requires, a strength and a weakness for this mark.
 */
class ScoringMarkResponseModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("percentage")
        val percentage: Float? = null,
        @SerializedName("color_hex")
        val colorHex: String? = null,
        @SerializedName("is_show_weakness")
        val isShowWeakness: Boolean = false,
        @SerializedName("is_show_strength")
        val isShowStrength: Boolean = false,
        @SerializedName("is_require_strength")
        val isRequireStrength: Boolean = false,
        @SerializedName("is_require_weakness")
        val isRequireWeakness: Boolean = false)
