/*
 * Represents a row in a subordinate list, either a header string or a UserItem, chosen by viewType
 * and filled through setters that return this.
 */
package co.norrilin.performance.models.item

class SubordinateItem(
    val viewType : Int
) {

    /**
     * These start at 1, unlike the 0-based constants in SkillItem, so the two sets of values must
     * not be mixed.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ITEM = 2
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewType

    var headerString: String? = null
        private set
    var userItem: UserItem? = null
        private set

    fun setHeaderString(headerString: String?) : SubordinateItem {
        this.headerString = headerString
        return this
    }

    fun setUserItem(userItem: UserItem?) : SubordinateItem {
        this.userItem = userItem
        return this
    }

}
