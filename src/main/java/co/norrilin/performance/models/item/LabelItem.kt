/*
 * Models one row of a label list, either a header string or a checkbox view model according to
 * viewType, set through chained infix setters that return this.
 */
package co.norrilin.performance.models.item

import co.norrilin.performance.viewmodel.ItemStringCheckboxViewModel

class LabelItem(@ViewType val viewType: Int) {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
    var headerString: String? = null
        private set
    var label: ItemStringCheckboxViewModel? = null
        private set
    infix fun setHeaderString(headerString: String?) = apply { this.headerString = headerString }
    infix fun setLabel(label: ItemStringCheckboxViewModel?) = apply { this.label = label }
    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewType
}
