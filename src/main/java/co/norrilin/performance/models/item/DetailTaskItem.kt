/*
 * Models one row of a task detail list, tagged by viewType, carrying whichever of its content view
 * model, review view model, log view model, header text or log header text the builder filled in.
 * Each field is set by a chained infix setter that returns the same instance, and the fields a row
 * does not use simply stay null. Unlike the suggestion items, it is not Serializable.
 */
package co.norrilin.performance.models.item

import co.norrilin.performance.viewmodel.task.ItemTaskDetailContentViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskDetailReviewViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskLogViewModel

class DetailTaskItem(@ViewType val viewType:Int) {
    companion object {
        /**
         * TYPE_HEADER and TYPE_TASK_LOGS_HEADER are distinct, and the class keeps headerName and
         * taskLogHeader as separate text fields.
         */
        const val TYPE_CONTENT = 0
        const val TYPE_HEADER = 1
        const val TYPE_TASK_LOGS = 2
        const val TYPE_TASK_REVIEW = 3
        const val TYPE_TASK_LOGS_HEADER = 4
    }

    var taskContentViewModel: ItemTaskDetailContentViewModel? = null
        private set

    var itemTaskDetailReviewViewModel: ItemTaskDetailReviewViewModel? = null
        private set

    var itemTaskLogViewModel: ItemTaskLogViewModel? = null
        private set

    var headerName: String? = null
        private set

    var taskLogHeader: String? = null
        private set

    infix fun setTaskContentViewModel(taskContentViewModel: ItemTaskDetailContentViewModel?) = apply {
        this.taskContentViewModel = taskContentViewModel
    }

    infix fun setHeaderName(headerName: String?) = apply {
        this.headerName = headerName
    }

    infix fun setTaskLogHeader(taskLogHeader: String?) = apply {
        this.taskLogHeader = taskLogHeader
    }

    infix fun setItemTaskLogViewModel(itemTaskLogViewModel: ItemTaskLogViewModel?) = apply {
        this.itemTaskLogViewModel = itemTaskLogViewModel
    }

    infix fun setItemTaskDetailReviewViewModel(itemTaskDetailReviewViewModel: ItemTaskDetailReviewViewModel?) = apply {
        this.itemTaskDetailReviewViewModel = itemTaskDetailReviewViewModel
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewType
}
