/*
 * Backs one row of a task history list. Callers set the observable title, subtitles, rating and
 * layout flags after construction. A click handler opens the task's detail screen. The constructor
 * sets only withScore and taskIdString, and taskIdString is built once in init.
 */
package co.norrilin.performance.viewmodel.task

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.text.Spanned
import android.view.View

import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.task.DetailTaskActivity

import java.util.Locale

class ItemTaskHistoryViewModel(private val taskId: Int? = null,
                               withScore: Boolean = false) : ViewModel() {

    /**
     * Declared without a value and assigned in init, which runs after all the property
     * initializers above it.
     */
    var taskIdString: ObservableField<String>

    /**
     * Does nothing when taskId is null. Otherwise it opens the detail screen from the clicked
     * view's context and passes two fixed label strings.
     */
    fun onClick(view: View){
        taskId?.let { id -> DetailTaskActivity.startActivity(view.context, id,
                "direct from profile", "profile page") }
    }

    var title: ObservableField<String> = ObservableField()
    var subTitle: ObservableField<Spanned> = ObservableField()
    var secondSubTitle: ObservableField<String> = ObservableField()
    var rateScore: ObservableField<String> = ObservableField()
    var rateTitle : ObservableField<String> = ObservableField()
    var rateColor: ObservableInt = ObservableInt()
    var asGoal: ObservableBoolean = ObservableBoolean()
    var withScore: ObservableBoolean = ObservableBoolean(withScore)
    var withMarginTop: ObservableBoolean = ObservableBoolean()
    var withMarginBottom: ObservableBoolean = ObservableBoolean()
    var backgroundType: ObservableInt = ObservableInt()
    var withArrow: ObservableBoolean = ObservableBoolean()

    init {
        // Formats the pattern from LocaleProvider.getString with the default locale. A null taskId
        // prints as "null".
        taskIdString = ObservableField(String.format(Locale.getDefault(), LocaleProvider.getString("ID : %d"), taskId))
    }

}
