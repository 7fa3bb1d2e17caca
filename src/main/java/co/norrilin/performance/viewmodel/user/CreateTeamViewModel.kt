/*
 * Backs a create-or-edit team screen. It seeds two-way bound fields and the member adapter from a
 * UserGroupEvent. submit validates, then creates or updates the group through UserProvider: the
 * work runs on the io scheduler and results arrive on the main thread. Each request shows a
 * LoadToastDialog, and that dialog's success listener opens MainActivity. Every request overwrites
 * the shared subscription field, and onCleared disposes it.
 */
package co.norrilin.performance.viewmodel.user

import android.arch.lifecycle.ViewModel
import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v7.app.AlertDialog
import android.view.View

import co.norrilin.performance.R
import co.norrilin.performance.event.UserGroupEvent
import co.norrilin.performance.models.Request.MembershipsRequestBody
import co.norrilin.performance.models.Request.UserGroupRequestBody
import co.norrilin.performance.models.item.UserGroupItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.ui.task.SelectAssigneeActivity
import co.norrilin.performance.ui.user.CreateTeamAdapter
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

/**
 * userGroup provides the starting name, description, id and members. isNewGroup is only mirrored
 * into isFromNewGroup for the layout to read.
 */
class CreateTeamViewModel(var userGroup: UserGroupEvent, isNewGroup: Boolean) : ViewModel() {

    private var subscriptionBus: Disposable? = null
    /**
     * Holds only the most recent request, because save, update and deleteTeam each overwrite it.
     * onCleared can therefore dispose only the last one started.
     */
    private var subscription: Disposable? = null
    private var userGroupItem: UserGroupItem? = null
    /**
     * Values are read once at construction. After that, edits come from the bound view, not from
     * userGroup.
     */
    var teamName = ObservableField<String>(userGroup.userGroup.groupName)
    var description = ObservableField<String>(userGroup.userGroup.description)
    var teamNameError = ObservableField<String>()
    var isFromNewGroup = ObservableBoolean()
    var adapter = CreateTeamAdapter()
    /**
     * Captured at construction and read by deleteTeam, independent of the groupId passed to
     * submit.
     */
    private var groupId: Int?
    private var groupName: String?

    init {
        this.isFromNewGroup.set(isNewGroup)
        groupId = userGroup.userGroup.groupId
        groupName = userGroup.userGroup.groupName
        adapter.setItems(userGroup.userGroup.users)
    }

    private fun getPayload(): UserGroupRequestBody =
            UserGroupRequestBody.Builder()
                    .setName(teamName.get())
                    .setDescription(description.get())
                    .setVisibility("open")
                    .setMemberships(memberList()).build()

    /**
     * Builds one membership entry per id in adapter.getUsersId(), keeping the adapter's order. It
     * yields an empty list when no ids are set, but isValid blocks submission before that.
     */
    private fun memberList(): ArrayList<MembershipsRequestBody> {
        val mutableList = ArrayList<MembershipsRequestBody>()
        adapter.getUsersId().mapTo(mutableList) { MembershipsRequestBody(it) }
        return mutableList
    }

    /**
     * Only a UserGroupEvent is handled, and it replaces the adapter's member list wholesale. Any
     * other object is ignored.
     */
    fun observeBusEvent(t: Any) {
        when (t) {
            is UserGroupEvent -> {
                adapter.setItems(t.userGroup.users)
            }
        }
    }

    /**
     * The groupId argument picks the request: null creates a new group, while 12 calls
     * updateUserGroup(12, payload). Nothing is sent when validation fails.
     */
    fun submit(view: View, groupId: Int?) {
        if (isValid(view.context)) {
            if (groupId == null) {
                save(view)
            } else {
                update(view, groupId)
            }
        }
    }

    fun addNewMember(v: View) {
        // Passes the current selection so the picker can start from the members already chosen.
        val selectedIDS = UserGroupItem().setUsers(adapter.selectedMember)
        SelectAssigneeActivity.startActivity(v.context, LocaleProvider.getString("Add member"), selectedIDS, false, true, null, -1)
    }

