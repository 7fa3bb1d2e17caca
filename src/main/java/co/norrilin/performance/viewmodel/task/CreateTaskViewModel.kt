/*
 * Drives a form screen that creates a new objective or edits an existing one (task, goal or
 * project), depending on whether a task id is given. Bound observable fields hold what the screen
 * shows, and each change is copied into the request builder taskRequestBody, which is what gets
 * submitted. Picker screens are started from the click handlers, and their results come back as
 * bus events through observeBusEvent, which updates the fields and the builder together. Two
 * static flags in the companion object record which kind of user picker is open, so the returning
 * UserGroupEvent knows whether it carries owners or followers. Saving an edit first asks for a
 * comment and then resubmits once the comment arrives.
 */
package co.norrilin.performance.viewmodel.task

import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableFloat
import android.support.v7.app.AlertDialog
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View

import co.norrilin.performance.R
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.constant.MetricConstant
import co.norrilin.performance.databinding.DialogPrivacyBinding
import co.norrilin.performance.event.AssigneeAssignerEvent
import co.norrilin.performance.event.BooleanEvent
import co.norrilin.performance.event.CommentEvent
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.event.DatePickerEvent
import co.norrilin.performance.event.RecurringEvent
import co.norrilin.performance.event.SelectGoalEvent
import co.norrilin.performance.event.SelectLabelsEvent
import co.norrilin.performance.event.SelectMetricEvent
import co.norrilin.performance.event.StringEvent
import co.norrilin.performance.event.UserGroupEvent
import co.norrilin.performance.ext.clearNumberFormat
import co.norrilin.performance.ext.endOfDay
import co.norrilin.performance.ext.fromHtml
import co.norrilin.performance.ext.iso8601toDateTime
import co.norrilin.performance.ext.numberFormat
import co.norrilin.performance.ext.printToPattern
import co.norrilin.performance.ext.startOfDay
import co.norrilin.performance.models.Request.ObjectiveRequestBody
import co.norrilin.performance.models.Request.StakeholderRequestBody
import co.norrilin.performance.models.Request.TaskRequestBody
import co.norrilin.performance.models.Response.CommentTemplateResponseModel
import co.norrilin.performance.models.item.UserGroupItem
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.CommentProgressActivity
import co.norrilin.performance.ui.DatePickerActivity
import co.norrilin.performance.ui.goal.SelectGoalParentsActivity
import co.norrilin.performance.ui.task.CreateLabelActivity
import co.norrilin.performance.ui.task.CreateMetricActivity
import co.norrilin.performance.ui.task.RecurringBSDialog
import co.norrilin.performance.ui.task.SelectAssigneeActivity
import co.norrilin.performance.ui.task.SelectAssignerActivity
import co.norrilin.performance.ui.task.SelectTaskSuggestionActivity
import co.norrilin.performance.util.DataTypeUtil
import co.norrilin.performance.util.DateUtil
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.RxUtil
import co.norrilin.performance.util.listener.BoolListener
import co.norrilin.performance.util.listener.IntListener
import co.norrilin.performance.widget.AlertDialogNoFrame
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.SuccessDialog
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.ParseException
import java.util.Locale

import org.joda.time.DateTime

/**
 * Holds the form state for one objective. A non-null taskId puts every instance method into edit
 * mode. In create mode, the defaults come from the PrefShareUtil config and the current user.
 */
open class CreateTaskViewModel(taskId: Int?, objectiveType: String?) : ViewModel() {

    /* state */
    var taskId: Int? = taskId
        /**
         * Subclasses may change the id. submitEdit reads it both for the update call and to decide
         * how to report an error.
         */
        protected set
    private val objectiveType: String? = objectiveType
    /**
     * Fixed at construction from taskId. Many branches below skip create-only defaults or send
     * different recurrence, grouping and scoring values depending on it.
     */
    val isEditMode: Boolean = taskId != null

    /**
     * Owns the owner and reviewer fields. The click handlers and stakeholder lists below read and
     * update it directly.
     */
    lateinit var reviewerOwnerViewModel: IncludeReviewerOwnerViewModel

    val name = ObservableField<String>()
    val description = ObservableField<String>()
    /**
     * Starts as the label for today's start of day. setDate replaces it when a date is picked or a
     * default period is applied.
     */
    val startDate = ObservableField<String>(DateTime.now().startOfDay().printToPattern("dd MMM yyyy"))
    val dueDate = ObservableField<String>()
    val recurring = ObservableField<Spanned>()
    val metric = ObservableField<String>()
    val metricInitialValue = ObservableField<String>()
    val metricProgressValue = ObservableField<Spanned>()
    val metricTargetValue = ObservableField<String>()
    val metricProgressPercentage = ObservableField<String>()
    val metricProgress = ObservableFloat()
    val metricProgressColorHex = ObservableField<String>()
    val metricUnit = ObservableField<String>()
    /**
     * Comment templates that isEditValid passes to the comment screen when an edit is saved
     * without a comment.
     */
    var commentOptionList = arrayListOf<CommentTemplateResponseModel>()


    val parentGoal = ObservableField<String>()

    /**
     * Only a true value on one of these three flags writes a complexity into the builder. Clearing
     * a flag leaves the last chosen level in place.
     */
    var islevelOneComplexity               = ObservableBoolean()
    var islevelTwoComplexity               = ObservableBoolean()
    var islevelThreeComplexity             = ObservableBoolean()
    val isCommentRequired = ObservableBoolean(false)

    var isGoal = ObservableBoolean(false)

    val label = ObservableField<String>()
    val labels = ObservableArrayList<String>()
    val followers = ObservableArrayList<UserItem>()
    val tasks = ObservableArrayList<String>()
    /**
     * The default visibility is private only when the configured default option is exactly
     * "private".
     */
    val isPrivate = ObservableBoolean(
            PrefShareUtil.config.defaultObjectiveVisibilityOption == "private")
    val comment = ObservableField<String>()

    val showContent = ObservableBoolean(false)
    /**
     * The comment and converter sections are visible from the start only in edit mode.
     */
    val showComment = ObservableBoolean(isEditMode)
    val showConverter = ObservableBoolean(isEditMode)
    val showDelete = ObservableBoolean(false)
    val showRemoveFollower = ObservableBoolean(false)
    val showDescriptionPlaceHolder = ObservableBoolean(true)
    val showVisibilityOption = ObservableBoolean(true)
    val showDate = ObservableBoolean(true)
    val showWeight = ObservableBoolean(true)
    val showRecurring = ObservableBoolean(true)
    val showComplexity = ObservableBoolean(true)
    val showObjectiveCategory = ObservableBoolean(true)
    val showMetricLabel = ObservableBoolean(true)
    val showMetricProgress = ObservableBoolean(true)
    val allowChangeMetric = ObservableBoolean(true)

