/*
 * Wraps one row of a skill list. viewType chooses between a header row and a skill row, and the
 * matching view model is attached with a chained setter that returns this.
 */
package co.norrilin.performance.models.item

import co.norrilin.performance.viewmodel.skill.ItemSkillHeaderPrivateViewModel
import co.norrilin.performance.viewmodel.skill.ItemSkillHistoryViewModel

class SkillItem(
    val viewType: Int
) {
    /**
     * Values meant for viewType; the constructor takes any Int, so no check ties TYPE_HEADER to
     * headerPrivateViewModel.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_SKILL = 1
    }

    /**
     * Source retention keeps this annotation out of compiled classes, so nothing reads it at run
     * time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewType

    var skillHistoryViewModel: ItemSkillHistoryViewModel? = null
        private set
    var headerPrivateViewModel: ItemSkillHeaderPrivateViewModel? = null
        private set

    fun setSkillHistoryViewModel(skillHistoryViewModel: ItemSkillHistoryViewModel?) : SkillItem {
        this.skillHistoryViewModel = skillHistoryViewModel
        return this
    }

    fun setHeaderPrivateViewModel(headerPrivateViewModel: ItemSkillHeaderPrivateViewModel?) : SkillItem {
        this.headerPrivateViewModel = headerPrivateViewModel
        return this
    }

}
