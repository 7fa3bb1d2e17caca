/*
 * Serializable holder for a rating question, its list of rating choices and the chosen rating.
 * Each setter stores the value and returns this, so a caller can build it in one chained call.
 */
package co.norrilin.performance.models.item

import java.io.Serializable

class ScoringRatingItem : Serializable {

    var question: String? = null
        private set
    var selectedRating: RatingItem? = null
        private set
    var ratingItems: ArrayList<RatingItem>? = null
        private set

    fun setQuestion(question: String?) : ScoringRatingItem {
        this.question = question
        return this
    }

    /**
     * Any RatingItem or null is accepted here, including one that is not in ratingItems.
     */
    fun setSelectedRating(selectedRating: RatingItem?) : ScoringRatingItem {
        this.selectedRating = selectedRating
        return this
    }

    fun setRatingItems(ratingItems: ArrayList<RatingItem>?) : ScoringRatingItem {
        this.ratingItems = ratingItems
        return this
    }
}
