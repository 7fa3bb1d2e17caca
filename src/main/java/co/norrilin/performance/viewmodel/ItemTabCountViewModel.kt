/*
 * Holds one tab's count text, title and active flag as observable fields that a data-bound layout
 * can watch.
 */
package co.norrilin.performance.viewmodel

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField

/**
 * The count arrives as an already formatted String, not a number.
 */
class ItemTabCountViewModel(count: String, title: String, isActive: Boolean) : ViewModel() {
    var count: ObservableField<String>
    var title: ObservableField<String>
    var isActive: ObservableBoolean

    init {
        this.count = ObservableField(count)
        this.title = ObservableField(title)
        this.isActive = ObservableBoolean(isActive)
    }
}
