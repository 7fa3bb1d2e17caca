/*
 * Shows one goal or task and lets the user act on it. onCreate wires a paginated recycler, a
 * comment bar with mention suggestions, an image picker and an RxBus listener. initSubscription
 * builds the TaskProvider observable from taskId, isAsGoal and olderThanId, then loadData runs it
 * and onSuccess receives the page. From the page's header item, onSuccess copies task state into
 * fields and calls setPermission, which turns the permission strings into menu items and buttons.
 * Every action (comment, follow, remind, a bus event) ends in onRefresh, which resets the paging
 * fields before loading again. The menu must already be created before setPermission can change
 * it.
 */
package co.norrilin.performance.ui.task

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.graphics.drawable.VectorDrawableCompat
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AlertDialog
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import co.norrilin.performance.R
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.event.CommentEvent
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.event.ReviewEvent
import co.norrilin.performance.models.Request.CommentRequestBody
import co.norrilin.performance.models.Response.CommentTemplateResponseModel
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.item.DetailTaskItem
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.ui.CommentProgressActivity
import co.norrilin.performance.ui.WriteCommentActivity
import co.norrilin.performance.ui.goal.CreateGoalActivity
import co.norrilin.performance.ui.review.PerformanceReviewWizardActivity
import co.norrilin.performance.ui.user.UserMentionAdapter
import co.norrilin.performance.util.AppUtil
import co.norrilin.performance.util.FileUtil
import co.norrilin.performance.util.ImagePicker
import co.norrilin.performance.util.MentionUtil
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel
import co.norrilin.performance.viewmodel.WriteCommentViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskDetailContentViewModel
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.progress.LoadToastDialog

import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Also acts as the image picker callback and the permission callback. For mentions, the comment
 * field calls onQueryReceived, whose search result goes through onReceiveSuggestionsResult to
 * displaySuggestions.
 */
