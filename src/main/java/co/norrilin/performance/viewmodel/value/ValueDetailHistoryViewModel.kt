package co.norrilin.performance.viewmodel.value

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

/**
 * The header of a culture value's detail screen: its title, the earned/given label and its icon.
 */
class ValueDetailHistoryViewModel : ViewModel() {
    val title: ObservableField<String> = ObservableField()
    val header: ObservableField<String> = ObservableField()
    val iconUrl: ObservableField<String> = ObservableField()
}
