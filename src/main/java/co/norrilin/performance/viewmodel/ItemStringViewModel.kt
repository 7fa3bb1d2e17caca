/*
 * Holds the text, the divider flag and an optional click listener for a plain text list row,
 * exposed for data binding.
 */
package co.norrilin.performance.viewmodel

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

class ItemStringViewModel : ViewModel() {
    var string: ObservableField<String> = ObservableField()
    var withDivider: ObservableBoolean = ObservableBoolean()
    var onClickListener: View.OnClickListener? = null
}
