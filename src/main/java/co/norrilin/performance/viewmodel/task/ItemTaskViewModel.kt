/*
 * Holds the bindable state for one task row. A caller may store a subscription in disposable, and
 * onCleared disposes it if it is still active and then drops the reference.
 */
package co.norrilin.performance.viewmodel.task

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View

import io.reactivex.disposables.Disposable

class ItemTaskViewModel(val taskId: Int = -1, asGoal: Boolean = false) : ViewModel() {

    var disposable: Disposable? = null

    var taskName = ObservableField<String>()
    val isReviewed = ObservableBoolean(false)
    val iconStatus = ObservableInt()
    var colorProgress = ObservableInt()
    var asGoal = ObservableBoolean(asGoal)
    /**
     * Defaults to a listener that does nothing, so binding works before a real one is assigned.
     */
    var onClickListener: View.OnClickListener = View.OnClickListener {  }

    override fun onCleared() {
        super.onCleared()
        disposable?.apply {
            if (!isDisposed) dispose()
        }
        disposable = null
    }

}