    /**
     * Kept normalised: due is always stored at end of day and start at start of day. The date,
     * goal-parent and recurrence pickers receive them as ISO strings.
     */
    var dueDateTime: DateTime
    var startDateTime: DateTime
    /**
     * Set from outside through setMetricCurrentValue. onMetricEvent uses it to keep an existing
     * progress value, and isEditValid forwards it to the comment screen.
     */
    var metricCurrentValue: Double? = null
    var permissions = ObservableArrayList<String>()

    /**
     * The objective type picks which permission flag applies. Any type other than task, goal or
     * project gets false. The getter reads the config again on every access.
     */
    val allowEditAlignment get() = when(objectiveType) {
        "task" -> PrefShareUtil.config.permissions.taskAlignmentEdit
        "goal" -> PrefShareUtil.config.permissions.goalAlignmentEdit
        "project" -> PrefShareUtil.config.permissions.projectAlignmentEdit
        else -> false
    }

    /**
     * Controls whether followers can be added. It uses the same type-to-permission mapping as the
     * alignment flag.
     */
    val allowAssignFollower get() = when(objectiveType) {
        "task" -> PrefShareUtil.config.permissions.taskDetailInvolvementFollowerAssign
        "goal" -> PrefShareUtil.config.permissions.goalDetailInvolvementFollowerAssign
        "project" -> PrefShareUtil.config.permissions.projectDetailInvolvementFollowerAssign
        else -> false
    }

    /**
     * Owner assignment permission for the current objective type, or false for an unknown type.
     */
    val allowAssignOwner get() = when(objectiveType) {
        "task" -> PrefShareUtil.config.permissions.taskDetailInvolvementOwnerAssign
        "goal" -> PrefShareUtil.config.permissions.goalDetailInvolvementOwnerAssign
        "project" -> PrefShareUtil.config.permissions.projectDetailInvolvementOwnerAssign
        else -> false
    }

    /**
     * Reviewer assignment permission for the current objective type, or false for an unknown type.
     */
    val allowAssignReviewer get() = when(objectiveType) {
        "task" -> PrefShareUtil.config.permissions.taskDetailInvolvementReviewerAssign
        "goal" -> PrefShareUtil.config.permissions.goalDetailInvolvementReviewerAssign
        "project" -> PrefShareUtil.config.permissions.projectDetailInvolvementReviewerAssign
        else -> false
    }

    /**
     * Recurrence permission for the current objective type, or false for an unknown type.
     */
    val allowRecurrence get() = when(objectiveType) {
        "task" -> PrefShareUtil.config.permissions.taskDetailRecurrence
        "goal" -> PrefShareUtil.config.permissions.goalDetailRecurrence
        "project" -> PrefShareUtil.config.permissions.projectDetailRecurrence
        else -> false
    }

    // bottom actions
    val menuCreateTaskViewModel: IncludeMenuCreateTaskViewModel

    // task request
    var taskRequestBody: ObjectiveRequestBody.Builder = ObjectiveRequestBody.Builder()

    /* spinner and switch listeners */
    lateinit var scoringSpinnerItemListener: IntListener
    /**
     * Set in init to switch the request type between "goal" and "task". It does not touch isGoal.
     */
    lateinit var onSwitchChecked: BoolListener

    /* subscriber */
    internal var subscription: Disposable? = null
    /**
     * Disposed in onCleared together with subscription.
     */
    private var subscriptionBus: Disposable? = null

    /**
     * Source label passed to the create analytics event when a submission finishes.
     */
    var analyticFrom: String? = null

    /**
     * Callbacks the host screen sets. onLogicDone runs after a successful save, and onLogicError
     * runs after any failed save that reports an error.
     */
    var onLogicDone: (() -> Unit)? = null
    var onLogicError: (() -> Unit)? = null

    /**
     * Date range of the chosen parent goal. onClickDate hands it to the date picker, and it is
     * cleared when the parent is removed.
     */
    var parentDueDate : String? = null
    var parentStartDate: String? = null

    /**
     * Follower ids in list order, with a null userId mapped to -1. Used as ids to exclude when
     * picking an owner or reviewer.
     */
    private val followersId : IntArray
        get() {
            val ids = IntArray(followers.size)
            followers.forEachIndexed { index, itemIv ->
                ids[index] = itemIv.userId ?: -1
            }
            return ids
        }

    /**
     * Same size and order as followersId, but a follower with a null userId is skipped and its
     * slot keeps the array default of 0.
     */
    private val followersIds: IntArray
        get() {
            val followerIds = IntArray(followers.size)
            for (i in 0 until followers.size) {
                if (followers[i].userId != null) {
                    followerIds[i] = followers[i].userId ?: -1
                }
            }
            return followerIds
        }

