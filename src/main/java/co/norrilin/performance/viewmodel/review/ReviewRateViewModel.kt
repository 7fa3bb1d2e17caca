/*
 * Holds bindable state for one rating step of a review and posts each chosen rating on the shared
 * RxBus. A rating chosen through onRateSelected updates the selected item, its title and its
 * color. The binding adapter pushes the rating list and the initial selection into a
 * WidgetRateView, and can also announce that selection on the bus.
 */
package co.norrilin.performance.viewmodel.review

import android.arch.lifecycle.ViewModel
import android.databinding.BindingAdapter
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Color

import co.norrilin.performance.models.item.RatingItem
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.widget.WidgetRateView

import java.util.ArrayList

import kotlin.jvm.JvmStatic

class ReviewRateViewModel: ViewModel() {
    var stepTitle: ObservableField<String> = ObservableField()
    var ratingColor: ObservableInt = ObservableInt()
    var question: ObservableField<String> = ObservableField()
    var selectedRating = ObservableField<RatingItem>()
    var ratingItems = ObservableArrayList<RatingItem>()
    var comment: ObservableField<String> = ObservableField()
    var ratingTitle = ObservableField<String>()
    var isRequired = ObservableBoolean(true)

    fun onRateSelected(rating: RatingItem) {
        selectedRating.set(rating)
        ratingTitle.set(rating.name)
        // A null colorHex leaves the previous color in place.
        rating.colorHex?.let {
            ratingColor.set(Color.parseColor(it))
        }
        // Posted only after the local fields have been updated.
        RxBus.default.send(rating)
    }

    companion object {
        /**
         * Data binding calls adapters as static methods, which is what JvmStatic provides for a
         * companion member.
         */
        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["ratings", "selectedRating", "isNotify"])
        fun setSelectedRating(view: WidgetRateView, ratingItems: ArrayList<RatingItem>?,
                              rating: RatingItem?, isNotify: Boolean) {
            ratingItems?.let {
                // A null or empty list leaves the widget's current ratings untouched.
                if (ratingItems.count() > 0) {
                    view.setRatings(ratingItems)
                }
            }

            rating?.let {
                view.setInitialSelectedRating(rating)

                // When the attribute is absent, requireAll = false passes false, so only an
                // explicit true re-announces the initial rating.
                if (isNotify) {
                    RxBus.default.send(rating)
                }
            }
        }
    }
}
