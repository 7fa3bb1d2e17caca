/*
 * Shows one user's profile and their task list in a paged recycler, with pull-to-refresh,
 * load-more and period filtering. The view model has one observable that is replaced before each
 * loadData call: getProfile for a full refresh, getProfileCurrentTask for the next page keyed by
 * olderThan, and getProfileFiltered when a ProfileFilterEvent arrives on RxBus. Every result
 * reaches onSuccess, where isRefresh decides whether the items replace the list or are appended to
 * it. The bus subscription is created in onCreate and disposed in onDestroy.
 */
package co.norrilin.performance.ui.user

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.view.Menu
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.event.ProfileFilterEvent
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.item.ProfileItem
import co.norrilin.performance.models.zip.ProfileZipModel
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.ui.task.DetailTaskActivity
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class UserProfileActivity: BaseActivity() {
    private lateinit var adapter: UserProfileAdapter
    /**
     * Stays -1 when the intent carries no user id.
     */
    private var userId = -1
    private lateinit var viewModel: CommonRecyclerViewModel<DataPaginationResponseModel<ProfileItem>>
    /**
     * Cursor for the next page, taken from the last response; null means there are no more pages.
     */
    private var olderThan: Int? = null

    /**
     * Set from the last full profile load and handed to getProfileFiltered, so a filtered load
     * starts from that data.
     */
    private var profileZipModel: ProfileZipModel = ProfileZipModel()
    private var subscriptionBus: Disposable? = null

    // for filter
    private var yearIdTemp: Int? = null
    private var filterQuarterTemp: String? = null
    private var periodStartDate: String? = null
    private var periodDueDate: String? = null

    companion object {
        private var EXTRA_USER_ID = "user_id"
        fun startActivity(context: Context, userId: Int?) {
            val intent = Intent(context, UserProfileActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, userId)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAsChildActivity()
        title = LocaleProvider.getString("Profile")
        val binding = DataBindingUtil.setContentView<CommonRecyclerBinding>(this, R.layout.common_recycler)
        userId = intent.getIntExtra(EXTRA_USER_ID, -1)
        adapter = UserProfileAdapter(userId, false).apply {
            setLoadMore(binding.recyclerView) {
                onLoadMore()
            }
            setOnItemClickListener {
                onItemCLick(it)
            }
        }
        // Set before the first load so that onSuccess replaces the list instead of appending to
        // it.
        isRefresh = true
        viewModel = CommonRecyclerViewModel<DataPaginationResponseModel<ProfileItem>>(adapter).apply {
            // periodStartDate and periodDueDate are still null at this point, so the first load
            // has no period filter; the callback's profile and zip model go to onLoadJustUserInfo.
            setObservable(UserProvider.getProfile(userId,periodStartDate, periodDueDate){ dataProfile, zipModel ->
                onLoadJustUserInfo(dataProfile, zipModel)
            })
            onSuccess = {
                onSuccess(it)
            }
            onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
                onRefresh()
            }
            loadData(this@UserProfileActivity, false)
        }
        binding.data = viewModel
        initSubscriptionBus()
    }

    private fun onLoadMore() {
        // A next page must be appended, so onSuccess has to take the addItems branch.
        isRefresh = false
        viewModel.setObservable(UserProvider.getProfileCurrentTask(userId, periodStartDate, periodDueDate, olderThan))
        viewModel.loadData(this, false)
    }

    private fun initSubscriptionBus(){
        subscriptionBus = RxBus.default.toObservables()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Events of any other type are ignored.
                when (it) {
                    is DataUpdateEvent -> {
                       onRefresh()
                    }
                    is ProfileFilterEvent -> {
                        periodStartDate = it.startDate
                        periodDueDate = it.dueDate
                        yearIdTemp = it.yearIdTemp
                        filterQuarterTemp = it.filterQuarterTemp
                        // The adapter gets the new period and filter values before the reload, so
                        // it already has them when the filtered items arrive.
                        adapter.setPeriodDate(periodStartDate, periodDueDate)
                        adapter.setFilterTemp(filterQuarterTemp, yearIdTemp)
                        onRefreshFilter()
                    }
                }
            }, { it.printStackTrace() })
    }

    /**
     * Read by onSuccess to choose between replacing and appending; each loader sets it before it
     * swaps the observable.
     */
    private var isRefresh = false
    private fun onRefresh() {
        isRefresh = true
        viewModel.setObservable(UserProvider.getProfile(userId, periodStartDate, periodDueDate){ dataProfile, zipModel ->
            onLoadJustUserInfo(dataProfile, zipModel)
        })
        viewModel.loadData(this, true)
    }

    private fun onRefreshFilter(){
        isRefresh = true
        viewModel.setObservable(UserProvider.getProfileFiltered(userId, periodStartDate, periodDueDate, profileZipModel))
        viewModel.loadDataWithToastDialog(this)
    }
    private fun onLoadJustUserInfo(profileItems: DataPaginationResponseModel<ProfileItem>, profileZipModel: ProfileZipModel) {
        this.profileZipModel = profileZipModel
        // The view model and adapter are only touched on the UI thread.
        runOnUiThread{
            viewModel.showContent()
            viewModel.isRefreshing.set(false)
            onSuccess(profileItems)
            adapter.showLoadingItem()
        }
    }

    private fun onSuccess(profileItems: DataPaginationResponseModel<ProfileItem>) {
        // For example, a response whose pagination.next is null leaves olderThan null, so the
        // adapter is marked as ended and load-more requests stop.
        olderThan = profileItems.pagination?.next?.olderThan
        adapter.setEndOfItem(olderThan == null)
        adapter.setLoaded()

        if (isRefresh){
            adapter.setItems(profileItems.data)
        } else {
            profileItems.data?.let { adapter.addItems(it) }
        }
    }

    fun onItemCLick(position: Int) {
        val item = adapter.getItem(position)
        // Falls back to -1 when the item or its task view model is missing.
        val taskId = item?.itemTaskViewModel?.taskId ?: -1
        DetailTaskActivity.startActivity(this, taskId, "direct from profile", "profile page")
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (PrefShareUtil.getConfig().featureConfig.updateProfile ||
            PrefShareUtil.getConfig().featureConfig.updateProfilePicture){
            menuInflater.inflate(R.menu.menu_textview, menu)
            val menuItem = menu?.findItem(R.id.action_textview)
            val textView = menuItem?.actionView as TextView
            textView.text = LocaleProvider.getString("Edit")
            textView.setOnClickListener {
                EditProfileActivity.startActivity(this)
            }
            // The Edit action appears only when the profile belongs to the signed-in user.
            menuItem!!.isVisible = userId == PrefShareUtil.getCurrentUserId()
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Disposing keeps bus events from calling onRefresh on a destroyed activity.
        if (subscriptionBus != null && !subscriptionBus!!.isDisposed){
            subscriptionBus!!.dispose()
        }
        subscriptionBus = null
        super.onDestroy()
    }
}