    /**
     * The order of steps matters here. The menu and reviewer/owner model must exist before the
     * defaults and listeners that write into them. The metric and user-manager setup runs last
     * because it reads the owners and posts bus events.
     */
    init {
        this.reviewerOwnerViewModel = IncludeReviewerOwnerViewModel(taskId)

        dueDateTime = DateTime.now().endOfDay()
        startDateTime = DateTime.now().startOfDay()

        // bottom menu action
        menuCreateTaskViewModel = IncludeMenuCreateTaskViewModel(
                View.OnClickListener { onClickMetric(it) },
                View.OnClickListener { onClickParentGoal(it) },
                View.OnClickListener { onClickLabel(it) },
                View.OnClickListener { onClickFollowers(it) },
                View.OnClickListener { submitTask(it.context, isEditMode) })
        // Menu buttons are enabled from the type-based permissions at construction and are not
        // re-read later.
        menuCreateTaskViewModel.enableAlignment.set(allowEditAlignment)
        menuCreateTaskViewModel.enableFollower.set(allowAssignFollower)

        // Applies the configured default period for new objectives. Any value other than day, year
        // or quarter leaves the dates unset here.
        if (!isEditMode) {
            // default value
            when (PrefShareUtil.config.defaultPeriodOnCreate) {
                "day" -> {
                    // The "day" branch only fills the builder. Unlike year and quarter, it does
                    // not call setDate, so the due date label stays empty.
                    taskRequestBody.setStartDate(DateTime.now().startOfDay().toString())
                    taskRequestBody.setDueDate(DateTime.now().startOfDay().toString())
                }
                "year" -> {
                    // Example: if the current year is Y, the range is 1 Jan Y to 31 Dec Y. setDate
                    // then rewrites both values normalised to start and end of day and refreshes
                    // the labels.
                    taskRequestBody.setStartDate(DateUtil.onSetIsoStartDate(DateTime.now().year, 1, 1))
                    taskRequestBody.setDueDate(DateUtil.onSetIsoDueDate(DateTime.now().year, 12, 31))
                    setDate(taskRequestBody.startDate, taskRequestBody.dueDate)
                }
                "quarter" -> {
                    taskRequestBody.setStartDate(DateUtil.getQuarterStartDate())
                    taskRequestBody.setDueDate(DateUtil.getQuarterDueDate())
                    setDate(taskRequestBody.startDate, taskRequestBody.dueDate)
                }
            }
        }

        // Guarantees a start date in the request when no default period matched. The due date may
        // still be missing.
        if (!isEditMode && taskRequestBody.startDate == null) {
            taskRequestBody.setStartDate(DateTime.now().startOfDay().toString())
        }

        // reviewer and owner
        reviewerOwnerViewModel.onClickReviewer = View.OnClickListener {
            // Opening the reviewer picker clears the follower-selection flag. Because of this, the
            // AssigneeAssignerEvent that comes back removes overlapping followers instead of
            // overlapping owners.
            onSelectFollowers = false
            // Current owners and followers are passed as ids to exclude, so none of them can also
            // be chosen as reviewer.
            SelectAssignerActivity.startActivity(
                    it.context,
                    objectiveType,
                    reviewerOwnerViewModel.reviewerId.get(),
                    reviewerOwnerViewModel.reviewerName.get(),
                    reviewerOwnerViewModel.reviewerImageUrl.get(),
                    *(reviewerOwnerViewModel.ownersId + followersId))
        }

        // The owner picker returns a UserGroupEvent. The two static flags tell onUserGroupEvent to
        // treat the returned users as owners.
        reviewerOwnerViewModel.onClickOwner = View.OnClickListener {
            onSelectUserGroupAssignee = true
            onSelectFollowers = false

            // A single-user group built from the owner fields. It is used only when there is no
            // visible owner in the owners list.
            val defaultOwner = UserGroupItem().setUsers(
                arrayListOf(
                    UserItem().setUserId(reviewerOwnerViewModel.ownerId.get())
                        .setName(reviewerOwnerViewModel.ownerName.get())
                        .setUserProfileUrl(reviewerOwnerViewModel.ownerImageUrl.get())
                        .setVisible(true)
                )
            )
            val selectUserGroupItem = UserGroupItem()
                    .setUsers(reviewerOwnerViewModel.owners.filterTo(ArrayList()) { it.isVisible })
            var userGroupItem = selectUserGroupItem

            // fall back to the current owner, or to nobody when there is no owner yet
            if(selectUserGroupItem.users.isNullOrEmpty()) {
                userGroupItem = defaultOwner

                // An owner id of -1 means no owner is set, so the picker opens with an empty
                // selection instead of a placeholder user.
                if(userGroupItem.users?.get(0)?.userId == -1) {
                    userGroupItem = UserGroupItem().setUsers(arrayListOf())
                }
            }

            // Followers and the reviewer are excluded from the owner choices.
            SelectAssigneeActivity.startActivity(
                    it.context,
                    LocaleProvider.getString("Choose Owner"),
                    userGroupItem,
                    true,
                    false,
                    objectiveType,
                    *(followersId + reviewerOwnerViewModel.reviewerId.get()))
        }

        reviewerOwnerViewModel.enableOwner.set(allowAssignOwner)
        reviewerOwnerViewModel.enableReviewer.set(allowAssignReviewer)

        // A new objective starts owned by the current user. setStakeholders then puts that owner
        // into the request right away.
        if (!isEditMode) {
            reviewerOwnerViewModel.ownerId.set(PrefShareUtil.getCurrentUserId())
            reviewerOwnerViewModel.ownerName.set(PrefShareUtil.getCurrentUser().name)
            reviewerOwnerViewModel.ownerImageUrl.set(
                    PrefShareUtil.getCurrentUser().userProfileUrl)
            setStakeholders()
        }

        // Create-mode defaults for complexity, scoring template and metric are applied after the
        // listeners above are in place.
        initComplexity()
        initAttrSubscription()
        initScoringTemplate()
        initMetric()

        // The spinner changes the scoring template only for new objectives. In edit mode the
        // selection is ignored.
        this.scoringSpinnerItemListener = IntListener {
            if (!isEditMode) {
                taskRequestBody.setScoringTemplateId(it)
            }
        }
        this.onSwitchChecked = BoolListener { isChecked ->
            taskRequestBody.setType(if (isChecked) {
                "goal"
            } else {
                "task"
            })
        }
    }

    /**
     * Always uses the "task" type. The primary constructor's init block, including its first
     * initDefaultMetricValue pass, runs before parentGoal is set here, so that pass sees no
     * parent.
     */
    constructor(taskId: Int?, parentId: Int?, parentName: String?) : this(taskId, "task") {
        parentGoal.set(parentName)
        // Null and -1 both mean no parent, so no parent id is written to the request in either
        // case.
        if (parentId != null && parentId != -1) {
            taskRequestBody.setParentId(parentId.toString())
        }
    }

