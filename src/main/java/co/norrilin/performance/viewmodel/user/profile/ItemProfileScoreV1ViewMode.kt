/*
 * Holds the observable values of a profile score item for a data-bound layout; it has no methods,
 * so whoever creates it sets each field directly.
 */
package co.norrilin.performance.viewmodel.user.profile

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt

class ItemProfileScoreV1ViewMode : ViewModel() {
    var withScore = ObservableBoolean()
    var rateColor = ObservableInt()
    var rateScore = ObservableField<String>()
    var rateName = ObservableField<String>()
    var reviewCountDesc = ObservableField<String>()
    var title = ObservableField<String>()
}
