/*
 * Holds one row of a review wizard list: an integer view type plus two optional view models. Each
 * setter stores its argument, which may be null, and returns the same instance, so a row can be
 * built in one chained expression.
 */
package co.norrilin.performance.models.item

import co.norrilin.performance.viewmodel.review.ReviewRateViewModel
import co.norrilin.performance.viewmodel.skill.SkillReviewWizardViewModel

class ReviewWizardItem(
    val viewType: Int
) {

    /**
     * Stays null until setReviewRateViewModel is called, because outside code can only read this
     * property.
     */
    var reviewRateViewModel: ReviewRateViewModel? = null
        private set
    var skillReviewWizardViewModel: SkillReviewWizardViewModel? = null
        private set

    fun setReviewRateViewModel(reviewRateViewModel: ReviewRateViewModel?) : ReviewWizardItem {
        this.reviewRateViewModel = reviewRateViewModel
        return this
    }

    fun setSkillReviewWizardViewModel(skillReviewWizardViewModel: SkillReviewWizardViewModel?) : ReviewWizardItem {
        this.skillReviewWizardViewModel = skillReviewWizardViewModel
        return this
    }
}
