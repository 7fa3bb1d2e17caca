/*
 * Shows one user group as a list of its users, with an Assign action and an Edit menu entry. The
 * group id from the launching intent picks the data source given to the shared recycler view
 * model. The view model loads the data, and its onSuccess callback fills the adapter and the
 * screen's state. A bus subscription made in onCreate finishes the screen when any event arrives.
 * The subscription is disposed in onDestroy.
 */
package co.norrilin.performance.ui.user

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.event.UserGroupEvent
import co.norrilin.performance.models.item.UserGroupItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.ViewBindingTransition
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DetailUserGroupActivity : BaseActivity() {

    private lateinit var viewModel: CommonRecyclerViewModel<UserGroupItem>
    private lateinit var adapter: DetailUserGroupAdapter

    /**
     * Null until the first successful load, so Edit and Assign fall back to an empty UserGroupItem
     * before that.
     */
    private var userGroup: UserGroupItem? = null

    private var busDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribing before the layout is set means an event that arrives during setup still
        // closes the screen.
        setRxBus()

        val binding = DataBindingUtil.setContentView<CommonRecyclerBinding>(this, R.layout.common_recycler)

        adapter = DetailUserGroupAdapter()
        viewModel = CommonRecyclerViewModel(adapter)

        // A missing extra gives -1, and that value is passed to the provider as is.
        val groupId = intent.getIntExtra(EXTRA_GROUP_ID, -1)
        viewModel.setObservable(UserProvider.getUserGroup(groupId))

        viewModel.onSuccess = { this.onSuccess(it) }
        viewModel.onClickAction = View.OnClickListener { this.onAssign(it) }
        // Pull-to-refresh passes true to loadData, while onResume calls the plain form.
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener { viewModel.loadData(this@DetailUserGroupActivity, true) }

        binding.data = viewModel
        binding.addOnRebindCallback(ViewBindingTransition())

        setAsChildActivity()

        title = LocaleProvider.getString("Detail Group")
    }

    override fun onResume() {
        super.onResume()
        // Data is loaded again each time the screen returns to the foreground, not only once in
        // onCreate.
        viewModel.loadData(this)
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops bus events from reaching finish() on a destroyed
        // activity.
        busDisposable?.dispose()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)

        val menuItem = menu.findItem(R.id.action_textview)

        val textView = menuItem.actionView as TextView
        textView.text = LocaleProvider.getString("Edit")
        // The click is handled on the TextView that serves as the action view, not through the
        // menu item itself.
        textView.setOnClickListener { view -> this@DetailUserGroupActivity.editGroup() }

        return super.onCreateOptionsMenu(menu)
    }

    // Closes this screen whenever any event arrives on the bus
    private fun setRxBus() {
        // Work moves to the io scheduler, and results come back on the main thread so finish()
        // runs there.
        busDisposable = RxBus.getDefault().toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    finish()
                }, Throwable::printStackTrace)
    }

    private fun editGroup() {
        EditUserGroupActivity.startActivity(this, UserGroupEvent(userGroup ?: UserGroupItem()),
                isNew = false)
    }

    fun onSuccess(response: UserGroupItem) {
        title = response.groupName
        this.userGroup = response
        // The adapter rows come from the loaded group's users, and the group is kept for Edit and
        // Assign.
        adapter.setItems(response.users)

        viewModel.actionString.set(LocaleProvider.getString("Assign"))
        viewModel.redButton.set(true)
        viewModel.setShowAction(true)
    }

    private fun onAssign(v: View) {
        // The chosen group is published on the bus before this screen closes.
        RxBus.getDefault().send(UserGroupEvent(userGroup ?: UserGroupItem()))
        finish()
    }

    companion object {

        /**
         * The same key is used to write the extra in startActivity and to read it in onCreate.
         */
        private var EXTRA_GROUP_ID = "group_id"

        fun startActivity(context: Context, groupId: Int) {
            val intent = Intent(context, DetailUserGroupActivity::class.java)
            intent.putExtra(EXTRA_GROUP_ID, groupId)
            context.startActivity(intent)
        }
    }
}