class DetailTaskActivity : BaseActivity(), ImagePicker.Callback, EasyPermissions.PermissionCallbacks, QueryTokenReceiver, SuggestionsResultListener, SuggestionsVisibilityManager {
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The request code and the list of permissions are ignored; only a message is shown.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        SnackBar.make(this, LocaleProvider.getString("Permissions have been granted"), 0).show()
    }

    /**
     * Denial only shows a message; the action that asked for the permission is not retried.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        SnackBar.make(this, LocaleProvider.getString("Permissions were not granted"), 0).show()
    }

    /**
     * Content view model of the header item (view type 0), copied in onSuccess. It stays null
     * until the first page with a header arrives. onReview, onEditReview, addSubGoal, addSubTask
     * and the "update_current_value" permission read it.
     */
    private var detailTaskViewModel: ItemTaskDetailContentViewModel? = null
    /**
     * These lateinit fields are all assigned in onCreate; reading any of them before that throws.
     */
    lateinit private var binding: CommonRecyclerBinding
    lateinit private var adapter: DetailTaskAdapter
    lateinit private var userAdapter: UserMentionAdapter
    lateinit private var writeCommentViewModel: WriteCommentViewModel
    lateinit private var viewModel: CommonRecyclerViewModel<DataPaginationResponseModel<DetailTaskItem>>
    lateinit private var imagePicker: ImagePicker
    /**
     * Holds only the latest request; each new call overwrites it. Every request is also added to
     * compositeDisposable, which is what onDestroy relies on to stop them all.
     */
    internal var subscription: Disposable? = null
    private var subscriptionBus: Disposable? = null
    /**
     * Set in onCreateOptionsMenu. setPermission touches `menu` only while this is true, because
     * `menu` is lateinit and may not exist yet when the first page arrives.
     */
    private var isAfterCrateMenu = false
    /**
     * Makes onSuccess insert the page into the existing list instead of replacing it. onLoadMore
     * sets it and onRefresh clears it.
     */
    private var isLoadMore = false
    /**
     * Set after a comment posts successfully. The next onSuccess scrolls to the activities and
     * then clears it.
     */
    internal var isAfterComment = false
    /**
     * Becomes true once a review item (view type 3) has been seen, and nothing here sets it back.
     * After that, the loading row and inserted pages use position 4 instead of 3.
     */
    private var showPerformanceReview = false
    internal var taskId: Int? = null
    private var reviewId: Int? = null
    /**
     * Counts view type 2 items across all loaded pages. Only onRefresh resets it to 0.
     */
    private var totalLoadedActivities: Int = 0
    /**
     * Size of the full activity log from getTotalAllActivities; it stays 0 until that call
     * answers. onRefresh does not reset it, so the old total stays in use until the new one
     * arrives.
     */
    private var totalActivities: Int = 0
    /**
     * Taken from the header's type: "task" gives false, while "goal" or any other value gives
     * true. Before the first header it is false, so the first request and the not-found message
     * treat the object as a task.
     */
    internal var isAsGoal: Boolean = false;
    /**
     * Set to true when "update_comment" appears and never cleared here. It is passed to
     * CommentProgressActivity.
     */
    private var isCommentRequired = false;
    /**
     * "redo" when the current user owns the object, otherwise "decline". It is set only by the
     * "uncomplete" permission while the menu exists. If it is still null, onInComplete passes the
     * string "null", since Kotlin's toString on a null reference returns that.
     */
    internal var permissionType: String? = null
    /**
     * Paging cursor taken from pagination.next.olderThan. Null means no older page is left.
     * onRefresh resets it so that the first page is requested again.
     */
    private var olderThanId: Int? = null
    /**
     * Comment templates copied from the latest header; they are cleared before each copy so the
     * list never grows across refreshes. Passed to CommentProgressActivity.
     */
    private val commentOptionList = ArrayList<CommentTemplateResponseModel>()
    private var taskName: String? = null
    /**
     * These metric fields hold a copy of the header's progress values. They are passed unchanged
     * to CommentProgressActivity by onUpdateTarget, onInComplete and onComplete.
     */
    private var metric: String? = null
    private var metricUnit: String? = null
    private var metricProgress: Float? = null
    private var metricProgressColorHex: String? = null
    private var metricProgressPercentage: String? = null
    private var currentProgressValue: String? = null
    private var targetProgressValue: String? = null
    private var analyticFrom: String? = null
    private var sectionFrom: String? = null
    /**
     * True when the pending attachment came from chooseFile, false for a picked photo.
     * onSubmitComment uses it to choose the file type, the name and the isPublic flag.
     */
    private var isAttachFile = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutRes = R.layout.common_recycler
        binding = DataBindingUtil.setContentView(this, layoutRes)
        adapter = DetailTaskAdapter()
        userAdapter = UserMentionAdapter()
        binding.listMention.adapter = userAdapter
        // The adapter's item click is treated as "load more". It fetches the next page with the
        // current olderThanId and shows a loading row at the index where that page will be
        // inserted.
        adapter.setOnItemClickListener {
            adapter.setUseLoadMore(true)
            onLoadMore()
            adapter.showLoadingItemPosition(if (showPerformanceReview) 4 else 3)
            adapter.notifyDataSetChanged()
        }
        // The analytic fields read here are later sent only by trackOpenObjectiveDetail.
        taskId = intent.getIntExtra(EXTRA_TASK_ID, 66);
        analyticFrom = intent.getStringExtra(EXTRA_ANALYTIC_FROM);
        sectionFrom = intent.getStringExtra(EXTRA_SECTION_FROM)
        isLoadMore = false;
        viewModel = CommonRecyclerViewModel(adapter)
        writeCommentViewModel = WriteCommentViewModel(true)
        binding.viewModel = writeCommentViewModel
        // Every page loaded by viewModel goes through onSuccess; this is the only way data reaches
        // the adapter and the fields.
        viewModel!!.onSuccess = { detailTask ->
            onSuccess(detailTask)
        }
        viewModel!!.onRefreshListener = SwipeRefreshLayout.OnRefreshListener { onRefresh() }
        // Before any header has loaded, isAsGoal is still false, so the "Task has been deleted"
        // message is the one shown.
        viewModel.setOnDataNotFound {
            val msg = if (isAsGoal) LocaleProvider.getString("Goal has been deleted") else LocaleProvider.getString("Task has been deleted")
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            onBackPressed()
        }
        // Started before the first page so that totalActivities may be ready when onSuccess
        // compares counts. Both calls run independently, so either may answer first.
        getTotalAllActivities()
        // initSubscription must come before loadData, because loadData runs the observable that
        // initSubscription just set.
        initSubscription()
        viewModel.loadData(this, false)
        viewModel.showCommentSection.set(true)
        binding.data = viewModel
        viewModel.showToolbar.set(true)
        viewModel.showToolbarAction.set(true)
        setupToolbar(binding.toolbar)
        setAsChildActivity()
        setAsChildActivityWithBlackBackIcon()
        initRxBus()
        // The picker gets savedInstanceState so it can restore its own state, and it needs its
        // callback before any result arrives in onActivityResult.
        imagePicker = ImagePicker.from(this, false)
        imagePicker.onCreate(savedInstanceState)
        imagePicker.setCallback(this)
        binding.comment?.let {
            // With the threshold at Integer.MAX_VALUE, a plain word never becomes a query, so only
            // words starting with '@' reach onQueryReceived. A space ends the word.
            val builder = WordTokenizerConfig.Builder().setThreshold(Integer.MAX_VALUE).setExplicitChars("@").setWordBreakChars(" ").build()
            it.setTokenizer(WordTokenizer(builder))
        }
        binding.comment?.setQueryTokenReceiver(this)
        binding.comment?.setSuggestionsVisibilityManager(this)
        binding.comment?.setMentionSpanConfig(MentionSpanConfig.Builder()
                .setMentionTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                .build())
    }

    /**
     * Both single disposables are disposed and set to null, then the composite stops any request
     * still running. This keeps their callbacks from touching views after the activity is gone.
     */
    override fun onDestroy() {
        if (subscriptionBus != null && !subscriptionBus!!.isDisposed) subscriptionBus?.dispose()
        if (subscription != null && !subscription!!.isDisposed) subscription?.dispose()
        subscriptionBus = null
        subscription = null
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Keeps the menu and the action_textview view for setPermission and onRefresh. onRefresh calls
     * invalidateOptionsMenu, so this runs again later: the stored menu is replaced and its items
     * go back to their inflated state until the next setPermission.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_detail_task, menu)
        val menuItem = menu.findItem(R.id.action_textview)
        menuFollow = menuItem.actionView as TextView
        menuFollow.isEnabled = false
        isAfterCrateMenu = true;
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Always returns the superclass result, so a handled item is still passed on. Ids not listed
     * here do nothing in this method.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_follow -> onClickFollow("follow")
            R.id.action_unfollow -> onClickFollow("unfollow")
            R.id.action_decline -> onInComplete()
            R.id.action_edit_review -> onEditReview()
            R.id.action_add_sub_goal -> addSubGoal()
            R.id.action_add_task -> addSubTask()
            R.id.action_edit_task -> onEditTask()
            R.id.action_update_target -> onUpdateTarget()
            R.id.action_remind -> onRemind()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * onRefresh writes menuFollow.text and setPermission reads menu, so both expect
     * onCreateOptionsMenu to have run.
     */
    private lateinit var menu: Menu
    private lateinit var menuFollow: TextView
    /**
     * Kept so that initBottomDivider registers only one layout listener, even though every
     * "comment" permission on every refresh calls it.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Only the newest submit icon should react to typing, so the previous watcher is removed
     * before a new one is added.
     */
    private var submitTextWatcher: TextWatcher? = null
    private fun initBottomDivider() {
        if (keyboardLayoutListener != null) return
        // Shows the bottom container while the soft keyboard takes up the screen
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // The root view covers the whole window while binding.root shrinks when the keyboard
            // opens. For example, heights of 1920 and 1100 pixels differ by 820, which is over
            // 252, so the container shows; 1920 against 1800 differs by 120, so it hides.
            val view = binding.root.rootView
            val screenHeight = view.height
            val keypadHeight = screenHeight - binding.root.height
            if (keypadHeight > 252) {
                viewModel.showBottomContainer.set(true)
            } else {
                viewModel.showBottomContainer.set(false)
            }
        }
        keyboardLayoutListener = layoutListener
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }
    /**
     * Reads taskId, isAsGoal and olderThanId at the moment of the call. It must therefore run
     * again after any of them changes and before each loadData.
     */
    private fun initSubscription() {
        val tasks = TaskProvider.getTaskForDetail(taskId, isAsGoal, olderThanId)
        viewModel.setObservable(tasks)
    }

    /**
     * writeReasonFlag is a companion field shared by every instance of this activity. onReview and
     * onEditReview set it to FLAG_DISABLE, so a CommentEvent is then ignored. Any error ends this
     * subscription, so later bus events are no longer handled.
     */
    private fun initRxBus() {
        subscriptionBus = RxBus.getDefault().toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { event ->
                    if (event is DataUpdateEvent) {
                        // An event for a deleted object closes the screen; any other update
                        // reloads it.
                        if (!event.isDeletedObjective) {
                            onRefresh()
                        } else {
                            finish()
                        }
                    } else if (event is CommentEvent) {
                        if (writeReasonFlag == COMMENT) {
                            if (event.image != null)
                                // Image comments from the bus always send a null file Uri and the
                                // "jpg" type.
                                submitCommentWithImage(taskId, event.comment, event.fileTimestamp, event.image, null, event.imageName, "jpg")
                            else
                                submitComment(taskId, event.comment)
                        }
                    } else if (event is ReviewEvent) {
                        onRefresh();
                    }
                }, Consumer { throwable -> throwable.message?.let { SnackBar.make(this, it, 0).show() } })
    }

    /**
     * Mentions are read from the on-screen comment field, not from `comment`. On success,
     * onRefresh clears that field. On error, the text stays so the user can retry.
     */
    private fun submitComment(taskId: Int?, comment: String?) {
        val mentionData = binding.comment?.let {
            MentionUtil.getMentionData(it)
        }
        val requestBody = CommentRequestBody(comment, mentionData)
        val submitting = LocaleProvider.getString("Submit") + "..."
        val dialog = LoadToastDialog.newInstance(this, submitting)
        dialog.show()
        subscription = TaskProvider.commentTask(taskId, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { _ ->
                    dialog.success()
                    isAfterComment = true
                    onRefresh()
                }, Consumer { throwable ->
                    dialog.error()
                    throwable.message?.let { SnackBar.make(this, it, 0).show() }
                }).also { compositeDisposable.add(it) }
    }

    /**
     * Declared after the methods that use it; that is fine, because it is assigned when the
     * instance is built, before onCreate.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Carries either a bitmap or a file Uri. isPublic defaults to true, and onSubmitComment passes
     * false for attached files. Success and error are handled exactly as in submitComment.
     */
    private fun submitCommentWithImage(taskId: Int?, comment: String?, fileTimestamp: String?, image: Bitmap?, fileUri: Uri?, imageName: String?, fileType: String?, isPublic: Boolean = true) {
        val mentionData = binding.comment?.let {
            MentionUtil.getMentionData(it)
        }
        val submitting = LocaleProvider.getString("Submit") + "..."
        val dialog = LoadToastDialog.newInstance(this, submitting)
        dialog.show()
        subscription = TaskProvider.commentTaskWithImage(this@DetailTaskActivity, taskId, comment, fileTimestamp, mentionData, image, fileUri, imageName, fileType, isPublic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { _ ->
                    dialog.success()
                    isAfterComment = true
                    onRefresh()
                }, Consumer { throwable ->
                    dialog.error()
                    throwable.message?.let { SnackBar.make(this@DetailTaskActivity, it, 0).show() }
                }).also { compositeDisposable.add(it) }
    }

    /**
     * Only "follow" and "unfollow" do anything. Both act for the current user's id, and on success
     * they refresh so the menu shows the opposite choice.
     */
    private fun onClickFollow(permission: String?) {
        if (permission == "follow") {
            val following = LocaleProvider.getString("Following") + "..."
            val dialog = LoadToastDialog.newInstance(this, following)
            dialog.show()
            subscription = TaskProvider.addFollowers(taskId, PrefShareUtil.getCurrentUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { _ ->
                        dialog.success()
                        onRefresh()
                    }, Consumer { throwable ->
                        dialog.error()
                        throwable.message?.let { SnackBar.make(this, it, 0).show() }
                    }).also { compositeDisposable.add(it) }
        } else if (permission == "unfollow") {
            val unfollowing = LocaleProvider.getString("Unfollow") + "..."
            val dialog = LoadToastDialog.newInstance(this, unfollowing)
            dialog.show()
            subscription = TaskProvider.removeFollowers(taskId, PrefShareUtil.getCurrentUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { _ ->
                        dialog.success()
                        onRefresh()
                    }, Consumer { throwable ->
                        dialog.error()
                        throwable.message?.let { SnackBar.make(this, it, 0).show() }
                    }).also { compositeDisposable.add(it) }
        }
    }

    /**
     * The paging fields are reset before initSubscription because it reads olderThanId; a null
     * cursor gives the first page. Clearing the text also runs the submit watcher, which disables
     * the send icon again.
     */
    internal fun onRefresh() {
        invalidateOptionsMenu();
        menuFollow.text = null;
        isLoadMore = false;
        olderThanId = null;
        totalLoadedActivities = 0
        getTotalAllActivities()
        initSubscription()
        viewModel!!.loadData(this, true)
        writeCommentViewModel.onRemoveFile()
        writeCommentViewModel.onRemovePhoto()
        binding.comment?.setText("")
    }

    /**
     * olderThanId keeps the cursor from the last page, so the request continues from there.
     * isLoadMore makes onSuccess append instead of replace.
     */
    private fun onLoadMore() {
        isLoadMore = true;
        initSubscription()
        viewModel!!.loadData(this, false)
    }

    private fun onSuccess(detailTask: DataPaginationResponseModel<DetailTaskItem>) {
        // Read first so that setEndOfItem and the removal check below use this page's cursor.
        olderThanId = detailTask.pagination?.next?.olderThan
        // Hides the loading row at the same index used when it was shown, which depends on whether
        // a review item had been seen before this page.
        adapter.hideLoadingItemPosition(if (showPerformanceReview) 4 else 3)
        adapter.setEndOfItem(olderThanId == null)
        // A null data list becomes empty here, so the loop simply skips.
        val items: ArrayList<DetailTaskItem> = detailTask.data ?: ArrayList()
        for (item in items) {
            if (item.viewType == 0) {
                detailTaskViewModel = item.taskContentViewModel
                taskName = item.taskContentViewModel?.name?.get()
                // Any type other than "task" is treated as a goal.
                isAsGoal = when (item.taskContentViewModel?.type) {
                    "goal" -> true
                    "task" -> false
                    else -> true
                }
                metric = item.taskContentViewModel?.metric?.get()
                metricUnit = item.taskContentViewModel?.metricUnit?.get();
                metricProgress = item.taskContentViewModel?.metricProgress?.get();
                metricProgressColorHex = item.taskContentViewModel?.metricProgressColorHex?.get()
                metricProgressPercentage = item.taskContentViewModel?.metricProgressPercentage?.get()
                currentProgressValue = item.taskContentViewModel?.metricProgressCurrentValue?.get()
                targetProgressValue = item.taskContentViewModel?.metricProgressTargetValue?.get()
                commentOptionList.clear()
                item.taskContentViewModel?.commentOptionList?.let {
                    commentOptionList.addAll(it)
                };
                binding.toolbarTitle?.text = if (isAsGoal)
                    LocaleProvider.getString("Goal") else
                    LocaleProvider.getString("Task");
                // Called for every header, so each refresh rebuilds the menu and buttons from the
                // latest permissions.
                setPermission(item.taskContentViewModel?.permission,
                        item.taskContentViewModel?.isCurrentUserAsOwner() ?: false,
                        item.taskContentViewModel?.isCurrentUserAsReviewer() ?: false)
                // Analytics fire on every header item, so each refresh and each page that carries
                // a header logs another open event.
                trackOpenObjectiveDetail(item.taskContentViewModel?.assigneeEmail,
                        item.taskContentViewModel?.reviewerEmail,
                        item.taskContentViewModel?.followerEmail)
            } else if (item.viewType == 3) {
                // The top container is emptied before the date is added, so repeated loads show
                // one banner, not several.
                reviewId = item.itemTaskDetailReviewViewModel?.reviewId
                val reviewInfo = item.itemTaskDetailReviewViewModel?.reviewedDate?.get()
                viewModel!!.showTopContainer.set(true)
                binding.topContainer?.removeAllViews()
                binding.topContainer?.addView(addInfoReviewedDate(this, reviewInfo))
                binding.topContainer?.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))
                showPerformanceReview = true
            } else if (item.viewType == 2) {
                totalLoadedActivities++
            }
        }
        // For example, with a review shown, a later page is inserted starting at index 4; a first
        // load or refresh replaces the whole list.
        if (isLoadMore) {
            adapter.addItemsPosition(if (showPerformanceReview) 4 else 3, detailTask.data);
        } else {
            adapter.setItems(detailTask.data)
        }
        // The "Show more activities..." row (view type 4) goes once no older page is left, or once
        // getTotalAllActivities has answered and every activity is loaded.
        if (olderThanId == null || (totalActivities > 0 && totalLoadedActivities >= totalActivities)) {
            // For example, with totalActivities 12 and 12 activities counted, the row goes even if
            // the cursor is not null. While the total is still 0, only the cursor decides.
            adapter.removeItem(4)
        }
        if (isAfterComment) {
            // Scrolls to the index equal to the number of loaded activities, so the list moves
            // toward the new comment after a post.
            binding.recyclerView.smoothScrollToPosition(totalLoadedActivities)
            isAfterComment = false;
        }
    }

    /**
     * Null or empty gives "". Otherwise the entries are joined with commas and no spaces, so
     * ["a","b"] becomes "a,b".
     */
    private fun convertUsersEmail(usersEmail: ArrayList<String>?): String {
        var usersEmailString = "";
        if (!(usersEmail == null) && !usersEmail.isEmpty()) {
            usersEmailString = usersEmail.joinToString(prefix = "", postfix = "", separator = ",");
        }
        return usersEmailString;
    }

    /**
     * Sends the event name, the intent's analyticFrom and sectionFrom, the task id and the three
     * joined e-mail lists.
     */
    private fun trackOpenObjectiveDetail(assigneeEmail: ArrayList<String>?,
                                         reviewerEmail: ArrayList<String>?,
                                         followerEmail: ArrayList<String>?) {
        val eventType = if (isAsGoal) ("open goal detail")
        else ("open task detail");
        val assigneeUsersEmailString = convertUsersEmail(assigneeEmail);
        val reviewerUsersEmailString = convertUsersEmail(reviewerEmail);
        val followerUsersEmailString = convertUsersEmail(followerEmail);
        AnalyticProvider.trackOpenObjectiveDetail(eventType, analyticFrom, taskId, sectionFrom,
                assigneeUsersEmailString, reviewerUsersEmailString, followerUsersEmailString)
    }

    /**
     * Works in two phases. If the menu exists, every item is hidden first, then shown again per
     * permission. After that, the bottom and toolbar containers are emptied and rebuilt. With a
     * null list, both containers stay empty. For example, ["follow","comment"] shows action_edit
     * and action_follow and builds the comment bar.
     */
    private fun setPermission(permission: ArrayList<String>?, isCurrentUserAsOwner: Boolean, isCurrentUserAsReviewer: Boolean) {
        if (isAfterCrateMenu) {
            val menuItem = menu.findItem(R.id.action_edit)
            val menuItemAddGoal = menu.findItem(R.id.action_add_sub_goal)
            val menuItemAddTask = menu.findItem(R.id.action_add_task)
            val menuItemDecline = menu.findItem(R.id.action_decline)
            menuItemDecline.isVisible = false
            for (i in 0..menu.size() - 1) {
                menu.getItem(i).isVisible = false
            }
            // A missing list counts as not containing the permission.
            if (permission?.contains("add_subgoal") ?: false) {
                menuItem.isVisible = true
                menuItemAddGoal.isVisible = true
                menuItemAddGoal.title = LocaleProvider.getString("Add Sub Goal")
            }
            if (permission?.contains("add_subtask") ?: false) {
                menuItem.isVisible = true
                menuItemAddTask.isVisible = true
                menuItemAddTask.title = LocaleProvider.getString("Add Task")
            }
        }
        binding.bottomContainer.removeAllViews()
        binding.toolbarAction?.removeAllViews()
        permission?.forEach { it ->
            when (it) {
                "edit_review" -> {
                    if (isAfterCrateMenu) {
                        val menuItem = menu.findItem(R.id.action_edit)
                        val menuItemEditReview = menu.findItem(R.id.action_edit_review)
                        menuItemEditReview.isVisible = true
                        menuItem.isVisible = true
                    }
                }
                "uncomplete" -> {
                    if (isAfterCrateMenu) {
                        val menuItem = menu.findItem(R.id.action_edit)
                        val menuItemDecline = menu.findItem(R.id.action_decline)
                        // For an owner, a green "Completed" button is added. Otherwise, a decline
                        // menu item appears. Both lead to onInComplete, which uses permissionType.
                        // The button is added only while the menu exists.
                        permissionType = if (isCurrentUserAsOwner) {
                            "redo"
                        } else {
                            "decline"
                        }
                        val isRequiredComment = !permission.contains("update_comment")
                        if (permissionType == "redo") {
                            val btnCompleted = addObjectiveButtonAction(R.drawable.ic_status_complete_white_16dp,
                                    R.drawable.btn_solid_green_background_normal,
                                    R.color.white,
                                    LocaleProvider.getString("Completed"),
                                    isRequiredComment)
                            binding.toolbarAction?.addView(btnCompleted)
                        } else {
                            menuItem.isVisible = true
                            menuItemDecline.isVisible = true
                            menuItemDecline.title = if (isAsGoal)
                                LocaleProvider.getString("Decline this goal") else
                                LocaleProvider.getString("Decline this task")
                        }
                    }
                }
                "update" -> {
                    if (isAfterCrateMenu && isAfterCrateMenu) {
                        val menuItem = menu.findItem(R.id.action_edit)
                        val menuItemEdit = menu.findItem(R.id.action_edit_task)
                        menuItem.isVisible = true
                        menuItemEdit.isVisible = true
                        if (isAsGoal) {
                            menuItemEdit.title = LocaleProvider.getString("Edit Goal")
                            menuItemEdit.setIcon(R.drawable.ic_goal)
                        } else {
                            menuItemEdit.title = LocaleProvider.getString("Edit Task")
                            menuItemEdit.setIcon(R.drawable.ic_task)
                        }
                    }
                }
                "update_current_value" -> {
                    if (isAfterCrateMenu) {
                        val menuItem = menu.findItem(R.id.action_edit)
                        val menuItemUpdateTarget = menu.findItem(R.id.action_update_target)
                        menuItem.isVisible = true
                        // The target item stays hidden when the flag is true or when no header
                        // view model is stored, because null is not equal to false.
                        if (detailTaskViewModel?.showInfoAutomaticUpdate?.get() == false) {
                            menuItemUpdateTarget.isVisible = true
                        }
                    }
                }
                "complete" -> {
                    // Unlike the menu cases, this button is added even before the menu exists.
                    val isRequiredComment = !permission.contains("update_comment")
                    val btnMarkComplete = addObjectiveButtonAction(R.drawable.ic_status_complete_16dp,
                            R.drawable.shp_border_gray,
                            R.color.secondaryText,
                            LocaleProvider.getString("Mark as Complete"),
                            isRequiredComment)
                    binding.toolbarAction?.addView(btnMarkComplete)
                }
                "unfollow" -> {
                    if (isAfterCrateMenu) {
                        val menuItem = menu.findItem(R.id.action_edit)
                        val menuItemUnfollow = menu.findItem(R.id.action_unfollow)
                        menuItemUnfollow.isVisible = true
                        menuItem.isVisible = true
                    }
                }
                "follow" -> {
                    if (isAfterCrateMenu) {
                        val menuItem = menu.findItem(R.id.action_edit)
                        val menuItemFollow = menu.findItem(R.id.action_follow)
                        menuItemFollow.isVisible = true
                        menuItem.isVisible = true
                    }
                }
                "comment" -> {
                    // Icons are added in a fixed order, with the spacer before Submit so Submit
                    // sits at the far end. The container is emptied first, so a repeated "comment"
                    // entry does not double the icons.
                    viewModel.showCommentSection.set(true)
                    initBottomDivider()
                    binding.bottomContainer.removeAllViews()
                    binding.bottomContainer.addView(getCommentAction(this, R.drawable.ic_take_picture_24dp, LocaleProvider.getString("Take picture")))
                    binding.bottomContainer.addView(getCommentAction(this, R.drawable.ic_activities_image, LocaleProvider.getString("Choose picture")))
                    binding.bottomContainer.addView(getCommentAction(this, R.drawable.ic_activities_attachment, LocaleProvider.getString("Attach File")))
                    binding.bottomContainer.addView(getCommentAction(this, R.drawable.ic_mention_24dp, LocaleProvider.getString("Mention")))
                    binding.bottomContainer.addView(getSpaceActionComment(this))
                    binding.bottomContainer.addView(getCommentAction(this, R.drawable.ic_send_24dp, LocaleProvider.getString("Submit")))
                    binding.invalidateAll()
                }
                "remind" -> {
                    if (isAfterCrateMenu) {
                        val menuItem = menu.findItem(R.id.action_edit)
                        val menuItemRemind = menu.findItem(R.id.action_remind)
                        menuItemRemind.isVisible = true
                        menuItem.isVisible = true
                    }
                }
                "update_comment" -> {
                    // Only raises the flag; a later page without "update_comment" does not lower
                    // it.
                    isCommentRequired = true;
                }
                "review" -> {
                    val isRequiredComment = !permission.contains("update_comment")
                    val btnReview = addObjectiveButtonAction(R.drawable.ic_status_review_white_16dp,
                            R.drawable.btn_solid_background_normal,
                            R.color.white,
                            LocaleProvider.getString("Review Now"),
                            isRequiredComment)
                    binding.toolbarAction?.addView(btnReview)
                }
            }
        }
    }

    /**
     * A zero-size view with weight 1 takes all the leftover width in the row.
     */
    private fun getSpaceActionComment(context: Context): View {
        val view = View(context)
        val layoutParams = LinearLayout.LayoutParams(ViewUtils.dpToPx(0), ViewUtils.dpToPx(0), 1.0f)
        view.layoutParams = layoutParams
        return view
    }

    /**
     * Builds a 24dp icon with 8dp side margins. The localized action label is also its tag and the
     * key its click handler matches on, so the same LocaleProvider string must be used here and in
     * the when below.
     */
    private fun getCommentAction(context: Context, @DrawableRes resource: Int, action: String): ImageView {
        val imageView = ImageView(context)
        val layoutParams = LinearLayout.LayoutParams(ViewUtils.dpToPx(24), ViewUtils.dpToPx(24))
        layoutParams.setMargins(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
        imageView.layoutParams = layoutParams
        imageView.setImageDrawable(VectorDrawableCompat.create(
                resources, resource, theme))
        if (action == LocaleProvider.getString("Submit")) {
            submitTextWatcher?.let { binding.comment?.removeTextChangedListener(it) }
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A blank or whitespace-only text disables the icon and restores the normal
                    // drawable; any other text enables it and shows the accent icon.
                    imageView.isEnabled = s != null && !s.isBlank();
                    val drawable = if (imageView.isEnabled) R.drawable.ic_send_accent_24dp
                    else resource;
                    imageView.setImageDrawable(VectorDrawableCompat.create(
                            resources, drawable, theme))
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            submitTextWatcher = textWatcher
            binding.comment?.addTextChangedListener(textWatcher)
        }
        // Labels are compared with freshly looked-up localized strings; a label that matches none
        // of them does nothing.
        imageView.setOnClickListener {
            when (action) {
                LocaleProvider.getString("Submit") -> onSubmitComment()
                LocaleProvider.getString("Choose picture") -> onChoosePicture()
                LocaleProvider.getString("Take picture") -> onClickTakePicture()
                LocaleProvider.getString("Attach File") -> onChooseFile()
                LocaleProvider.getString("Mention") -> {
                    // Appends the tokenizer's explicit character, so the next typed letters form a
                    // mention query.
                    binding.comment?.text?.append("@")
                }
            }
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP;
        imageView.tag = action
        return imageView
    }

    /**
     * A 32dp row with 16dp side margins and white text; the caller sets the accent background on
     * the container.
     */
    private fun addInfoReviewedDate(context: Context, action: Spanned?): TextView {
        val textView = TextView(context);
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.dpToPx(32))
        layoutParams.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(16), 0)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        textView.layoutParams = layoutParams
        textView.text = action
        textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        return textView
    }

    /**
     * Builds a 32dp button with the icon on the left. Its label decides the click: "Mark as
     * Complete" opens onComplete, "Completed" opens onInComplete and "Review Now" opens onReview.
     */
    private fun addObjectiveButtonAction(@DrawableRes drawableLeft: Int, @DrawableRes background: Int, @ColorRes textColor: Int, action: String, isRequiredComment: Boolean = false): Button {
        val button = Button(this)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.dpToPx(32))
        layoutParams.setMargins(ViewUtils.dpToPx(16), 0, ViewUtils.dpToPx(16), 0)
        button.layoutParams = layoutParams
        button.setPadding(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
        val drawable = VectorDrawableCompat.create(resources, drawableLeft, theme)
        button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        button.compoundDrawablePadding = ViewUtils.dpToPx(6)
        button.setBackgroundResource(background)
        button.setTextColor(ContextCompat.getColor(this, textColor))
        button.text = action
        button.setOnClickListener {
            when (action) {
                LocaleProvider.getString("Mark as Complete") -> onComplete()
                LocaleProvider.getString("Completed") -> onInComplete()
                LocaleProvider.getString("Review Now") -> onReview()
            }
        }
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
        button.isAllCaps = false
        return button
    }

    /**
     * With no photo and no file, a plain comment is sent. Otherwise, the type comes from FileUtil
     * for files or is "jpg" for photos, and the name from fileName or photoName. isPublic is true
     * for photos and false for attached files.
     */
    private fun onSubmitComment() {
        val commentValue = binding.comment?.text.toString()
        val fileType = if (isAttachFile) FileUtil.getFileNameOrExtension(this, writeCommentViewModel.fileUri, true) else "jpg"
        val nameImageComment = if (isAttachFile) writeCommentViewModel.fileName.get() else writeCommentViewModel.photoName
        if (writeCommentViewModel.photo == null && writeCommentViewModel.fileUri == null)
            submitComment(this.taskId, commentValue)
        else {
            val fileTimestamp = writeCommentViewModel.fileTimestamp
            val photo = writeCommentViewModel.photo
            submitCommentWithImage(taskId, commentValue, fileTimestamp, photo, writeCommentViewModel.fileUri, nameImageComment, fileType, !isAttachFile)
        }
    }

    /**
     * FLAG_DISABLE makes the bus listener ignore CommentEvents while the wizard is open. A null
     * review id opens a new review, while onEditReview passes the stored reviewId.
     */
    private fun onReview() {
        val ownersId = detailTaskViewModel?.reviewerOwnerViewModel?.ownersId
        DetailTaskActivity.writeReasonFlag = FLAG_DISABLE
        PerformanceReviewWizardActivity.startActivity(this, taskId, taskName, null, isAsGoal, ownersId)
    }

    private fun onEditReview() {
        val ownersId = detailTaskViewModel?.reviewerOwnerViewModel?.ownersId
        DetailTaskActivity.writeReasonFlag = FLAG_DISABLE
        PerformanceReviewWizardActivity.startActivity(this, taskId, taskName, reviewId, isAsGoal, ownersId)
    }

    /**
     * taskId goes in as the second argument with -1 first; onEditTask uses the reverse order for
     * its calls.
     */
    private fun addSubGoal() {
        val taskName = detailTaskViewModel?.name?.get()
        CreateGoalActivity.startActivity(this, -1, taskId, taskName, false, "direct from detail")
    }

    private fun addSubTask() {
        val taskName = detailTaskViewModel?.name?.get()
        CreateTaskActivity.startActivity(this, -1, taskId, taskName, "direct from detail")
    }

    private fun onEditTask() {
        if (isAsGoal) {
            CreateGoalActivity.startActivity(this, taskId, -1, null, false, "direct from detail")
        } else {
            CreateTaskActivity.startActivity(this, taskId, -1, null, "direct from detail")
        }
    }

    /**
     * Opens the progress screen in UPDATE_PROGRESS mode. A null taskName arrives as the string
     * "null".
     */
    private fun onUpdateTarget() {
        CommentProgressActivity.startActivity(this, commentOptionList, taskName.toString(), taskId, metric,
                metricProgress, metricProgressPercentage, metricProgressColorHex, currentProgressValue, targetProgressValue, isCommentRequired, isAsGoal, UPDATE_PROGRESS)
    }

    /**
     * OK first hands the dialog to DetailTaskActivityOnInCompleteConfirm, then opens the progress
     * screen with permissionType as its mode. Cancel only logs "cancel" with that same type.
     */
    private fun onInComplete() {
        AlertDialog.Builder(this, R.style.AlertDialog)
                .setTitle(LocaleProvider.getString("Incomplete"))
                .setMessage(if (isAsGoal)
                    LocaleProvider.getString("Are you sure you want to uncomplete this goal?")
                else LocaleProvider.getString("Are you sure you want to uncomplete this task?"))
                .setPositiveButton(LocaleProvider.getString("OK"), { dialogInterface, which ->
                    dialogInterface?.dismiss()
                    DetailTaskActivityOnInCompleteConfirm(this).onClick(dialogInterface, which)
                    CommentProgressActivity.startActivity(this, commentOptionList, taskName.toString(), taskId, metric,
                            metricProgress, metricProgressPercentage, metricProgressColorHex, currentProgressValue, targetProgressValue, isCommentRequired, isAsGoal, permissionType.toString())
                })
                .setNegativeButton(LocaleProvider.getString("Cancel"), { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    addAnalyticForUpdatePermissionObjective(permissionType, "cancel", isAsGoal)
                }).show()
    }

    /**
     * Unlike the other actions, success does not refresh the screen.
     */
    private fun onRemind() {
        val reminding = LocaleProvider.getString("Reminding") + "...";
        val dialog = LoadToastDialog.newInstance(this, reminding)
        dialog.show()
        subscription = TaskProvider.remindTask(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { _ ->
                    dialog.success()
                }, Consumer { throwable ->
                    dialog.error()
                    throwable.message?.let { SnackBar.make(this, it, 0).show() }
                }).also { compositeDisposable.add(it) }
    }

    /**
     * OK opens the progress screen in COMPLETE mode; Cancel logs "cancel" under COMPLETE.
     */
    private fun onComplete() {
        AlertDialog.Builder(this, R.style.AlertDialog)
                .setTitle(LocaleProvider.getString("Complete"))
                .setMessage(if (isAsGoal)
                    LocaleProvider.getString("Are you sure you want to complete this goal?")
                else
                    LocaleProvider.getString("Are you sure you want to complete this task?"))
                .setPositiveButton(LocaleProvider.getString("OK"), { dialogInterface, _ ->
                    dialogInterface?.dismiss()
                    CommentProgressActivity.startActivity(this, commentOptionList, taskName.toString(), taskId, metric,
                            metricProgress, metricProgressPercentage, metricProgressColorHex, currentProgressValue, targetProgressValue, isCommentRequired, isAsGoal, COMPLETE)
                })
                .setNegativeButton(LocaleProvider.getString("Cancel"), { dialogInterface, _ ->
                    dialogInterface?.dismiss()
                    addAnalyticForUpdatePermissionObjective(COMPLETE, "cancel", isAsGoal)
                }).show()
    }

    internal fun addAnalyticForUpdatePermissionObjective(permissionTaskType: String?, status: String, asGoal: Boolean) {
        val objectiveType = if (asGoal) "goal" else "task"
        AnalyticProvider.trackUpdatePermissionObjective(permissionTaskType, status, taskId, objectiveType)
    }

    /**
     * Loads the whole log with no paging arguments and keeps only its size. On failure,
     * totalActivities keeps its old value, and onSuccess then relies on the cursor alone.
     */
    private fun getTotalAllActivities() {
        subscription = TaskProvider.getTaskLog(taskId, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<ArrayList<DetailTaskItem>> { t ->
                    this.totalActivities = t.size;
                }, Consumer { throwable ->
                    throwable.message?.let { SnackBar.make(this, it, 0).show() }
                }).also { compositeDisposable.add(it) }
    }

    private fun onComment(isRequiredComment: Boolean = false) {
        DetailTaskActivity.writeReasonFlag = COMMENT
        WriteCommentActivity.startActivity(this, LocaleProvider.getString("Comment"), LocaleProvider.getString("Tell the reviewer why you need to make this changes"), null, isRequiredComment, true, -1)
    }

    /**
     * On Android M and later without both storage permissions, a request is made. This method runs
     * again once both are granted.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_REQUEST_CODE)
    private fun onClickTakePicture() {
        if (AppUtil.isAndroidM() && !EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this,
                    LocaleProvider.getString("Media permissions are needed write to external storage"),
                    REQUEST_CAMERA_REQUEST_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            imagePicker.takePhoto(0, false)
        }
    }

    /**
     * Clears isAttachFile before picking, so onSubmitComment treats the result as a photo.
     */
    @AfterPermissionGranted(REQUEST_GALLERY_EXTERNAL_STORAGE)
    private fun onChoosePicture() {
        if (AppUtil.isAndroidM() && !EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, LocaleProvider.getString("Media permissions are needed write to external storage"),
                    REQUEST_GALLERY_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            isAttachFile = false
            imagePicker.choosePhoto(0)
        }
    }

    /**
     * chooseFile sets isAttachFile to true right after this clears it, so a picked file is sent as
     * a file.
     */
    @AfterPermissionGranted(REQUEST_FILE_REQUEST_CODE)
    private fun onChooseFile() {
        if (AppUtil.isAndroidM() && !EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, LocaleProvider.getString("Media permissions are needed write to external storage"),
                    REQUEST_FILE_REQUEST_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            isAttachFile = false
            chooseFile();
        }
    }

    /**
     * A successful file pick is stored in writeCommentViewModel. Every result is then offered to
     * the image picker, and super is called only when the picker does not handle it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                DEFAULT_ACTIVITY_CHOOSE_FILE -> writeCommentViewModel.setFile(this, data?.data)
            }
        }
        if (!imagePicker.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Picasso holds a Target only weakly, so storing it as the image view's tag keeps it alive
     * until the bitmap arrives. A failed load changes nothing, and requestCode is not used.
     */
    override fun onImagePicked(imageUri: Uri, fileTimestamp: String?, requestCode: Int) {
        val target = object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                writeCommentViewModel.setPhoto(bitmap, imageUri, fileTimestamp)
                binding.imageView.setImageBitmap(bitmap)
            }
        }
        binding.imageView.tag = target;
        Picasso.get().load(imageUri).into(target);
    }

    /**
     * Accepts any MIME type from openable, on-device sources. The result comes back to
     * onActivityResult under DEFAULT_ACTIVITY_CHOOSE_FILE.
     */
    private fun chooseFile() {
        isAttachFile = true
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        startActivityForResult(intent, DEFAULT_ACTIVITY_CHOOSE_FILE)
    }

    /**
     * The bucket list is returned at once, while the search runs in the background and excludes
     * the current user. Its result is passed to onReceiveSuggestionsResult under the same BUCKET,
     * and the cast relies on UserItem implementing Suggestible.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        val buckets = listOf(BUCKET)
        val excludeCurrentUserId = intArrayOf(PrefShareUtil.getCurrentUserId())
        subscription = UserProvider.getSearchUsers(queryToken.getKeywords(), excludeCurrentUserId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<DataPaginationResponseModel<UserItem>> { t ->
                    val result = SuggestionsResult(queryToken, t.data as List<Suggestible>)
                    onReceiveSuggestionsResult(result, BUCKET)
                }, Consumer { throwable -> throwable.message?.let { SnackBar.make(this, it, 0).show() } }).also { compositeDisposable.add(it) }

        return buckets
    }

    /**
     * Each result replaces the adapter's items. Picking one inserts it as a mention span, returns
     * focus to the field and hides the list. An empty or null result hides the list as well.
     */
    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val suggestions = result.suggestions;
        userAdapter.setItems(result.suggestions as ArrayList<UserItem>);
        userAdapter.setOnItemClickListener { position ->
            val item = userAdapter.getItem(position)
            if (item != null)
                binding.comment?.insertMention(item)
            binding.comment?.requestFocus()
            displaySuggestions(false)
        }
        displaySuggestions(!(suggestions == null || suggestions.isEmpty()))
    }

    /**
     * The list height is capped at three rows of 56dp: five users give 168dp, two give 112dp, and
     * hiding sets it to 0.
     */
    override fun displaySuggestions(display: Boolean) {
        val params = binding.listMention?.layoutParams
        if (display) {
            viewModel.showMention.set(true)
            params?.height = ViewUtils.dpToPx(minOf(3, userAdapter.itemCount) * 56)
        } else {
            viewModel.showMention.set(false)
            params?.height = 0
        }
    }

    /**
     * Reports the same flag that displaySuggestions sets.
     */
    override fun isDisplayingSuggestions(): Boolean {
        return viewModel.showMention.get()
    }

    companion object {
        const val EXTRA_TASK_ID = "taskId"
        private const val DEFAULT_ACTIVITY_CHOOSE_FILE = 1028;

        private const val REQUEST_CAMERA_REQUEST_CODE: Int = 111
        private const val REQUEST_FILE_REQUEST_CODE: Int = 112
        private const val REQUEST_GALLERY_EXTERNAL_STORAGE: Int = 113
        const val COMMENT: String = "comment"
        /**
         * Companion state, so it is shared by every instance of this activity in the process and
         * outlives any one of them.
         */
        private var writeReasonFlag: String? = null
        const val FLAG_DISABLE: String = "disable"
        const val COMPLETE: String = "complete"
        const val UPDATE_PROGRESS: String = "update_progress"
        const val EXTRA_OBJECTIVE_EVENT_TYPE = "objectiveEventType"
        const val EXTRA_ANALYTIC_FROM = "analyticFrom"
        const val EXTRA_SECTION_FROM = "sectionFrom"
        /**
         * The one bucket name used both in onQueryReceived's return value and when results are
         * delivered.
         */
        private const val BUCKET = "people-data"

        fun startActivity(context: Context, taskId: Int?, analyticFrom: String?, sectionFrom: String?) {
            context.startActivity(newIntent(context, taskId, analyticFrom, sectionFrom))
        }

        /**
         * Carries the task id and the two analytics strings that onCreate reads back.
         */
        fun newIntent(context: Context, taskId: Int?, analyticFrom: String?, sectionFrom: String?): Intent {
            val intent = Intent(context, DetailTaskActivity::class.java);
            intent.putExtra(EXTRA_TASK_ID, taskId);
            intent.putExtra(EXTRA_ANALYTIC_FROM, analyticFrom);
            intent.putExtra(EXTRA_SECTION_FROM, sectionFrom)
            return intent
        }
    }
}
