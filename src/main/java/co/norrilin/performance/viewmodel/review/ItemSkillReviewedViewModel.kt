/*
 * Exposes bindable display fields for one reviewed-skill row and opens the linked task's detail
 * screen when the row is tapped. The fields start empty, and nothing here sets them.
 */
package co.norrilin.performance.viewmodel.review

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.Spanned
import android.view.View

import co.norrilin.performance.ui.task.DetailTaskActivity

class ItemSkillReviewedViewModel(private val taskId: Int?) : ViewModel() {
    var imageUserUrl: ObservableField<String> = ObservableField()
    var title: ObservableField<String> = ObservableField()
    var date: ObservableField<String> = ObservableField()
    var comment: ObservableField<Spanned> = ObservableField()
    var relatedTask: ObservableField<Spanned> = ObservableField()
    /**
     * A no-argument ObservableBoolean starts false, so there is no top margin until it is set.
     */
    var showMarginTop: ObservableBoolean = ObservableBoolean()

    /**
     * Takes the tapped view, in the form a data-binding click handler uses, and starts the detail
     * screen from that view's context. It passes the possibly null task id and two fixed source
     * labels.
     */
    fun onClickTask(view: View) {
        val context = view.context
        DetailTaskActivity.startActivity(context, taskId, "direct from profile", "profile page")
    }

}
