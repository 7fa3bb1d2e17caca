/*
 * Loads one project's detail from the network and exposes it as observable fields and a user list
 * for data binding. getDetailProject runs the request on the io scheduler and, on the main thread,
 * copies the name, description, measurement figures, objective category (when the config allows
 * it) and involved users into those fields. The Disposable is kept so onCleared can cancel a
 * pending request. A failed request leaves every field as it was.
 */
package co.norrilin.performance.viewmodel.project

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableArrayList
import android.databinding.ObservableDouble
import android.databinding.ObservableField
import android.text.Spanned

import co.norrilin.performance.ext.fromHtml
import co.norrilin.performance.ext.numberFormat
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.ObjectiveCategoryModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.network.ApiNetwork
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.util.AppLogger
import co.norrilin.performance.util.PrefShareUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class DetailProjectViewModel : ViewModel() {

  /**
   * Title starts as an empty string, while the other fields start null until a response arrives.
   */
  val title = ObservableField("")
  val description = ObservableField<String>()

  val metricProgressPercentage = ObservableField<String>()
  val metricValue = ObservableField<String>()
  val metricTarget = ObservableField<Spanned>()
  val metricProgress = ObservableField<Float>()
  val metricProgressColorHex = ObservableField<String>()
  val objectiveType = ObservableField<ObjectiveCategoryModel>()
  val moreUser = ObservableField<String>()

  val involvements = ObservableArrayList<UserItem>()
  val metricCurrent = ObservableDouble()

  protected var subscription: Disposable? = null

  fun getDetailProject(projectId: Int) {
    // Each call overwrites the stored Disposable, so onCleared can only dispose the latest
    // request.
    subscription = ApiNetwork.startService()
      .getTaskForDetail(projectId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ response: DataResponseModel<TaskResponseModel> ->
        response.data?.apply {
          title.set(name)
          // The qualified receiver is needed because inside apply the bare name resolves to the
          // response data's description, not this field.
          this@DetailProjectViewModel.description.set(this.description)

          // When measurement is null, the metric fields keep their previous values.
          measurement?.apply {
            metricProgressPercentage.set("${numberFormat(progressPercentage)}%")
            metricValue.set(String.format(Locale.getDefault(), "%s / %s (%s)", numberFormat(currentValue), numberFormat(targetValue), unit))

            // Divides the percentage by 100 before converting, to give the bar a fraction rather
            // than a percentage.
            metricProgress.set((progressPercentage / 100).toFloat())
            // The response colour is given without the leading '#', so one is prepended to form a
            // hex colour string.
            metricProgressColorHex.set("#$progressColorHex")
            metricCurrent.set(currentValue)

            val tempMetricTarget = numberFormat(targetValue) + " " + unit
            // Renders a grey localized "out of" label before the formatted target and unit, as a
            // Spanned for styled text.
            metricTarget.set(fromHtml(
                "<font color='#797979'>" +
                    LocaleProvider.getString("out of") +
                    "</font>" + " " +
                    tempMetricTarget
            ))
          }
          // The category is set only when the weight type is "type"; otherwise objectiveType keeps
          // its earlier value.
          if(PrefShareUtil.getConfig().objectiveWeightType == "type"){
            objectiveType.set(objectiveCategory)
          }
          // Clearing first stops a repeated load from duplicating users.
          this@DetailProjectViewModel.involvements.clear()
          // Assignees are listed first, everyone else after them
          for (n in involvements) {
            AppLogger.d("DetailProjectViewModel", "Role : ${n.role}")
            if (n.role == "assignee")
              // Each assignee goes in at index 0, so later assignees end up ahead of earlier ones.
              this@DetailProjectViewModel.involvements.add(
                  0,
                  UserItem()
                      .setUserId(n.user?.id)
                      .setName(n.user?.name)
                      .setEmail(n.user?.email)
                      .setRole(n.user?.role)
                      .setTaskCount(n.user?.userTaskCount)
                      .setUserProfileUrl(n.user?.profilePicture)
                      .setWorkloadStatus(n.user?.workloadStatus)
              )
            else
              this@DetailProjectViewModel.involvements.add(
                  UserItem()
                      .setUserId(n.user?.id)
                      .setName(n.user?.name)
                      .setEmail(n.user?.email)
                      .setRole(n.user?.role)
                      .setTaskCount(n.user?.userTaskCount)
                      .setUserProfileUrl(n.user?.profilePicture)
                      .setWorkloadStatus(n.user?.workloadStatus)
              )
          }
          // Shows how many users lie beyond the first five; with 8 involvements this gives "+3".
          this@DetailProjectViewModel.moreUser.set("+${this@DetailProjectViewModel.involvements.size - 5}")
        }
      }, { throwable: Throwable ->
        // Errors are ignored
      })
  }

  /**
   * Disposing here stops a pending request from updating fields after the ViewModel is cleared.
   */
  override fun onCleared() {
    super.onCleared()
    if (subscription?.isDisposed == false) {
    }
    subscription?.dispose()
    subscription = null
  }
}
