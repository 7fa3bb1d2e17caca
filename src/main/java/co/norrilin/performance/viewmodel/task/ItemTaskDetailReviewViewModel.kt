/*
 * Holds the observable values that data binding reads to show one review on a task's detail
 * screen: the score, the rating name and colour, the question, the comment, the strength and
 * weakness skills with their comments, and the review date as styled text. Callers fill every
 * field after construction except the skill header.
 */
package co.norrilin.performance.viewmodel.task

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.text.Spanned

import co.norrilin.performance.viewmodel.skill.ItemSkillHeaderPrivateViewModel

class ItemTaskDetailReviewViewModel (isCurrentUser: Boolean,
                                     val reviewId: Int?
                                     ) : ViewModel() {

    var withScore: ObservableBoolean = ObservableBoolean()
    var rateColor = ObservableInt()
    var rateScore = ObservableField<String>()
    var rateName = ObservableField<String>()
    var question = ObservableField<String>()
    var reviewComment = ObservableField<String>()
    var strengthSkill = ObservableField<String>()
    var strengthComment = ObservableField<String>()
    var weaknessSkill = ObservableField<String>()
    var weaknessComment = ObservableField<String>()
    /**
     * The skill header is built once, when the object is created, from isCurrentUser, with both of
     * its other flags always false.
     */
    var skillHeaderPrivateViewModel = ObservableField<ItemSkillHeaderPrivateViewModel>(ItemSkillHeaderPrivateViewModel(isCurrentUser, false, false))
    var reviewedDate = ObservableField<Spanned>()

}
