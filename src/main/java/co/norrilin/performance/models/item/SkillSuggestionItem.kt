/*
 * Describes one row of a skill suggestion list. viewType takes one of four kinds, and the row
 * carries either a header string or a skill name, both set through chained setters.
 */
package co.norrilin.performance.models.item

class SkillSuggestionItem(
    val viewType: Int
) {

    /**
     * Numbered 0 to 3; TYPE_SELECTED_ITEM and TYPE_NOT_EXISTING_ITEM give a suggestion row its own
     * row kind.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_SELECTED_ITEM = 2
        const val TYPE_NOT_EXISTING_ITEM = 3
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewType

    var headerString: String? = null
        private set
    var skill : String? = null
        private set

    fun setHeaderString(headerString : String?) : SkillSuggestionItem {
        this.headerString = headerString
        return this
    }

    fun setSkill(skill : String?) : SkillSuggestionItem {
        this.skill = skill
        return this
    }
}