    private fun save(view: View) {
        val loadToastDialog = LoadToastDialog.newInstance(view.context, "${LocaleProvider.getString("Saving")}...")
        // Navigation waits for the dialog's success listener, which fires after
        // loadToastDialog.success() is called in onNext.
        loadToastDialog.setOnSuccessListener {
            loadToastSuccess(view.context)
        }
        loadToastDialog.show()
        subscription = UserProvider
                .createUserGroup(getPayload())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.userGroupItem = it
                    loadToastDialog.success()
                }, {
                    // The error path shows the throwable's message in a SnackBar only when that
                    // message is non-null. The dialog is marked as failed either way.
                    it.printStackTrace()
                    loadToastDialog.error()
                    it.message?.let { error ->
                        SnackBar.make(view, error, 0).show()
                    }
                })
    }

    private fun update(view: View, groupId: Int) {
        val loadToastDialog = LoadToastDialog.newInstance(view.context, "${LocaleProvider.getString("Updating")}...")
        loadToastDialog.setOnSuccessListener {
            loadToastSuccess(view.context)
        }
        loadToastDialog.show()
        // The payload is built when update is called, so it reflects the field values at submit
        // time.
        subscription = UserProvider
                .updateUserGroup(groupId, getPayload())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this.userGroupItem = it
                    loadToastDialog.success()
                }, {
                    it.printStackTrace()
                    loadToastDialog.error()
                    it.message?.let { error ->
                        SnackBar.make(view, error, 0).show()
                    }
                })
    }

    fun deleteTeam(v: View) {
        val loadToastDialog = LoadToastDialog.newInstance(v.context, "${LocaleProvider.getString("Deleting")}...")
        loadToastDialog.setOnSuccessListener {
            loadToastSuccess(v.context)
        }
        loadToastDialog.show()
        // Uses the id captured in init, which may be null for a new group.
        subscription = UserProvider
                .deleteUserGroup(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadToastDialog.success()
                }, {
                    it.printStackTrace()
                    loadToastDialog.error()
                    it.message?.let { error ->
                        SnackBar.make(v, error, 0).show()
                    }
                })
    }

    /**
     * Checks run in order and stop at the first failure. For a valid name with one member id, the
     * first two checks pass and the third returns false.
     */
    private fun isValid(context: Context): Boolean {
        if (teamName.get().isNullOrBlank()) {
            // ObservableField.set does not notify listeners when the new value equals the current
            // one. notifyChange forces a refresh so the same message shows again on a repeated
            // failure.
            teamNameError.notifyChange()
            teamNameError.set(LocaleProvider.getString("Please insert group name"))
            return false
        }

        if (adapter.getUsersId().size == 0) {
            AlertDialog.Builder(context, R.style.AlertDialog)
                    .setMessage(LocaleProvider.getString("Please add the team member first"))
                    .setPositiveButton(LocaleProvider.getString("OK"), null)
                    .show()
            return false
        }

        // A team needs at least two members, so both zero and one member are rejected.
        if (adapter.getUsersId().size == 1) {
            AlertDialog.Builder(context, R.style.AlertDialog)
                    .setMessage(LocaleProvider.getString("Team member should be more than one"))
                    .setPositiveButton(LocaleProvider.getString("OK"), null)
                    .show()
            return false
        }

        return true

    }

    override fun onCleared() {
        super.onCleared()

        // Disposes only streams that are still active, then clears both references.
        subscriptionBus?.apply {
            if (!this.isDisposed) {
                this.dispose()
            }
        }

        subscription?.apply {
            if (!this.isDisposed) {
                this.dispose()
            }
        }

        this.subscriptionBus = null
        this.subscription = null
    }

    private fun loadToastSuccess(context: Context) {
        context.startActivity(MainActivity.newIntent(context, 0, false))
    }
}
