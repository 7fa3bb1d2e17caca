/*
 * Holds observable state for one task or goal row in the home list, filled in by whoever builds
 * the row and read by data binding. Constructor values seed the level, the goal flag and the
 * expand-icon visibility. Tapping the row opens the task detail screen, tagged by whether a
 * response is needed. An optional Rx subscription stored here is disposed when the view model is
 * cleared.
 */
package co.norrilin.performance.viewmodel.main

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.text.Spanned
import android.view.View

import co.norrilin.performance.models.Response.CommentTemplateResponseModel
import co.norrilin.performance.models.Response.ObjectiveCategoryModel
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.ui.task.DetailTaskActivity

import io.reactivex.disposables.Disposable

import java.util.ArrayList

class ItemHomeTaskViewModel(val teamId: Int? = null, val taskId: Int = -1, asGoal: Boolean = false, taskLevel: Int = -1, childCount: Int = 0) : ViewModel() {
    val taskName = ObservableField<String>()
    val isReviewed = ObservableBoolean(false)
    val isOverdue = ObservableBoolean(false)
    val iconStatus = ObservableInt()
    val colorProgress = ObservableInt()
    val taskLevel = ObservableInt(taskLevel)
    val asGoal = ObservableBoolean(asGoal)
    val isProject = ObservableBoolean(false)
    val isExpand = ObservableBoolean(false)
    /**
     * The expand icon shows only for a goal with children and a level other than -1; for example,
     * taskLevel 2, asGoal true and childCount 3 give true, while taskLevel -1 always gives false.
     */
    val showExpand = ObservableBoolean(if (taskLevel == -1) false else asGoal && childCount > 0)
    val showInfoAutomaticUpdate = ObservableBoolean(false)
    var onExpandClick: View.OnClickListener? = null
    var onLongClickTask: View.OnLongClickListener? = null
    val metric = ObservableField<String>()
    val metricProgressPercentage = ObservableField<String>() //metric
    val metricValue = ObservableField<String>() //metric
    val metricUnit = ObservableField<String>() //metric
    var metricTarget: Spanned? = null
    val metricProgress = ObservableField<Float>() //metric
    val metricProgressColorHex = ObservableField<String>() //metric
    val objectiveType = ObservableField<ObjectiveCategoryModel>() //metric
    val owners = ObservableArrayList<UserItem>()
    val ownerName = ObservableField<String>() //goal owner name
    val dueDate = ObservableField<String>() //goal due date
    var currentValue: String? = null //current goal value
    var targetValue: String? = null //goal target value
    var commentOptionList = ArrayList<CommentTemplateResponseModel>()
    //helper
    var isNeedResponse: Boolean = false
    val isNoMetric = ObservableBoolean(true)
    val isShowMetricInfo = ObservableBoolean(false)
    //tutorial data
    var tutorialState = ""
    var permissions = arrayListOf<String>()
    var disposable: Disposable? = null

    /**
     * Disposing here stops the stored subscription once the view model is cleared; the field is
     * then nulled so the finished subscription is not kept.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.let {
            if (!it.isDisposed)
                it.dispose()
        }
        disposable = null
    }

    fun onTaskClick(view: View) {
        // isNeedResponse must be set before the click, because it picks the source tag.
        DetailTaskActivity.startActivity(view.context, taskId, "direct", if (isNeedResponse) "need response" else "my goals and task")
    }
}
