/*
 * Holds the bound display fields for one follower row; clickDeleteFollower stays null until a
 * handler is assigned, separate from the isRemovable flag.
 */
package co.norrilin.performance.viewmodel.task

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

class ItemFollowersViewModel : ViewModel() {

    var userId = 0
    var userPhotoUrl = ObservableField<String>()
    var userName = ObservableField<String>()
    var role = ObservableField<String>()
    var isRemovable = ObservableBoolean()
    var clickDeleteFollower: View.OnClickListener? = null
}
