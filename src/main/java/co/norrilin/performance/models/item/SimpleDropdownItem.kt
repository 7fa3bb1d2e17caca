/*
 * Describes one dropdown entry by id, title, subtitle and image URL. All four are nullable, stay
 * null until set, and are set through setters that return this.
 */
package co.norrilin.performance.models.item

class SimpleDropdownItem {

    var id: Int? = null
        private set
    var title: String? = null
        private set
    var subTitle : String? = null
        private set
    var imageUrl : String? = null
        private set

    fun setId(id: Int?) : SimpleDropdownItem {
        this.id = id
        return this
    }

    fun setTitle(title: String?) : SimpleDropdownItem {
        this.title = title
        return this
    }

    fun setSubTitle(subTitle: String?) : SimpleDropdownItem {
        this.subTitle = subTitle
        return this
    }

    /**
     * Stored exactly as given, with no check of the URL's format.
     */
    fun setImageUrl(imageUrl: String?) : SimpleDropdownItem {
        this.imageUrl = imageUrl
        return this
    }
}
