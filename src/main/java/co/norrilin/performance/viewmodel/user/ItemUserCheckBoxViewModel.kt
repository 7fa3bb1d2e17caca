/*
 * Models one row in a list of users that can be ticked, built once from constructor values. The
 * init block derives the checked state and a task count label. A click on the row flips the
 * checked state and reports it to the listener set with setOnCheckedChangeListener.
 */
package co.norrilin.performance.viewmodel.user

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import android.widget.CompoundButton

import co.norrilin.performance.provider.LocaleProvider

class ItemUserCheckBoxViewModel(userName: String?, urlProfile: String?, taskCount: Int?, checked: Boolean, isCheckable: Boolean, isClickable: Boolean, withDivider: Boolean) : ViewModel() {
    val userPhotoUrl: ObservableField<String>
    val userName: ObservableField<String>
    val taskCount: ObservableField<String>
    val isChecked: ObservableBoolean
    val isCheckable: ObservableBoolean
    val isClickable: ObservableBoolean
    val withDivider: ObservableBoolean

    private var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    fun setOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    init {
        this.userPhotoUrl = ObservableField(urlProfile ?: "")
        this.userName = ObservableField(userName)
        this.taskCount = ObservableField()
        // A row that cannot be checked never starts checked: checked true with isCheckable false
        // gives false.
        this.isChecked = ObservableBoolean(isCheckable && checked)
        this.isCheckable = ObservableBoolean(isCheckable)
        this.isClickable = ObservableBoolean(isClickable)
        this.withDivider = ObservableBoolean(withDivider)
        if (taskCount != null) {
            val countTask = taskCount
            // A count above 1 takes the plural label, so 3 gives "3 " plus "Tasks & Goals", while
            // 1 or 0 takes "Task / Goal". A null count leaves the field empty.
            this.taskCount.set(countTask.toString() + " " + if (countTask > 1) LocaleProvider.getString("Tasks & Goals") else LocaleProvider.getString("Task / Goal"))
        }
    }

    var onClickItem: View.OnClickListener = View.OnClickListener {
        // This tests the constructor value, not the isCheckable observable, so changing the
        // observable later does not change click behaviour.
        if (isCheckable) {
            this.isChecked.set(!this.isChecked.get())
            if (onCheckedChangeListener != null) {
                // No CompoundButton exists here, so the button argument is null; listeners must
                // not depend on it.
                onCheckedChangeListener?.onCheckedChanged(null, isChecked.get())
            }
        }
    }
}
