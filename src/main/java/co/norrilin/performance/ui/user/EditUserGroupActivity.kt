/*
 * Screen for creating or editing a user group. The group and a new-or-edit flag travel as Intent
 * extras set by startActivity, which onCreate reads back to build an EditUserGroupViewModel and
 * pick the title. The toolbar's Save text submits the view model with the group's id.
 */
package co.norrilin.performance.ui.user

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityEditUserGroupBinding
import co.norrilin.performance.event.UserGroupEvent
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.viewmodel.user.EditUserGroupViewModel

import java.io.Serializable

class EditUserGroupActivity: BaseActivity() {
    companion object {
        /**
         * Both keys must match between startActivity and onCreate.
         */
        val EXTRA_USERS = "users"
        val EXTRA_IS_NEW ="isNew"
        fun startActivity(context: Context, userGroup: UserGroupEvent, isNew: Boolean) {
            val intent = Intent(context, EditUserGroupActivity::class.java)
            // The cast throws at runtime unless UserGroupEvent is Serializable.
            intent.putExtra(EXTRA_USERS, userGroup as Serializable?)

            intent.putExtra(EXTRA_IS_NEW, isNew)
            context.startActivity(intent)
        }
    }
    private lateinit var viewModel: EditUserGroupViewModel
    private lateinit var userGroupEvent: UserGroupEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityEditUserGroupBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user_group)

        // A non-null cast, so starting this activity without the EXTRA_USERS extra throws here.
        userGroupEvent = intent.getSerializableExtra(EXTRA_USERS) as UserGroupEvent
        // A missing flag defaults to false, which gives the "Edit Group" title.
        val isNewGroup = intent.getBooleanExtra(EXTRA_IS_NEW, false)
        viewModel = EditUserGroupViewModel(userGroupEvent)
        binding.data = viewModel
        setAsChildActivity()
        setTitle(if (isNewGroup) LocaleProvider.getString("Save Group")
        else LocaleProvider.getString("Edit Group"))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)
        val menuItem = menu.findItem(R.id.action_textview)
        val textView = menuItem.actionView as TextView
        textView.text = LocaleProvider.getString("Save")
        // The group id comes from the event received at start, not from any edits held in the view
        // model.
        textView.setOnClickListener { view -> viewModel.submit(view, userGroupEvent.userGroup.groupId) }
        return super.onCreateOptionsMenu(menu)
    }
}
