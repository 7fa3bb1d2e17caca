/*
 * Models one row of the home list, tagged by viewType as a label, header, task or empty row. It
 * has one nullable view model slot for each kind, filled through chained infix setters that return
 * the same instance. A row can also carry other HomeItem rows in invisibleItem, which makes the
 * type recursive.
 */
package co.norrilin.performance.models.item

import co.norrilin.performance.viewmodel.main.ItemHomeEmptyViewModel
import co.norrilin.performance.viewmodel.main.ItemHomeHeaderViewModel
import co.norrilin.performance.viewmodel.main.ItemHomeLabelViewModel
import co.norrilin.performance.viewmodel.main.ItemHomeTaskViewModel
import java.util.ArrayList

class HomeItem(@ViewType val viewType:Int){
    companion object {
        const val TYPE_LABEL = 0
        const val TYPE_HEADER = 1
        const val TYPE_TASK = 2
        const val TYPE_EMPTY = 3
    }

    var labelViewModel:ItemHomeLabelViewModel? = null
        private set

    var headerViewModel:ItemHomeHeaderViewModel? = null
        private set

    var taskViewModel:ItemHomeTaskViewModel? = null
        private set

    var emptyViewModel:ItemHomeEmptyViewModel? = null
        private set

    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * this row.
     */
    var invisibleItem:ArrayList<HomeItem>? = null
        private set

    infix fun setInvisibleItem(invisibleItem: ArrayList<HomeItem>?)=apply {
        this.invisibleItem = invisibleItem
    }

    infix fun setLabelViewModel(labelViewModel: ItemHomeLabelViewModel?)=apply {
        this.labelViewModel = labelViewModel
    }

    infix fun setHeaderViewModel(headerViewModel: ItemHomeHeaderViewModel?)=apply {
        this.headerViewModel = headerViewModel
    }

    infix fun setTaskViewModel(taskViewModel: ItemHomeTaskViewModel?)=apply {
        this.taskViewModel = taskViewModel
    }

    infix fun setEmptyViewModel(emptyViewModel: ItemHomeEmptyViewModel?)=apply {
        this.emptyViewModel = emptyViewModel
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewType
}
