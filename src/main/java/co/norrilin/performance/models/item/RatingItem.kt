/*
 * Holds one Serializable rating option. It has an id that defaults to 0, a score, a name, a color,
 * and four strength/weakness flags that all start true. Each setter returns the instance for
 * chaining.
 */
package co.norrilin.performance.models.item

import java.io.Serializable

class RatingItem @JvmOverloads constructor(val id: Int = 0) : Serializable {
    var score = 0f
        private set
    var name: String? = null
        private set
    /**
     * The getter prepends "#" to the stored value, so storing "FF0000" reads back as "#FF0000",
     * and a null stored value reads back as "#null".
     */
    var colorHex: String? = null
        get() = "#$field"
        private set
    var isShowStrength: Boolean = true

    var isShowWeakness: Boolean = true

    var isRequiredStrength: Boolean = true

    var isRequiredWeakness: Boolean = true

    fun setRequiredStrength(isRequiredStrength: Boolean): RatingItem {
        this.isRequiredStrength = isRequiredStrength
        return this
    }

    fun setRequiredWeakness(isRequiredWeakness: Boolean): RatingItem {
        this.isRequiredWeakness = isRequiredWeakness
        return this
    }

    fun setShowStrength(isShowStrength: Boolean): RatingItem {
        this.isShowStrength = isShowStrength
        return this
    }

    fun setShowWeakness(isShowWeakness: Boolean): RatingItem {
        this.isShowWeakness = isShowWeakness
        return this
    }

    fun setScore(score: Float = 0f): RatingItem {
        this.score = score
        return this
    }

    fun setName(name: String?): RatingItem {
        this.name = name
        return this
    }

    fun setColorHex(colorHex: String?): RatingItem {
        this.colorHex = colorHex
        return this
    }

}