    /**
     * Applies the default metric now, then again each time TaskProvider emits a refreshed metric
     * list. Each refresh is cached before the default is recomputed.
     */
    fun initMetric() {
        initDefaultMetricValue()

        subscription = TaskProvider.updateMetrics
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    PrefShareUtil.putMetrics(it)
                    initDefaultMetricValue()
                }, { it.printStackTrace() })
    }

    /**
     * In create mode with a cached metric list, this picks a default metric from config and posts
     * it as a SelectMetricEvent. observeBusEvent hands that event type to onMetricEvent.
     * updateUserManager runs afterwards in every case.
     */
    fun initDefaultMetricValue() {
        if (!isEditMode && PrefShareUtil.metrics.isNotEmpty()) {
            // The parent check reads the goal label, so it depends on parentGoal already being
            // set.
            val isHasAParent = parentGoal.get() != null
            val id: Int
            var defaultRollUp: String? = "disabled"
            // Goals with a parent use the objective default with roll-up "disabled". Goals without
            // a parent use the sub-objective default and the configured parent roll-up. Tasks
            // always use the task default with roll-up "disabled".
            if (isGoal.get()) {
                if (isHasAParent) {
                    id = MetricConstant.MetricType.valueOf(
                            PrefShareUtil.config.defaultMetricForObjective!!.toUpperCase()).metricId
                } else {
                    defaultRollUp = PrefShareUtil.config.defaultRollupForParentObjective
                    id = MetricConstant.MetricType.valueOf(
                            PrefShareUtil.config.defaultMetricForSubObjective!!.toUpperCase()).metricId
                }
            } else {
                id = MetricConstant.MetricType.valueOf(
                        PrefShareUtil.config.defaultMetricForTask!!.toUpperCase()).metricId
            }

            val unitId = id
            val metrics = PrefShareUtil.metrics
            // Takes the description of the first cached metric whose id matches. The configured id
            // must be present in the cache, because indexing an empty match list throws.
            val metricDescription = if (id != MetricConstant.NO_METRIC) {
                metrics[metrics
                        .mapIndexed { index, metricResponseModel -> index.takeIf { metricResponseModel.id == id } }
                        .filter { it != null }
                        .map { it!! }[0]].description
            } else { "" }

            val initialValue = "0"
            val targetValue = "100"
            val rollUp = defaultRollUp
            val event = SelectMetricEvent(unitId, metricDescription, initialValue, targetValue, rollUp)

            // Every default starts at initial value 0 and target 100.
            RxBus.getDefault().send(event)
        }
        updateUserManager()
    }

    /**
     * Mirrors the bound inputs into the builder. Name and description changes also re-evaluate
     * whether the save button is enabled.
     */
    private fun initAttrSubscription() {
        RxUtil.toObservable(name)
                .subscribe({
                    taskRequestBody.setName(it)
                    checkSubmittable()
                }, { it.printStackTrace() })

        RxUtil.toObservable(description)
                .subscribe({
                    checkSubmittable()
                    taskRequestBody.setDescription(it)
                }, { it.printStackTrace() })

        RxUtil.toObservable(isPrivate)
                .subscribe({ taskRequestBody.setPrivate(it) }, { it.printStackTrace() })

        // The three levels behave like radio buttons. Only the flag turning true sets complexity
        // 1, 2 or 3.
        RxUtil.toObservable(islevelOneComplexity)
                .subscribe({
                    if (it) {
                        taskRequestBody.setComplexity(1)
                    }
                },
                        { it.printStackTrace() })

        RxUtil.toObservable(islevelTwoComplexity)
                .subscribe({
                    if (it) {
                        taskRequestBody.setComplexity(2)
                    }
                },
                        { it.printStackTrace() })

        RxUtil.toObservable(islevelThreeComplexity)
                .subscribe({
                    if (it) {
                        taskRequestBody.setComplexity(3)
                    }
                },
                        { it.printStackTrace() })
    }

    /**
     * New objectives default to the first cached scoring template. The default is replaced by the
     * first entry of any non-empty refreshed list.
     */
    private fun initScoringTemplate() {
        if (!isEditMode) {
            // An empty cache throws IndexOutOfBoundsException. It is caught so the scoring
            // template simply stays unset until a refresh arrives.
            try {
                taskRequestBody.setScoringTemplateId(PrefShareUtil.getListScoringTemplateName()[0].scoringId)
            } catch (e: IndexOutOfBoundsException) {
                // no scoring template cached yet
            }

            // Each refreshed list is cached before its first entry is applied. An empty list
            // leaves the current id unchanged.
            subscription = TaskProvider.updateListScoringTemplate
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        PrefShareUtil.putListScoringTemplateName(it)
                        if (it.size > 0) {
                            taskRequestBody.setScoringTemplateId(it[0].scoringId)
                        }
                    }, { it.printStackTrace() })
        }
    }

    /**
     * Routes results coming back from picker screens and dialogs to their handlers. Event types
     * not listed here are ignored.
     */
    fun observeBusEvent(context: Context, t: Any) {
        when (t) {
            is BooleanEvent -> onGroupOwnerAsGrouped(t)
            is UserGroupEvent -> onUserGroupEvent(t)
            is AssigneeAssignerEvent -> onAssigneeAssignerEvent(t)
            is SelectGoalEvent -> onGoalParentEvent(t)
            is SelectMetricEvent -> onMetricEvent(t)
            is SelectLabelsEvent -> onLabelsEvent(t)
            is DatePickerEvent -> onDatePickerEvent(t)
            is RecurringEvent -> onRecurringEvent(t)
            is CommentEvent -> onCommentEvent(context, t)
            is StringEvent -> onTaskNameEvent(t)
        }
    }

    /**
     * Grouped ownership from the boolean event is applied only when creating.
     */
    private fun onGroupOwnerAsGrouped(event: BooleanEvent) {
        if (!isEditMode) {
            taskRequestBody.setGrouped(event.isTrue)
        }
    }


    /**
     * Stores the chosen parent's name, id and date range. The date range later limits the date
     * picker.
     */
    private fun onGoalParentEvent(event: SelectGoalEvent?) {
        parentGoal.set(event?.itemGoalViewModel?.name?.get())
        menuCreateTaskViewModel.parent.set(!parentGoal.get()?.isNullOrEmpty()!!)
        taskRequestBody.setParentId(event?.itemGoalViewModel?.id.toString())

        parentStartDate = event?.itemGoalViewModel?.startDate
        parentDueDate = event?.itemGoalViewModel?.dueDate
    }

    /**
     * Either date may be null. setDate leaves that side unchanged and still clears recurrence.
     */
    private fun onDatePickerEvent(event: DatePickerEvent?) {
        setDate(event?.startDate, event?.dueDate)
    }

    /**
     * The recurrence label is always replaced by the event title. A "deleted" state removes the
     * recurrence, and any other state rewrites it.
     */
    private fun onRecurringEvent(event: RecurringEvent?) {
        recurring.set(event?.title?.fromHtml())

        if (event?.state == "deleted") {
            removeRecurrence()
        } else {
           // The event's state is forwarded only in edit mode. New objectives send null.
           taskRequestBody.setRecurrence(
                    event?.type,
                    event?.every,
                    event?.nextDate,
                    if(isEditMode) event?.state else null)
        }
    }

    /**
     * A null event leaves labels and tags unchanged but still re-checks submittability.
     */
    private fun onLabelsEvent(event: SelectLabelsEvent?) {
        event?.let {
            setLabels(it.labels)
            taskRequestBody.setTags(it.labels)
        }

        checkSubmittable()
    }

    /**
     * Receives the comment written on the comment screen and saves the edit. Because the comment
     * is now non-blank, isEditValid passes and submitEdit runs. The event must not be null.
     */
    private fun onCommentEvent(context: Context, event: CommentEvent?) {
        comment.set(event!!.comment)
        taskRequestBody.setComment(comment.get())
        taskRequestBody.setMetaMention(event.mention)
        submitTask(context, true)
    }

    private fun onTaskNameEvent(event: StringEvent?) {
        name.set(event?.string)
        checkSubmittable()
    }

    /**
     * Replaces the label list and builds the display text. For example, ["a", "b", "c"] gives "a,
     * b, c", and an empty list clears the text. A null list empties the list but keeps the
     * previous text.
     */
    fun setLabels(labels: ArrayList<String>?) {
        this.labels.clear()
        if (labels != null) {
            this.labels.addAll(labels)
            if (labels.isEmpty()) {
                label.set(null)
            } else {
                var tmpLabel = ""
                for (i in 0 until labels.size) {
                    tmpLabel += labels[i] + if (i == labels.size - 1) "" else ", "
                }
                label.set(tmpLabel)
            }
        }
        // The menu's label indicator follows the display text, not the list size.
        menuCreateTaskViewModel.label.set(label.get() != null)
    }

    fun setMetricCurrentValue(metricCurrentValue: Double) {
        this.metricCurrentValue = metricCurrentValue
    }

    /**
     * A null event, a null unitId or a unitId of -1 clears the metric from the form and the
     * request. Any other id fills in description, values and progress.
     */
    private fun onMetricEvent(event: SelectMetricEvent?) {
        // This flag is true whenever unitId is non-null, including -1.
        menuCreateTaskViewModel.metric.set(event?.unitId != null)

        if (event?.unitId?.equals(-1) != false) {
            metric.set(null)
            metricInitialValue.set(null)
            metricTargetValue.set(null)
            taskRequestBody.setMetric(null, null, null, null)
            metricProgress.notifyChange()
            metricProgressColorHex.notifyChange()
        } else {
            val initialValue = event.initialValue?.toDouble()
            val targetValue = event.targetValue?.toDouble()
            // An existing current value is kept only if it differs from the initial value shown
            // now. Otherwise the new initial value is used. For example, current 40 with initial 0
            // shows 40, while current 0 with initial 0 and a new initial of 10 shows 10.
            val isSameValue = metricCurrentValue?.takeIf { it != metricInitialValue.get().clearNumberFormat().toDouble() } ?: initialValue
            val currentValue = isSameValue?.numberFormat()
            val rollUp = event.rollUp
            // Roll-up modes add a localised, lower-cased suffix to the description. For example,
            // "auto" gives "<description>, (auto sum)". Unknown modes show the plain description.
            val metricDescription = when (event.rollUp) {
                                        "auto" -> { "${event.metricDescription}, (${LocaleProvider.getString("Auto Sum").toLowerCase()})" }
                                        "average" -> { "${event.metricDescription}, (${LocaleProvider.getString("Auto Avg").toLowerCase()})" }
                                        "weighted_average" -> { "${event.metricDescription}, (${LocaleProvider.getString("Auto Weighted Avg").toLowerCase()})" }
                                        else -> { event.metricDescription }
                                    }

            metric.set(metricDescription)
            metricInitialValue.set(initialValue?.numberFormat())
            metricTargetValue.set(targetValue?.numberFormat())
            // The progress line reads "<current> out of <target>", with "out of" in grey.
            setProgressCurrentValue(currentValue, metricTargetValue.get())

            taskRequestBody.setMetric(event.unitId, initialValue, targetValue, rollUp)
            metricProgress.notifyChange()
            metricProgressColorHex.notifyChange()
        }
    }

    /**
     * Builds the HTML progress line from already formatted strings. A null value appears as the
     * text "null".
     */
    fun setProgressCurrentValue(currentValue: String?, targetValue: String?) {
        metricProgressValue.set(("$currentValue " +
                "<font color='#797979'>${LocaleProvider.getString("out of")}</font> $targetValue").fromHtml())
    }

    /**
     * If the owner picker was opened, the returned users become the owners. Otherwise they replace
     * the follower list. Overlaps between roles are removed afterwards and the stakeholders are
     * rebuilt.
     */
    private fun onUserGroupEvent(event: UserGroupEvent?) {
        val selectedFollowers = event!!.userGroup.users

        if (onSelectUserGroupAssignee) {
            event.userGroup.users?.let {
                reviewerOwnerViewModel.setOwners(it, true)
                reviewerOwnerViewModel.removeReviewerIsSameAsOwners()
                // Several owners from the group picker mark a new objective as grouped. In edit
                // mode the grouped value is left null.
                taskRequestBody.setGrouped(if(isEditMode) null else true)
            }
        } else {
            selectedFollowers?.let { addFollowers(it) }
        }
        checkCurrentFollower()
        setStakeholders()
    }

    /**
     * Handles single-user picks. An assignee replaces the owner fields and empties the owners
     * list, and an assigner replaces the reviewer. Either way, role overlaps are cleaned up and
     * the stakeholders rebuilt.
     */
    private fun onAssigneeAssignerEvent(event: AssigneeAssignerEvent?) {
        event?.assignee?.let {
            reviewerOwnerViewModel.ownerId.set(it.userId ?: -1)
            reviewerOwnerViewModel.ownerName.set(it.name)
            reviewerOwnerViewModel.ownerImageUrl.set(it.userProfileUrl)

            reviewerOwnerViewModel.removeReviewerIsSameAsOwners()
            // Clearing the list leaves the single owner fields as the only owner.
            reviewerOwnerViewModel.owners.clear()

            taskRequestBody.setGrouped(null)
        }

        event?.assigner?.let {
            reviewerOwnerViewModel.reviewerId.set(it.userId ?: -1)
            reviewerOwnerViewModel.reviewerName.set(it?.name)
            reviewerOwnerViewModel.reviewerImageUrl.set(it?.userProfileUrl)

            reviewerOwnerViewModel.clearOwnerIsSameAsReviewer()
        }

        // The flag tells the cleanup whether the reviewer was the role just chosen.
        checkCurrentFollower(event?.assigner != null)
        setStakeholders()
    }

    /**
     * Rebuilds the complete stakeholder list in the request from the current roles. For example,
     * owners [5, 7], reviewer 9 and follower 3 give assignee 5, assignee 7, assigner 9 and
     * follower 3.
     */
    fun setStakeholders() {
        val stakeholders = reviewerOwnerViewModel.ownersId.map {
            StakeholderRequestBody.Builder().setUserId(it).setRole("assignee").build()
        }.toMutableList()
        // A reviewer id of -1 means no reviewer, so no assigner entry is added.
        if (reviewerOwnerViewModel.reviewerId.get() != -1) {
            stakeholders.add(
                StakeholderRequestBody.Builder()
                            .setUserId(reviewerOwnerViewModel.reviewerId.get())
                            .setRole("assigner")
                            .build()
            )
        }
        followers.forEach {
            stakeholders.add(
                StakeholderRequestBody.Builder().setUserId(it.userId ?: -1).setRole("follower").build())
        }

        taskRequestBody.setStakeholders(stakeholders)
        checkSubmittable()
    }

    /**
     * Replaces followers and updates the menu's follower indicator. It does not rebuild
     * stakeholders; callers do that.
     */
    private fun addFollowers(userItems: ArrayList<UserItem>) {
        followers.clear()
        followers.addAll(userItems)
        menuCreateTaskViewModel.follower.set(userItems.size > 0)
    }

    /**
     * Keeps each user in only one role. When the last pick was not a follower pick, followers who
     * match the reviewer or any owner are dropped. After a follower pick, the picked followers are
     * removed from the owner and reviewer roles instead.
     */
    private fun checkCurrentFollower(isSelectReviewer: Boolean = false) {
        // The static flag is reset only by the owner and reviewer click handlers. After a follower
        // pick, it stays true until one of those is clicked.
        if (!onSelectFollowers) {

            if (followers.size > 0) {
                var followersCurrent = arrayListOf<UserItem>()
                followersCurrent.addAll(
                        followers.filterTo(ArrayList()) { it.userId != reviewerOwnerViewModel.reviewerId.get() })

                reviewerOwnerViewModel.ownersId.forEach { ownerId ->
                    followersCurrent = ArrayList(followersCurrent.filterTo(ArrayList()) { it.userId != ownerId })
                }

                addFollowers(followersCurrent)
            }

        } else {
            followers.forEach {
                reviewerOwnerViewModel.removeOwner(it.userId ?: -1, isSelectReviewer)
                reviewerOwnerViewModel.removeReviewer(it.userId ?: -1)
            }
        }
    }

    /**
     * Adds the current user to the followers, unless that user is already owner or reviewer. The
     * existing followers are then appended after the current user.
     */
    private fun addCurrentUserAsFollower() {
        val meId = PrefShareUtil.getCurrentUserId()
        var isMeNotOwner = !reviewerOwnerViewModel.ownersId.contains(meId)
        val isMeNotOwnerAndReviewer = isMeNotOwner && (reviewerOwnerViewModel.reviewerId.get() != meId)
        if (isMeNotOwnerAndReviewer) {
            val me = PrefShareUtil.getCurrentUser()
            val myFollowers: ArrayList<UserItem> = arrayListOf()
            if (followers.size > 0) {
                // The variable is reused here to hold whether the current user already follows. If
                // so, the user is not added a second time.
                isMeNotOwner = followersIds.filter { it == me.userId }.any()
                if (!isMeNotOwner) {
                    myFollowers.add(me)
                }
                myFollowers.addAll(followers)
                showRemoveFollower.set(true)
            } else {
                myFollowers.add(me)
            }

            addFollowers(myFollowers)
            checkFollowerForRemove()
        } else {
            // When the current user holds another role, the follower list is rebuilt unchanged so
            // the menu flag and remove button refresh.
            val myFollowers: ArrayList<UserItem> = arrayListOf()
            myFollowers.addAll(followers)

            addFollowers(myFollowers)
            checkFollowerForRemove()
        }
    }

    /**
     * The remove button is hidden when there are no followers, or when the only follower is the
     * current user.
     */
    private fun checkFollowerForRemove() {
        if (followers.size > 0) {
            showRemoveFollower.set(true)
            if (followers.size == 1 && followersIds[0] == PrefShareUtil.getCurrentUserId()) {
                showRemoveFollower.set(false)
            }
        } else {
            showRemoveFollower.set(false)
        }
    }

    /**
     * The save button is enabled by the builder's own check of required fields for the current
     * mode.
     */
    internal fun checkSubmittable() {
        menuCreateTaskViewModel.save.set(taskRequestBody.isMinimalRequiredField(isEditMode))
    }

    /**
     * Replaces followers without rebuilding stakeholders or updating the menu indicator.
     */
    fun setFollowers(followers: ArrayList<UserItem>) {
        this.followers.clear()
        this.followers.addAll(followers)
        checkFollowerForRemove()
    }

    /**
     * Parses the ISO strings, normalises start to start of day and due to end of day, then updates
     * the label and the request. A null string leaves that side unchanged. Only ParseException is
     * caught.
     */
    fun setDate(startDateIso8601string: String?, dueDateIso8601string: String?) {
        val datePattern = "dd MMM yyyy"
        try {
            if (startDateIso8601string != null) {
                with(startDateIso8601string.iso8601toDateTime()) {
                    startDateTime = this.startOfDay()
                    startDate.set(startDateTime.startOfDay().printToPattern(datePattern))
                    taskRequestBody.setStartDate(startDateTime.startOfDay().toString())
                }
            }

            if (dueDateIso8601string != null) {
                with(dueDateIso8601string.iso8601toDateTime()) {
                    dueDateTime = this.endOfDay()
                    dueDate.set(dueDateTime.endOfDay().printToPattern(datePattern))
                    taskRequestBody.setDueDate(dueDateTime.endOfDay().toString())
                }
            }

            // Any date change removes recurrence, since the recurrence was set against the earlier
            // range. Submittability is re-checked afterwards.
            removeRecurrence()
            checkSubmittable()

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * In edit mode, the recurrence stays in the request with its state set to "deleted". A new
     * objective drops it entirely.
     */
    private fun removeRecurrence() {
        recurring.set(null)

        if(isEditMode) {
            taskRequestBody.setRecurrenceState("deleted")
        } else {
            taskRequestBody.removeRecurrence()
        }
    }

    /**
     * Passes the current range and the parent's range to the picker. The last argument is true
     * only when the start date is being picked and its label is non-blank.
     */
    fun onClickDate(view: View, isStartDate: Boolean) {
        DatePickerActivity.startActivity(view.context,
                startDateTime.startOfDay().toString(),
                dueDateTime.endOfDay().toString(),
                parentStartDate,
                parentDueDate,
                if (isStartDate) startDate.get()?.isBlank()?.not() ?: false else false)
    }

    /**
     * Does nothing unless the builder considers the stakeholders valid. Reviewer and owners are
     * passed to the goal picker.
     */
    fun onClickParentGoal(view: View) {
        if (!taskRequestBody.isStakeholdersValid()) return

        // Edit mode passes the normalised dates and omits the due date when its label is blank.
        // Create mode passes the builder's raw strings, which may be null.
        if (isEditMode) {
            SelectGoalParentsActivity.startActivity(
                view.context,
                startDateTime.startOfDay().toString(),
                if (dueDate.get().isNullOrBlank()) null else dueDateTime.endOfDay().toString(),
                reviewerOwnerViewModel.reviewerId.get(),
                *reviewerOwnerViewModel.ownersId)
        } else {
            SelectGoalParentsActivity.startActivity(
                view.context,
                taskRequestBody.startDate,
                taskRequestBody.dueDate,
                reviewerOwnerViewModel.reviewerId.get(),
                *reviewerOwnerViewModel.ownersId)
        }
    }

    /**
     * Asks for confirmation before deleting. The delete and cancel actions are handled by separate
     * listener classes, and the dialog cannot be dismissed by tapping outside.
     */
    open fun onClickDelete(view: View) {
        val deleteDialog = AlertDialog.Builder(view.context, R.style.AlertDialog)
                .setCancelable(false)
                .setMessage(LocaleProvider.getString("Are you sure you want to delete this task?"))
                .setPositiveButton(LocaleProvider.getString("Delete"), DeleteDialogClickListener(this, view))
                .setNegativeButton(LocaleProvider.getString("Cancel"), DeleteDialogCancelListener)
                .create()
        deleteDialog.show()
    }

    /**
     * Opens label creation with the current labels. The result returns as a SelectLabelsEvent.
     */
    fun onClickLabel(view: View) {
        CreateLabelActivity.startActivity(view.context, labels)
    }

    /**
     * Opens the metric editor with the request's current values. The roll-up defaults to
     * "disabled", and the editor also receives parent, mode and goal flags.
     */
    fun onClickMetric(view: View) {
        CreateMetricActivity.startActivity(view.context,
                taskRequestBody.unitId,
                taskRequestBody.startingValue?.numberFormat(),
                taskRequestBody.targetValue?.numberFormat(),
                taskRequestBody.rollUp ?: "disabled",
                parentGoal.get() != null,
                isEditMode, isGoal.get())
    }

    /**
     * Starts the task-suggestion screen. A chosen name returns as a StringEvent.
     */
    fun onClickSuggestionTask(view: View) {
        view.context.startActivity(Intent(view.context, SelectTaskSuggestionActivity::class.java))
    }

    /**
     * Marks the next UserGroupEvent as a follower pick. Owners and the reviewer are excluded from
     * the choices.
     */
    fun onClickFollowers(view: View) {
        onSelectUserGroupAssignee = false
        onSelectFollowers = true

        // Owners fill the array first and the reviewer takes the last slot. For example, owners
        // [4, 6] and reviewer 9 give [4, 6, 9].
        val exemptIds = IntArray(reviewerOwnerViewModel.ownersId.size + 1)
        for (i in exemptIds.indices) {
            if (i < reviewerOwnerViewModel.ownersId.size) {
                exemptIds[i] = reviewerOwnerViewModel.ownersId[i]
            } else {
                exemptIds[i] = reviewerOwnerViewModel.reviewerId.get()
            }
        }
        SelectAssigneeActivity.startActivity(view.context,
                LocaleProvider.getString("Add Followers"),
                UserGroupItem().setUsers(this.followers.filterTo(ArrayList()) { it.isVisible }),
                false, false, objectiveType, *exemptIds)
    }

    /**
     * Shows the privacy dialog. The chosen value is written to isPrivate, whose subscription
     * copies it into the request.
     */
    fun onClickPrivacy(view: View) {
        val binding : DialogPrivacyBinding = DataBindingUtil
                .inflate(LayoutInflater.from(view.context), R.layout.dialog_privacy,
                        null, false)

        val dialog = AlertDialogNoFrame.newInstance(view.context, binding.root)
        // The dialog is shown before its view model is bound, because the listeners need the
        // dialog instance in order to dismiss it.
        dialog.show()

        binding.viewModel = DialogPrivacyViewModel(
                isPrivate, BoolListener {
            isPrivate.set(it)
            dialog.dismiss()
        }, View.OnClickListener {
            dialog.dismiss()
        })
    }

    /**
     * Offers recurrence within the current date range. The choice returns as a RecurringEvent.
     */
    fun onClickRecurring(view: View) {
        RecurringBSDialog.newInstance(view.context,
                startDateTime.startOfDay().toString(),
                dueDateTime.endOfDay().toString())
                .show()
    }

    /**
     * Resets followers to just the current user, or to no one when the current user is owner or
     * reviewer. Stakeholders are then rebuilt.
     */
    fun onRemoveFollower(view: View) {
        val meId = PrefShareUtil.getCurrentUserId()

        val meFollowers: ArrayList<UserItem> = arrayListOf()
        if (!reviewerOwnerViewModel.ownersId.contains(meId) && (reviewerOwnerViewModel.reviewerId.get() != meId)) {
            val me = PrefShareUtil.getCurrentUser()
            meFollowers.add(me)
        }

        addFollowers(meFollowers)
        setStakeholders()
        showRemoveFollower.set(false)
    }

    /**
     * Clears labels in the form, the request and the menu indicator together.
     */
    fun onRemoveLabel(view: View) {
        labels.clear()
        label.set(null)
        taskRequestBody.setTags(labels)
        menuCreateTaskViewModel.label.set(false)
    }

    /**
     * Clears the parent and its date range. The request gets an empty parent id, not null.
     */
    fun onRemoveGoalParent(view: View) {
        parentGoal.set(null)
        menuCreateTaskViewModel.parent.set(false)
        taskRequestBody.setParentId("")
        parentStartDate = null
        parentDueDate = null
    }

    /**
     * New objectives start at complexity level one.
     */
    private fun initComplexity() {
        if (!isEditMode) {
            islevelOneComplexity.set(true)
        }
    }

    /**
     * Turns the submitted request into analytics fields, then sends them as a create-objective
     * event. It is called with a fresh build after both success and failure.
     */
    fun addCreatingObjectiveEvent(analyticFrom: String?, taskRequest: TaskRequestBody, type: String, status: String) {
        var recurring = ""
        if (taskRequest.recurrence != null) {
            // Example: type "week" with every 1 gives "Weekly", and every 3 gives "3 Weeks". A
            // null interval counts as 0, and an unknown type leaves the text empty.
            val period = taskRequest.recurrence.every ?: 0
            val singularPeriod = period == 1
            when (taskRequest.recurrence.type) {
                "day" -> recurring = if (singularPeriod) "Daily" else String.format(Locale.getDefault(), "%d %s", period, "Days")
                "week" -> recurring = if (singularPeriod) "Weekly" else String.format(Locale.getDefault(), "%d %s", period, "Weeks")
                "month" -> recurring = if (singularPeriod) "Monthly" else String.format(Locale.getDefault(), "%d %s", period, "Months")
                "year" -> recurring = if (singularPeriod) "Yearly" else String.format(Locale.getDefault(), "%d %s", period, "Years")
            }
        }

        // When a measurement exists, the metric's display text is sent, so the metric field must
        // not be null.
        var metric = LocaleProvider.getString("No Target")
        if (taskRequest.measurement != null) metric = this.metric.get()!!

        var tags = ""
        if (taskRequest.tags != null && !taskRequest.tags.isEmpty()) {
            var tagBuilder = StringBuilder()
            taskRequest.tags.forEach {
                tagBuilder.append(it)
                tagBuilder.append(",")
            }
            // Drops the trailing comma. For example, ["a", "b"] gives "a,b".
            tagBuilder = StringBuilder(tagBuilder.substring(0, tagBuilder.length - ",".length))
            tags = tagBuilder.toString()
        }

        // Roll-up modes are mapped to analytics names. Unmapped modes such as "weighted_average",
        // or a null measurement, pass through as they are.
        val priority = taskRequest.measurement?.rollUp.let {
            when(it) {
                "average" -> "auto avg"
                "auto" -> "auto sum"
                "disabled" -> "manual"
                else -> taskRequest.measurement?.rollUp
            }
        }

        // Dates are reported in "MMM dd, yyyy" form. Owner and follower ids are turned into
        // strings by DataTypeUtil.
        AnalyticProvider.trackCreateObjectiveEvent(analyticFrom, taskRequest.weight ?: 0,
                !parentGoal.get().isNullOrBlank(),
                reviewerOwnerViewModel.ownersId.size,
                metric, tags, followers.size, recurring, taskRequest.grouped == true,
                type, status, taskRequest.complexity, priority,
                DataTypeUtil.intArrayToString(reviewerOwnerViewModel.ownersId),
                DataTypeUtil.intArrayToString(followersIds),
                taskRequestBody.startDate?.iso8601toDateTime()?.printToPattern("MMM dd, yyyy"),
                taskRequestBody.dueDate?.iso8601toDateTime()?.printToPattern("MMM dd, yyyy"))
    }

    /**
     * Create mode submits at once. Edit mode first requires a comment, see isEditValid.
     */
    private fun submitTask(context: Context, isEditMode: Boolean) {
        if (!isEditMode) {
            submitNew(context)
        } else {
            if (isEditValid(context)) submitEdit(context)
        }
    }

    /**
     * Shows a progress dialog and posts the built request. Success shows the success dialog, which
     * ends in logicDone. Failure reports the error and calls onLogicError. Both outcomes are
     * tracked in analytics.
     */
    protected open fun submitNew(context: Context) {
        val dialog = LoadToastDialog.newInstance(context, LocaleProvider.getString("Submit") + "...")
        dialog.show()

        // The request is built once for the call, and the analytics calls build it again
        // afterwards.
        val taskRequest = taskRequestBody.build()
        subscription = TaskProvider.createTask(taskRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dialog.success()
                    addCreatingObjectiveEvent(analyticFrom, taskRequestBody.build(), "task", "success")
                    onProgressSuccess(context)
                }, {
                    addCreatingObjectiveEvent(analyticFrom, taskRequestBody.build(), "task", "fail")
                    dialog.error()
                    onProgressError(context, it.message)
                })
    }

    /**
     * Updates the objective. On success, logicDone runs from the progress dialog's success
     * listener instead of from the subscriber.
     */
    protected open fun submitEdit(context: Context) {
        val dialog = LoadToastDialog.newInstance(context, LocaleProvider.getString("Submit") + "...")
        dialog.show()
        dialog.setOnSuccessListener { logicDone() }

        subscription = TaskProvider.updateTask(taskId, taskRequestBody.build())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dialog.success() }, {
                    it.printStackTrace()
                    // The error is shown only when a task id exists. Without one, the dialog is
                    // just dismissed.
                    if ((taskId ?: -1) != -1) {
                        dialog.error()
                        onProgressError(context, it.message)
                    } else {
                        dialog.dismiss()
                    }
                })
    }


    /* user manager */

    protected open fun updateUserManager() {
        // Only when creating: the current user's first parent user becomes the default reviewer,
        // is cached as the user's manager, and is added to the stakeholders. A missing id becomes
        // 0.
        if(!isEditMode) {
            subscription = UserProvider.getUserParents(PrefShareUtil.getCurrentUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty result, or a first entry without a user, leaves the reviewer
                    // unchanged.
                    if (it.isNotEmpty() && it[0].user != null) {
                        with(reviewerOwnerViewModel) {
                            reviewerId.set(it[0].user?.id ?: 0)
                            reviewerName.set(it[0].user?.name)
                            reviewerImageUrl.set(it[0].user?.profilePicture)
                        }

                        PrefShareUtil.updateUserManager(it[0].user?.id ?: 0, it[0].user?.name, it[0].user?.profilePicture)

                        setStakeholders()
                    }

                }, { it.printStackTrace() })
        }
    }
    /* end user manager */

    override fun onCleared() {
        // Disposes only the disposables currently stored in the two fields.
        super.onCleared()

        // Disposes the bus subscription only if it is not already disposed, then clears the field.
        subscriptionBus?.apply { if (isDisposed.not()) { dispose() } }
        subscription?.apply { if (isDisposed.not()) { dispose() } }
        subscriptionBus = null
        subscription = null
    }

    /**
     * The companion fields are static, so every instance shares them. They are set by the picker
     * click handlers and read when the picker's result event arrives.
     */
    companion object {
        /* static field */
        private var onSelectUserGroupAssignee = false // true = select assignee, false = select follower
        /**
         * True after the followers picker is opened, and false after the owner or reviewer picker
         * is opened. checkCurrentFollower uses it to choose which role wins on an overlap.
         */
        private var onSelectFollowers = false // true = select followers
        /* end static field */
    }

    /**
     * Runs the host's done callback, then broadcasts a DataUpdateEvent on the bus.
     */
    protected fun logicDone() {
        onLogicDone?.invoke()
        RxBus.getDefault().send(DataUpdateEvent())
    }

    /**
     * The success dialog calls logicDone when it finishes.
     */
    protected fun onProgressSuccess(context: Context) {
        SuccessDialog.newInstance(context, 3) { logicDone() }.show()
    }

    /**
     * onLogicError always runs. The snackbar appears only for a non-null message and an Activity
     * context.
     */
    protected fun onProgressError(context: Context, message: String?) {
        message?.let {
            if (context is Activity)
                SnackBar.make(context, it, 0).show()
        }

        onLogicError?.invoke()
    }

    /**
     * Saving an edit needs a comment. Without one, this opens the comment screen with the current
     * progress data and returns false; the comment later comes back as a CommentEvent, which
     * resubmits.
     */
    private fun isEditValid(context: Context): Boolean {
        if (comment.get().isNullOrBlank()) {
            // The name must be set here, because it is unwrapped with !! before being passed.
            CommentProgressActivity.startActivity(context,
                    commentOptionList,
                    name.get()!!,
                    taskId,
                    metric.get(),
                    metricProgress.get(),
                    metricProgressPercentage.get(),
                    metricProgressColorHex.get(),
                    metricCurrentValue?.numberFormat(),
                    null,
                    isCommentRequired.get(),
                    isGoal.get(),
                    "edit_objective",
                    false,
                    false)
            return false
        }
        return true
    }
}
