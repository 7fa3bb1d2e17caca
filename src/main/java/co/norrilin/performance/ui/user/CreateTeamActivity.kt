/*
 * Shows the screen for creating a new team or editing an existing one. Three intent extras
 * configure it: startActivity writes them and onCreate reads them back. onCreate builds a
 * CreateTeamViewModel from the passed UserGroupEvent, or from an empty group when none was passed,
 * and binds it to the layout. RxBus events are forwarded to that view model on the main thread
 * until onDestroy disposes the subscription. The toolbar's text action submits through the view
 * model, and on first creation the member picker may open at once.
 */
package co.norrilin.performance.ui.user

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.view.ViewCompat
import android.view.Menu
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityCreateTeamBinding
import co.norrilin.performance.event.UserGroupEvent
import co.norrilin.performance.models.item.UserGroupItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.ui.task.SelectAssigneeActivity
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.viewmodel.user.CreateTeamViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.Serializable

class CreateTeamActivity : BaseActivity() {
    private var isNewGroup: Boolean= false
    private var isSelectUser: Boolean=false
    private  var userGroupEvent: UserGroupEvent? = null
    private var subscriptionBus: Disposable? = null
    private lateinit var binding: ActivityCreateTeamBinding
    private lateinit var viewModel: CreateTeamViewModel

    companion object {
        val EXTRA_USERS = "users"
        val EXTRA_IS_NEW = "isNew"
        val EXTRA_IS_SELECT_USER = "isSelectUser"
        fun startActivity(context: Context, isNew: Boolean, isSelectUser: Boolean, userGroupEvent: UserGroupEvent? = null) {
            val intent = Intent(context, CreateTeamActivity::class.java)
            intent.putExtra(EXTRA_IS_NEW, isNew)
            // The cast makes Kotlin pick the Serializable overload of putExtra; a null event
            // stores a null extra, which onCreate reads back as null.
            intent.putExtra(EXTRA_USERS, userGroupEvent as Serializable?)
            intent.putExtra(EXTRA_IS_SELECT_USER, isSelectUser)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_team)
        userGroupEvent = intent.getSerializableExtra(EXTRA_USERS) as UserGroupEvent?
        isNewGroup = intent.getBooleanExtra(EXTRA_IS_NEW, false)
        isSelectUser = intent.getBooleanExtra(EXTRA_IS_SELECT_USER, false)
        // With no event passed, as when creating a team, the view model gets a UserGroupEvent
        // wrapping a fresh UserGroupItem, so it never receives null.
        viewModel = CreateTeamViewModel(userGroupEvent ?: UserGroupEvent(UserGroupItem()), isNewGroup)
        binding.viewModel = viewModel
        observeBusEvent()
        setAsChildActivity()
        // This is skipped when restoring from saved state, so recreating the activity, for example
        // on rotation, does not open the member picker a second time.
        if (savedInstanceState == null) initSelectUser()
        title = if (isNewGroup) LocaleProvider.getString("Create team") else LocaleProvider.getString("Edit Team")
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)
        (menu.findItem(R.id.action_textview).actionView as TextView).apply {
            text = if (isNewGroup) LocaleProvider.getString("Create team") else LocaleProvider.getString("Edit Team")
            setOnClickListener {
                // For a team opened without an event, the group id passed here is null.
                viewModel.submit(it, userGroupEvent?.userGroup?.groupId)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }


    private fun observeBusEvent() {
        // Subscribed on the io scheduler and observed on the main thread, so the view model
        // handles each event on the UI thread. An error is only printed, and under Rx rules it
        // ends the subscription.
        subscriptionBus = RxBus.getDefault().toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    viewModel.observeBusEvent(it)
                }, Consumer<Throwable> { ex -> ex.printStackTrace() }
                )

    }

    private fun initSelectUser() {
        // Opens the picker only when the caller asked for it, seeding it with the users of the
        // passed group, or with none when no event was given.
        if (isSelectUser) SelectAssigneeActivity.startActivity(this, LocaleProvider.getString("Add member"), UserGroupItem().setUsers(userGroupEvent?.userGroup?.users), false, true, null, -1)
    }

    override fun onDestroy() {
        // Disposing here stops bus events from reaching the view model after the activity is
        // destroyed.
        subscriptionBus?.dispose()
        super.onDestroy()
    }

}
