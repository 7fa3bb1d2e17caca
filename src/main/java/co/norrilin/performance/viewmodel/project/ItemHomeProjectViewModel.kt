/*
 * Holds the bindable state for one project entry in a list, with no logic of its own. Whoever
 * builds the item must fill each field; the int fields start at 0 and the others at null until
 * set.
 */
package co.norrilin.performance.viewmodel.project

import android.databinding.ObservableArrayList
import android.databinding.ObservableField
import android.databinding.ObservableInt

import co.norrilin.performance.models.Response.ObjectiveCategoryModel
import co.norrilin.performance.models.item.UserItem

class ItemHomeProjectViewModel {

  val projectId = ObservableField<Int>()
  val projectName = ObservableField<String>()
  val projectDescription = ObservableField<String>()
  val involvements = ObservableArrayList<UserItem>()
  val involvementName = ObservableField<String>()
  val iconStatus = ObservableInt()
  val colorProgress = ObservableInt()
  val objectiveType = ObservableField<ObjectiveCategoryModel>()

}
