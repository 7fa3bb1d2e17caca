/*
 * Holds bindable state for one rating row that has already been answered: the question as its
 * title, and the chosen rating's name, its color and the rating item itself. The color is parsed
 * from the rating's hex string once, when the row is built.
 */
package co.norrilin.performance.viewmodel.review

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Color
import android.view.View

import co.norrilin.performance.models.item.RatingItem

class ItemReviewRatedViewModel(question: String, ratingItem: RatingItem) : ViewModel() {
    var title: ObservableField<String> = ObservableField(question)
    var rateName: ObservableField<String> = ObservableField(ratingItem.name)
    var rateColor: ObservableInt = ObservableInt(Color.parseColor(ratingItem.colorHex))
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    var ratingItems: ObservableArrayList<RatingItem> = ObservableArrayList()
    var selectedRating = ObservableField(ratingItem)
    var onRateClick = View.OnClickListener {}
}
