/*
 * Wraps one row of a reviewed-skills list. viewType chooses between a header row and a reviewed
 * skill row, and each row's view model is attached through setters that return this for chaining.
 */
package co.norrilin.performance.models.item

import co.norrilin.performance.viewmodel.review.ItemSkillReviewedViewModel
import co.norrilin.performance.viewmodel.skill.ItemSkillHeaderPrivateViewModel

class SkillReviewedItem (
    val viewType: Int
) {
    /**
     * Same numbering as SkillItem: 0 for the header and 1 for a skill, so both lists use the same
     * view type values.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_SKILL = 1
    }

    /**
     * Source-only retention means this marker does not exist at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewType

    var skillReviewedViewModel: ItemSkillReviewedViewModel? = null
        private set
    var headerPrivateViewModel: ItemSkillHeaderPrivateViewModel? = null
        private set

    fun setSkillReviewedViewModel(skillReviewedViewModel: ItemSkillReviewedViewModel?) : SkillReviewedItem {
        this.skillReviewedViewModel = skillReviewedViewModel
        return this
    }

    fun setHeaderPrivateViewModel(headerPrivateViewModel: ItemSkillHeaderPrivateViewModel?) : SkillReviewedItem {
        this.headerPrivateViewModel = headerPrivateViewModel
        return this
    }

}
