/*
 * Carries observable fields for a home-list header row that a layout binds to. Clicking the header
 * opens either a user profile or a team screen, depending on the flags given at construction.
 */
package co.norrilin.performance.viewmodel.main

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View

import co.norrilin.performance.event.UserGroupEvent
import co.norrilin.performance.ui.user.CreateTeamActivity
import co.norrilin.performance.ui.user.UserProfileActivity

class ItemHomeHeaderViewModel(val id: Int? = null, asUser: Boolean = false, asTeam: Boolean = false) : ViewModel() {
    val profileUrl = ObservableField<String>()
    val name = ObservableField<String>()
    val taskCount = ObservableField<String>()
    val iconResource = ObservableInt()
    val isNeedResponse = ObservableBoolean(false)
    val isExpand = ObservableBoolean(true)
    val isShowExpandIcon = ObservableBoolean(false)
    val asUser = ObservableBoolean(asUser)
    val asTeam = ObservableBoolean(asTeam)
    var taskCountInt = 0
    var onExpandClick: View.OnClickListener? = null

    /**
     * The user flag is checked first, so when both flags are true only the profile opens; when
     * neither is set, the click does nothing.
     */
    fun onUserClick(view: View){
        if(asUser.get()){
            UserProfileActivity.startActivity(view.context, id)
        }else if(asTeam.get()){
            CreateTeamActivity.startActivity(view.context, false, false, teamMember)
        }
    }

    var teamMember: UserGroupEvent? = null
}
