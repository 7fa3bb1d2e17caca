/*
 * Backs one notification row through data binding: the observable fields hold the text, age, image
 * and seen flag that the layout shows, and onClick is the row's click handler. A click on an
 * unseen row sends a ShowUnseenNotification event on RxBus, marks the row seen and starts a
 * background request to clear its unseen count. The request's disposable is kept so onCleared can
 * cancel it. Rows of type "objective" also open DetailTaskActivity for the constructor's id.
 */
package co.norrilin.performance.viewmodel.main

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.text.Spanned
import android.view.View

import co.norrilin.performance.event.ShowUnseenNotification
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.ui.task.DetailTaskActivity
import co.norrilin.performance.util.RxBus

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ItemNotificationViewModel(
    private val type: String,
    private val id: Int) : ViewModel() {

    /**
     * Id passed to the unseen-count delete request; it starts at 0, so it must be set before an
     * unseen row is clicked.
     */
    var notificationId = 0
    private var subscription: Disposable? = null
    var message = ObservableField<Spanned>()
    var ageIso8061 = ObservableField<String>()
    var imageUrl = ObservableField<String>()
    var imageResource = ObservableInt()
    /**
     * Starts as true, so a click skips the unseen branch unless a binder sets this to false first.
     */
    var isSeen = ObservableBoolean(true)

    fun onClick(view: View) {
        if (!isSeen.get()) {
            RxBus.getDefault().send(ShowUnseenNotification(1))
            // The row is marked seen before the request finishes, so a second click skips this
            // branch even if the request fails.
            isSeen.set(true)
            deleteNotificationCount()
        }
        if (type == "objective") {
            DetailTaskActivity.startActivity(view.context, id, "direct", "activities page")
        }
    }

    private fun deleteNotificationCount() {
        // Runs on the io scheduler; success is ignored and errors are only printed, so the row
        // stays marked seen after a failure.
        subscription = CommonProvider.deleteItemNotificationUnseenCount(notificationId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .subscribe({}, { it.printStackTrace() })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes only a subscription that is still live, then drops the reference.
        if (subscription?.isDisposed == false) {
            subscription?.dispose()
        }
        subscription = null
    }
}
