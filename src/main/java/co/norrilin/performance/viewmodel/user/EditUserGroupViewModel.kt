/*
 * Backs a screen that edits a user group's name and members, then creates or updates that group on
 * the server. Initial members come from the UserGroupEvent passed in, and users picked in
 * SelectUserActivity come back over RxBus as SelectUserEvent and are added to the adapter. submit
 * checks the name and member count, then creates or updates depending on whether a group id was
 * given; both paths send the same payload built from teamName and the adapter. The group returned
 * by the server is kept in userGroupItem and broadcast as a UserGroupEvent once the progress
 * dialog reports success.
 */
package co.norrilin.performance.viewmodel.user

import android.arch.lifecycle.ViewModel
import android.content.Context
import android.databinding.ObservableField
import android.support.v7.app.AlertDialog
import android.view.View

import co.norrilin.performance.R
import co.norrilin.performance.event.SelectUserEvent
import co.norrilin.performance.event.UserGroupEvent
import co.norrilin.performance.models.Request.MembershipsRequestBody
import co.norrilin.performance.models.Request.UserGroupRequestBody
import co.norrilin.performance.models.item.UserGroupItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.user.EditUserGroupAdapter
import co.norrilin.performance.ui.user.SelectUserActivity
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EditUserGroupViewModel(userGroup: UserGroupEvent) : ViewModel() {
    var teamName = ObservableField<String>(userGroup.userGroup.groupName)
    var teamNameError = ObservableField<String>()
    var addString = ObservableField<String>(LocaleProvider.getString("Add Coworker"))
    var adapter: EditUserGroupAdapter = EditUserGroupAdapter()
    private var subscriptionBus: Disposable? = null
    private var subscription: Disposable? = null
    private var userGroupItem: UserGroupItem? = null

    init {
        adapter.setItems(userGroup.userGroup.users)
        setRxBus()
    }

    private fun setRxBus() {
        // The bus is watched for the ViewModel's whole lifetime. Only a SelectUserEvent with a
        // non-null user changes state; other event types are ignored. An error ends the
        // subscription after printing its stack trace.
        subscriptionBus = RxBus.getDefault().toObservables().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is SelectUserEvent -> it.user?.let { user ->
                        adapter.addUser(user)
                    }
                }
            }, {
                it.printStackTrace()
            })
    }

    var onClickAdd: View.OnClickListener = View.OnClickListener { v ->
        v.context.let { context ->
            SelectUserActivity.startActivity(context, false, *adapter.getExcludeUsersId())
        }
    }

    private fun getPayload(): UserGroupRequestBody {
        return UserGroupRequestBody.Builder()
            .setName(teamName.get())
            .setMemberships(adapter.getUsersId().mapTo(ArrayList()) { MembershipsRequestBody(it) })
            .build()
    }

    private fun save(view: View) {
        val loadToastDialog =
            LoadToastDialog.newInstance(view.context, "${LocaleProvider.getString("Saving")}...")
        // The UserGroupEvent is sent from the dialog's success listener, not from the network
        // callback. It therefore reads the userGroupItem stored in the success branch below.
        loadToastDialog.setOnSuccessListener {
            loadToastSuccess()
        }
        loadToastDialog.show()
        // Reassigning subscription drops the handle of any earlier request, so onCleared can
        // dispose only the latest one.
        subscription = UserProvider.createUserGroup(getPayload()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                userGroupItem = it
                loadToastDialog.success()
            }, {
                it.printStackTrace()
                loadToastDialog.error()
                // A failure that has no message shows no snackbar, only the dialog's error state.
                it.message?.let { message ->
                    SnackBar.make(view, message, 0).show()
                }
            })
    }

    private fun update(view: View, groupId: Int) {
        val loadToastDialog =
            LoadToastDialog.newInstance(view.context, "${LocaleProvider.getString("Updating")}...")
        loadToastDialog.setOnSuccessListener {
            loadToastSuccess()
        }
        loadToastDialog.show()
        // Same flow as save, but the request is sent against the existing group id.
        subscription = UserProvider.updateUserGroup(groupId, getPayload()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                userGroupItem = it
                loadToastDialog.success()
            }, {
                it.printStackTrace()
                loadToastDialog.error()
                it.message?.let { message ->
                    SnackBar.make(view, message, 0).show()
                }
            })
    }

    fun submit(view: View, groupId: Int?) {
        // Nothing is sent when validation fails. isValid has already shown the reason.
        if (isValid(view.context))
            if (groupId == null)
                save(view)
            else
                update(view, groupId)
    }

    private fun isValid(context: Context): Boolean {
        if (teamName.get().isNullOrBlank()) {
            // Calling notifyChange before set makes observers refresh even when the same error
            // text is set again. ObservableField.set does not notify when the new value is equal
            // to the old one.
            teamNameError.notifyChange()
            teamNameError.set(LocaleProvider.getString("Please insert group name"))
            return false
        }

        // A group needs at least two members. Zero and one each get their own alert: one id fails,
        // two pass.
        if (adapter.getUsersId().size == 0) {
            AlertDialog.Builder(context, R.style.AlertDialog)
                .setMessage(LocaleProvider.getString("Please add the coworker(s) first"))
                .setPositiveButton(LocaleProvider.getString("OK"), null).show()
            return false

        } else if (adapter.getUsersId().size == 1) {
            AlertDialog.Builder(context, R.style.AlertDialog)
                .setMessage(LocaleProvider.getString("coworker should be more than one"))
                .setPositiveButton(LocaleProvider.getString("OK"), null).show()
            return false
        }

        return true
    }

    private fun loadToastSuccess() {
        // If no response has been stored, an empty UserGroupItem is sent instead of null.
        RxBus.getDefault().send(UserGroupEvent(userGroupItem ?: UserGroupItem()))
    }

    override fun onCleared() {
        super.onCleared()
        // Each subscription is disposed only while still active, and both references are then
        // cleared.
        if (subscriptionBus?.isDisposed == false)
            subscriptionBus?.dispose()

        if (subscription?.isDisposed == false)
            subscription?.dispose()

        subscriptionBus = null
        subscription = null
    }
}
