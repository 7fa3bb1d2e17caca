/*
 * Holds observable display fields for one goal row for data binding. Its click listener opens the
 * task detail screen for this row's id and passes two fixed strings.
 */
package co.norrilin.performance.viewmodel.goal

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.text.Spanned
import android.view.View

import co.norrilin.performance.ui.task.DetailTaskActivity

class ItemGoalViewModel(val id: Int?) : ViewModel() {
    var name = ObservableField<String>()
    var userUrl = ObservableField<String>()
    var userName = ObservableField<String>()
    var goalDate = ObservableField<Spanned>()
    var padding = ObservableInt(0)
    var startDate: String? = null
    var dueDate: String? = null

    /**
     * The listener captures the constructor id, which may be null when it is passed on.
     */
    var onClick = View.OnClickListener {
        DetailTaskActivity.startActivity(it.context, id, "direct from detail", "detail page")
    }
}
