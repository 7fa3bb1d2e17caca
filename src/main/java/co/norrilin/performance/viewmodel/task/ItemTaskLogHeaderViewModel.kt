/*
 * Holds a task log header's text and optional click listener, which callers set.
 */
package co.norrilin.performance.viewmodel.task

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField
import android.view.View

class ItemTaskLogHeaderViewModel : ViewModel() {
    var string = ObservableField<String>()
    var onClickListener: View.OnClickListener? = null
}
