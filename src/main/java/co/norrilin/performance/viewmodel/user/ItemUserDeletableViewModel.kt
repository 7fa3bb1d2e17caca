/*
 * Models a user row that can show a delete control, copying the photo URL, name and role from a
 * UserItem into observables. Both click handlers start as empty listeners, and since they are vars
 * a caller can replace them.
 */
package co.norrilin.performance.viewmodel.user

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import co.norrilin.performance.models.item.UserItem

class ItemUserDeletableViewModel(user: UserItem, isDeletable: Boolean = true, withDivider: Boolean = true) : ViewModel() {
    var userPhotoUrl: ObservableField<String> = ObservableField(user.userProfileUrl)
    var userName: ObservableField<String> = ObservableField(user.name)
    var role: ObservableField<String> = ObservableField(user.role)
    var isDeletable: ObservableBoolean = ObservableBoolean(isDeletable)
    /**
     * Clickability follows isDeletable, so a row that cannot be deleted is not clickable either.
     */
    var isClickable: ObservableBoolean = ObservableBoolean(isDeletable)
    var withDivider: ObservableBoolean = ObservableBoolean(withDivider)

    var onClickItem: View.OnClickListener = View.OnClickListener {
    }

    var onClickDelete: View.OnClickListener = View.OnClickListener {
    }
}
