package co.norrilin.performance.viewmodel.task

import android.databinding.ObservableField
import android.text.Spanned

/**
 * The metric value dialog's state: the target shown above the field and the value typed in.
 */
class DialogUpdateValueViewModel {

    val targetValue = ObservableField<Spanned>()
    val value = ObservableField<String>()
}
