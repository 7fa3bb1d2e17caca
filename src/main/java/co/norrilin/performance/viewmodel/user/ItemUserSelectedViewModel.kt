package co.norrilin.performance.viewmodel.user

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField
import android.view.View

/**
 * Both arguments may be null, so bound views must handle a missing name or profile URL.
 */
class ItemUserSelectedViewModel(userName: String?, userProfileUrl: String?) : ViewModel() {

    val userProfileUrl: ObservableField<String> = ObservableField(userProfileUrl)
    val userName: ObservableField<String> = ObservableField(userName)

    // No-op by default; replaced through the setter by the owner of the item
    var deleteUser: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {

        }

    }

}
