/*
 * Represents a row in a task list. A header row carries a string and a task row carries an
 * ItemTaskViewModel; viewType tells which one to read, and setters return this for chaining.
 */
package co.norrilin.performance.models.item

import co.norrilin.performance.viewmodel.task.ItemTaskViewModel

class TaskItem(
    val viewType: Int
) {

    /**
     * Numbered 1 and 2, the same as SubordinateItem, not 0 and 1.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ITEM = 2
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewType

    var header: String? = null
        private set
    var itemTaskViewModel : ItemTaskViewModel? = null
        private set

    fun setHeader(header: String?) : TaskItem {
        this.header = header
        return this
    }

    fun setItemTaskViewModel(itemTaskViewModel: ItemTaskViewModel?) : TaskItem {
        this.itemTaskViewModel = itemTaskViewModel
        return this
    }
}
