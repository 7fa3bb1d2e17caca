/*
 * Represents a row in a task suggestion list. It holds either a header string or a task text,
 * chosen by viewType and set through chained setters.
 */
package co.norrilin.performance.models.item

class TaskSuggestionItem(
    val viewType: Int
) {

    /**
     * Numbered from 0, matching SkillSuggestionItem's header and item values.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewType

    var headerString: String? = null
        private set
    var task: String? = null
        private set

    fun setHeaderString(headerString: String?): TaskSuggestionItem {
        this.headerString = headerString
        return this
    }

    fun setTask(task: String?): TaskSuggestionItem {
        this.task = task
        return this
    }
}
