/*
 * Holds one row of a history list: bindable display fields plus plain fields that the caller fills
 * before the row can be clicked. onClick opens a detail screen chosen by skillType. "strength"
 * passes the skill id, both counts and the period bounds. The second skill type passes only the
 * title and the period. "values" passes the value id, count and icon. Any other type does nothing.
 */
package co.norrilin.performance.viewmodel.skill

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View

import co.norrilin.performance.ui.skill.SkillReviewedHistoryActivity
import co.norrilin.performance.ui.skill.SkillWeakReviewedActivity
import co.norrilin.performance.ui.value.ValueDetailHistoryActivity

class ItemSkillHistoryViewModel constructor(private val userId: Int = -1, private val skillType: String = "strength") : ViewModel() {
  var count: Int = 0
  var iconUrl = ""

  var performanceCount: Int = 0
  var cultureCount: Int = 0

  val title: ObservableField<String> = ObservableField()
  val subTitle: ObservableField<String> = ObservableField()
  val backgroundType: ObservableInt = ObservableInt()
  val withMarginTop: ObservableBoolean = ObservableBoolean()
  val withMarginBottom: ObservableBoolean = ObservableBoolean()
  /**
   * Evaluated once, at construction; it is false only when skillType is "values".
   */
  val clickable: ObservableBoolean = ObservableBoolean(this.skillType != "values")

  /**
   * Left null unless the caller sets them; onClick hands them unchanged to the activity it starts.
   */
  var periodBegin: String? = null
  var periodEndBefore: String? = null

  /**
   * Both ids stay at -1 until assigned; each is read only by the onClick branch that uses it.
   */
  var valueId = -1
  var skillId = -1


  fun onClick(view: View) {
    when (skillType) {
      "strength" -> {
        SkillReviewedHistoryActivity.startActivity(view.context, userId, title.get(), skillId, performanceCount, cultureCount, periodBegin, periodEndBefore)
      }
      "weakness" -> {
        SkillWeakReviewedActivity.startActivity(view.context, userId, title.get(), periodBegin, periodEndBefore)
      }
      "values" -> {
        ValueDetailHistoryActivity.startActivity(view.context, userId, valueId, count, iconUrl, title.get(), true)
      }
    }
  }


}
