/*
 * Shows the followers of one task in a refreshable list and lets the user add or remove them. The
 * launching intent carries the task id, the assignee and assigner ids, and two flags that decide
 * whether an Add menu action and per-row removal are offered. Adding opens SelectUserActivity, and
 * the chosen user comes back as a SelectUserEvent on the RxBus. Removing goes through a
 * confirmation dialog. Both call TaskProvider behind a LoadToastDialog whose success listener
 * reloads the list and broadcasts a DataUpdateEvent, and onDestroy disposes the bus and request
 * subscriptions.
 */
package co.norrilin.performance.ui.task

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AlertDialog
import android.view.Menu
import android.widget.TextView
import android.widget.Toast
import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.event.SelectUserEvent
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.ui.user.SelectUserActivity
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.listener.TListener
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel
import co.norrilin.performance.viewmodel.task.ItemFollowersViewModel
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.progress.LoadToastDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FollowersActivity : BaseActivity() {
    companion object {
        private val EXTRA_TASK_ID = "taskId"
        private val EXTRA_REMOVABLE = "removable"
        private val EXTRA_ADDABLE = "addable"
        private val EXTRA_ASSIGNEE_ID = "assigneeId"
        private val EXTRA_ASSIGNER_ID = "assignerId"

        /**
         * The ids are nullable, so a null taskId arrives in onCreate as the -1 default, and the
         * screen closes at once.
         */
        fun startActivity(context: Context, taskId: Int?, assigneeId: Int?, assignerId: Int?, addable: Boolean, removable: Boolean) {
            val intent = Intent(context, FollowersActivity::class.java)
            intent.putExtra(EXTRA_TASK_ID, taskId)
            intent.putExtra(EXTRA_ADDABLE, addable)
            intent.putExtra(EXTRA_REMOVABLE, removable)
            intent.putExtra(EXTRA_ASSIGNEE_ID, assigneeId)
            intent.putExtra(EXTRA_ASSIGNER_ID, assignerId)
            context.startActivity(intent)
        }
    }

    /**
     * Task id read once in onCreate and passed to every TaskProvider call below.
     */
    private var id: Int = 0
    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<ItemFollowersViewModel>>
    private lateinit var adapter: FollowersAdapter
    private var subscriptionBus: Disposable? = null
    /**
     * Holds only the most recent add or remove request; starting a new one replaces the reference
     * without disposing the earlier one.
     */
    private var subscription: Disposable? = null
    /**
     * Stays -1 when the extra is absent, and is still put into the exclusion list in onClickADD.
     */
    private var assigneeId: Int = 0
    private var assignerId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Finishing and returning before setContentView leaves the lateinit fields unset, which is
        // fine because onDestroy touches only the nullable subscriptions.
        id = intent.getIntExtra(EXTRA_TASK_ID, -1)
        if (id == -1) {
            finish()
            return
        }
        assigneeId = intent.getIntExtra(EXTRA_ASSIGNEE_ID, -1)
        assignerId = intent.getIntExtra(EXTRA_ASSIGNER_ID, -1)
        setAsChildActivity()

        val binding = DataBindingUtil.setContentView<CommonRecyclerBinding>(this, R.layout.common_recycler)
        adapter = FollowersAdapter(intent.getBooleanExtra(EXTRA_REMOVABLE, false))
        // Each row's delete action goes to a confirmation dialog rather than straight to the
        // request.
        adapter.setOnDeleteFollower(TListener<ItemFollowersViewModel> { this.onDeleteFollower(it) })
        viewModel = CommonRecyclerViewModel(adapter)
        viewModel.onSuccess = { this.success(it) }
        viewModel.showAction.set(false)
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener { this.onRefresh() }
        viewModel.setEmptyMessage(LocaleProvider.getString("No followers yet"))
        // The source observable must be set before loadData; the first load passes false, while a
        // pull-to-refresh passes true.
        viewModel.setObservable(TaskProvider.getTaskFollowers(id))
        binding.data = viewModel
        viewModel.loadData(this, false)

        // Subscribed after the view model exists, since a bus event leads to addFollower, which
        // reloads through it.
        initSubscriptionBus()

        title = LocaleProvider.getString("Followers")
    }

    private fun onDeleteFollower(user: ItemFollowersViewModel) {
        AlertDialog.Builder(this, R.style.AlertDialog)
                .setTitle(user.userName.get())
                .setMessage(LocaleProvider.getString("Remove follower?"))
                .setPositiveButton(LocaleProvider.getString("Remove")) { dialog, which -> this@FollowersActivity.deleteFollower(user.userId) }
                .setNegativeButton(LocaleProvider.getString("Cancel")) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    private fun success(itemFollowersViewModels: ArrayList<ItemFollowersViewModel>) {
        // Marks loading as finished before the new list replaces the adapter's items.
        adapter.setLoaded()
        adapter.setItems(itemFollowersViewModels)
    }

    private fun initSubscriptionBus() {
        // Receives every bus event but acts only on SelectUserEvent. Because delay runs on
        // RxJava's computation scheduler by default, the subscriber ends up off the main thread,
        // which is why addFollower wraps its work in runOnUiThread.
        subscriptionBus = RxBus.getDefault().toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribe({ o ->
                    if (o is SelectUserEvent) {
                        // A missing user gives a null id, which is passed on to the request
                        // unchanged.
                        val user = o.user?.userId
                        addFollower(user)
                    }
                }, { it.printStackTrace() })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The Add action is shown only when the launching intent allowed adding.
        if (intent.getBooleanExtra(EXTRA_ADDABLE, false)) {
            menuInflater.inflate(R.menu.menu_textview, menu)
            val menuItem = menu.findItem(R.id.action_textview)
            val textView = menuItem.actionView as TextView
            textView.text = LocaleProvider.getString("Add")
            textView.setOnClickListener({ onClickADD() })
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun onClickADD() {
        // Current followers, the assignee and the assigner can't be picked again
        val exclude = IntArray(adapter.getFollowersId().size + 2)
        // With followers [4, 9], assignee 2 and assigner 7, the array becomes [4, 9, 2, 7]; the
        // two extra slots always hold the assignee and assigner ids, even when they are -1.
        for (i in 0 until adapter.getFollowersId().size) {
            exclude[i] = adapter.getFollowersId()[i]
        }
        exclude[adapter.getFollowersId().size] = assigneeId
        exclude[adapter.getFollowersId().size + 1] = assignerId
        // The array is spread into the vararg parameter.
        SelectUserActivity.startActivity(this, false, *exclude)
    }

    fun onRefresh() {
        viewModel.loadData(this, true)
    }

    private fun addFollower(userId: Int?) {
        this@FollowersActivity.runOnUiThread {
            val loadToastDialog = LoadToastDialog.newInstance(this@FollowersActivity, LocaleProvider.getString("Adding Follower") + "...")
            loadToastDialog.setOnSuccessListener(Runnable { onSuccessDismiss() })
            loadToastDialog.show()
            subscription = TaskProvider.addFollowers(id, userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ dataResponseModel -> loadToastDialog.success() }) { throwable ->
                        throwable.printStackTrace()
                        loadToastDialog.error()
                        // A Snackbar is shown only when the error has a message; otherwise only
                        // the dialog shows the error.
                        val message = throwable.message
                        if (message != null) {
                            SnackBar.make(this@FollowersActivity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
        }
    }

    private fun deleteFollower(userId: Int) {
        val loadToastDialog = LoadToastDialog.newInstance(this, LocaleProvider.getString("Deleting") + "...")
        loadToastDialog.setOnSuccessListener(Runnable { onSuccessDismiss() })
        loadToastDialog.show()
        subscription = TaskProvider.removeFollowers(id, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dataResponseModel ->
                    loadToastDialog.success()
                    // Removal also reloads right here, in addition to any reload made by the
                    // dialog's success listener.
                    viewModel.loadData(this@FollowersActivity)
                }) { throwable ->
                    throwable.printStackTrace()
                    loadToastDialog.error()
                    val message = throwable.message
                    if (message != null) {
                        SnackBar.make(this@FollowersActivity, message, Toast.LENGTH_SHORT).show()
                    }
                }
    }

    /**
     * Reloads the list, then tells other bus subscribers that data changed.
     */
    internal fun onSuccessDismiss() {
        viewModel.loadData(this@FollowersActivity)
        RxBus.getDefault().send(DataUpdateEvent())
    }

    override fun onDestroy() {
        // Disposes both subscriptions so late responses or bus events don't reach a destroyed
        // activity, then clears the references.
        if (subscriptionBus != null && !subscriptionBus!!.isDisposed) {
            subscriptionBus!!.dispose()
        }
        if (subscription != null && !subscription!!.isDisposed) {
            subscription!!.dispose()
        }
        subscriptionBus = null
        subscription = null
        super.onDestroy()
    }
}
