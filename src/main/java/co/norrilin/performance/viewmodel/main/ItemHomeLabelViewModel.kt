/*
 * Holds observable label and action text for a home-list section header, plus an optional listener
 * for its action.
 */
package co.norrilin.performance.viewmodel.main

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField
import android.view.View

class ItemHomeLabelViewModel(headerName: String = "", actionName: String = "", var onActionClick: View.OnClickListener? = null) : ViewModel() {
    var label = ObservableField<String>(headerName)
    var actionName = ObservableField<String>(actionName)
}
