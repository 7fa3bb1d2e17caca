package co.norrilin.performance.models.Response

import android.graphics.Color
import com.google.gson.annotations.SerializedName

/**
 * A goal type ("category") with its colour. colorHex comes without "#". The formatted colours are
 * colour ints for the views: the text colour itself, and a light tint of it for the label's
 * background. Both are 0 when colorHex is missing or not a colour.
 */
class ObjectiveCategoryModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("color_hex")
        val colorHex: String? = null) {

    val formattedColorHex: Int
        get() = try {
            if (colorHex.isNullOrBlank()) 0 else Color.parseColor("#$colorHex")
        } catch (e: IllegalArgumentException) {
            0
        }

    // The same colour at 20% opacity
    val formattedBgColorHex: Int
        get() = formattedColorHex.let { if (it == 0) 0 else (it and 0x00FFFFFF) or 0x33000000 }
}
