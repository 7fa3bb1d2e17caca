/*
 * Models one notification list row. Its view type is fixed at construction, and the optional view
 * model is attached afterwards through a setter that returns the same instance.
 */
package co.norrilin.performance.models.item

import android.support.annotation.IntDef
import co.norrilin.performance.viewmodel.main.ItemNotificationViewModel

class NotificationItem {
    @ViewType
    val viewType: Int
    var notificationViewModel: ItemNotificationViewModel? = null
        private set

    constructor(@ViewType viewType: Int) {
        this.viewType = viewType
    }

    fun setNotificationViewModel(notificationViewModel: ItemNotificationViewModel?): NotificationItem {
        this.notificationViewModel = notificationViewModel
        return this
    }

    /**
     * This check happens only at compile time: lint limits viewType to 1 or 0, but at run time any
     * Int is accepted and stored.
     */
    @IntDef(TYPE_NOTIFICATION, TYPE_EMPTY)
    @Retention(AnnotationRetention.SOURCE)
    internal annotation class ViewType

    companion object {
        const val TYPE_NOTIFICATION = 1
        const val TYPE_EMPTY = 0
    }
}
