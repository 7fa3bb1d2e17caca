/*
 * Holds a tab's title and active flag as observable fields, plus a numeric count that starts
 * empty.
 */
package co.norrilin.performance.viewmodel

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField

class ItemTabNotifViewModel(title: String, isActive: Boolean) : ViewModel() {
    var title: ObservableField<String>
    var count: ObservableField<Int>
    var isActive: ObservableBoolean

    init {
        this.title = ObservableField(title)
        // Count starts null, unlike the other fields, until a caller sets it.
        count = ObservableField()
        this.isActive = ObservableBoolean(isActive)
    }
}
