/*
 * Turns task and goal API responses into the view models, list items and request builders that the
 * task screens bind to. convertTaskForUpdate and convertDetailTask both walk a TaskResponseModel.
 * They fill a view model and an ObjectiveRequestBody.Builder side by side, so the screen shows the
 * same values it will send back on save. convertDetailTask then adds rows from convertTaskLog,
 * convertTaskLogAttachment and GoalModelHandler to build a mixed, paged list. The review wizard
 * builders turn a scoring template into ordered step view models, with getRatingItems supplying
 * each step's choices. Cached metrics and config are read through PrefShareUtil, which saveMetrics
 * and saveListScoringTemplate also write to.
 */
package co.norrilin.performance.modelhandler

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import co.norrilin.performance.R
import co.norrilin.performance.ext.fromHtml
import co.norrilin.performance.ext.iso8601toDateTime
import co.norrilin.performance.ext.endOfDay
import co.norrilin.performance.ext.printToPattern
import co.norrilin.performance.ext.numberFormat
import co.norrilin.performance.ext.isNotNull
import co.norrilin.performance.models.Request.ObjectiveRequestBody
import co.norrilin.performance.models.Request.StakeholderRequestBody
import co.norrilin.performance.models.Response.AttachmentResponseModel
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.LabelResponseModel
import co.norrilin.performance.models.Response.MetaMentionResponseModel
import co.norrilin.performance.models.Response.MetricResponseModel
import co.norrilin.performance.models.Response.ReviewResponseModel
import co.norrilin.performance.models.Response.ScoringComponentResponseModel
import co.norrilin.performance.models.Response.ScoringTemplateNameResponseModel
import co.norrilin.performance.models.Response.ScoringTemplateResponseModel
import co.norrilin.performance.models.Response.TaskLogResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.item.AttachmentItem
import co.norrilin.performance.models.item.DetailTaskItem
import co.norrilin.performance.models.item.LabelItem
import co.norrilin.performance.models.item.LabelSuggestionItem
import co.norrilin.performance.models.item.RatingItem
import co.norrilin.performance.models.item.ReviewWizardItem
import co.norrilin.performance.models.item.ScoringTemplateNameItem
import co.norrilin.performance.models.item.SimpleDropdownItem
import co.norrilin.performance.models.item.TaskItem
import co.norrilin.performance.models.item.TaskSuggestionItem
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.models.zip.DetailTaskZipModel
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.task.RecurringBSDialog
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.viewmodel.review.ReviewRateViewModel
import co.norrilin.performance.viewmodel.skill.SkillReviewWizardViewModel
import co.norrilin.performance.viewmodel.task.CreateTaskViewModel
import co.norrilin.performance.viewmodel.task.ItemFollowersViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskDetailContentViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskDetailReviewViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskLogViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskViewModel

import java.util.Locale

import org.joda.time.DateTime

object TaskModelHandler {


    /**
     * Builds the edit form for an existing task. The view model's id and type come from the
     * response and the caller. The request builder is filled alongside the view model and is
     * attached to it at the end, so the form starts with the task's current values. With null
     * response data, the form still gets built, with empty owner and follower lists and with
     * defaults such as the config visibility.
     */
    fun convertTaskForUpdate(response: DataResponseModel<TaskResponseModel>, type: String): CreateTaskViewModel {
        val createTaskViewModel = CreateTaskViewModel(response.data?.id, type)

        val taskResponseModel = response.data
        val taskRequestBody = ObjectiveRequestBody.Builder()
        val user = ArrayList<UserItem>()
        val follower = ArrayList<UserItem>()
        val stakeHolder = ArrayList<StakeholderRequestBody>()

        // Every involvement becomes a stakeholder entry, whatever its role and even when its user
        // is null. Only the role-specific branches below filter further.
        taskResponseModel?.involvements?.forEach { involvement ->
            val userResponse = involvement.user

            stakeHolder.add(StakeholderRequestBody.Builder().setUserId(userResponse?.id).setRole(involvement.role).setReviewWeight(involvement.reviewWeight).build())

            // Involvements with a role other than these three add a stakeholder entry but change
            // nothing else on the form.
            when (involvement.role) {
                "assigner" -> {
                    // Each assigner overwrites the reviewer fields, so with several assigners the
                    // last one in the list is shown. A missing user id is stored as -1.
                    val vmReviewer = createTaskViewModel.reviewerOwnerViewModel
                    vmReviewer.reviewerId.set(userResponse?.id?: -1)
                    vmReviewer.reviewerName.set(userResponse?.name)
                    vmReviewer.reviewerImageUrl.set(userResponse?.profilePicture)
                    vmReviewer.showReviewer.set(involvement.visible)
                }
                "assignee" -> {
                    val userItem = UserItem()
                            .setUserId(userResponse?.id)
                            .setName(userResponse?.name)
                            .setEmail(userResponse?.email)
                            .setRole(userResponse?.role)
                            .setTaskCount(userResponse?.userTaskCount)
                            .setUserProfileUrl(userResponse?.profilePicture)
                            .setWorkloadStatus(userResponse?.workloadStatus)
                            .setVisible(involvement.visible)

                    user.add(userItem)
                }
                "follower" -> {
                    // Followers with no user are skipped entirely. Null text fields default to
                    // empty strings here, unlike the assignee branch, which passes nulls through.
                    if (userResponse != null) {
                        val userItem = UserItem()
                                .setUserId(userResponse.id)
                                .setName(userResponse.name ?: "")
                                .setEmail(userResponse.email ?: "")
                                .setRole(userResponse.role ?: "")
                                .setTaskCount(userResponse.userTaskCount)
                                .setUserProfileUrl(userResponse.profilePicture ?: "")
                                .setWorkloadStatus(userResponse.workloadStatus ?: "")
                                .setVisible(involvement.visible)

                        follower.add(userItem)
                    }
                }
            }
        }

        // Owners and followers are shown only if at least one of them is marked visible. An empty
        // list therefore hides the section.
        val vmOwner = createTaskViewModel.reviewerOwnerViewModel
        vmOwner.setOwners(user)
        vmOwner.showOwner.set(user.any { it.isVisible })
        createTaskViewModel.setFollowers(follower)
        createTaskViewModel.menuCreateTaskViewModel.follower.set(follower.any { it.isVisible })
        createTaskViewModel.menuCreateTaskViewModel.showFollower.set(follower.any { it.isVisible })

        // These show flags depend only on whether the underscore-prefixed fields are non-null,
        // checked with isNotNull. They are separate from the values copied into the form further
        // down. The date section needs both the due and the start fields.
        if (taskResponseModel != null) {
            createTaskViewModel.menuCreateTaskViewModel.showLabel.set(isNotNull(taskResponseModel._tags))
            createTaskViewModel.menuCreateTaskViewModel.showAlignment.set(isNotNull(taskResponseModel._parent))
            createTaskViewModel.showDescriptionPlaceHolder.set(isNotNull(taskResponseModel._description))
            createTaskViewModel.showVisibilityOption.set(isNotNull(taskResponseModel._private))
            createTaskViewModel.showDate.set(isNotNull(taskResponseModel._dueDateISO8601) && isNotNull(taskResponseModel._startDateISO8601))
            createTaskViewModel.showWeight.set(isNotNull(taskResponseModel._weight))
            createTaskViewModel.showRecurring.set(isNotNull(taskResponseModel._recurrence))
            createTaskViewModel.showComplexity.set(isNotNull(taskResponseModel._complexity))
            createTaskViewModel.showObjectiveCategory.set(isNotNull(taskResponseModel._objectiveCategory))
        }

        taskRequestBody.setStakeholders(stakeHolder)

        createTaskViewModel.name.set(taskResponseModel?.name)
        taskRequestBody.setName(taskResponseModel?.name)

        createTaskViewModel.description.set(taskResponseModel?.description)
        taskRequestBody.setDescription(taskResponseModel?.description)

        // A parent fills the alignment field and keeps the parent's start and due dates on the
        // view model. The parent id is sent as a string.
        taskResponseModel?.parent?.let {

            createTaskViewModel.parentGoal.set(it.name)
            createTaskViewModel.parentStartDate = it.startDateISO8601
            createTaskViewModel.parentDueDate = it.dueDateISO8601
            createTaskViewModel.menuCreateTaskViewModel.parent.set(true)

            taskRequestBody.setParentId(it.id.toString())
        }


        // Both metric flags start false. Only a present measurement can turn them on below.
        createTaskViewModel.showMetricLabel.set(false)
        createTaskViewModel.showMetricProgress.set(false)

        taskResponseModel?.measurement?.let {

            val metrics = PrefShareUtil.metrics
            metrics.indices.filter { metrics[it].id != null && metrics[it].id == taskResponseModel.measurement.id }.forEach {
                createTaskViewModel.metric.set(metrics[it].unit)
            }

            if (it.progressColor == 3 || it.progressColor == 2 || it.progressColor == 1);


            // The roll-up type adds a lowercased, localized suffix to the metric title. For
            // example, description "Revenue", unit "USD" and rollUp "auto" give "Revenue (USD),
            // (auto sum)" when the localized text is "Auto Sum". Any other rollUp adds nothing.
            val weightedString = when (it.rollUp) {
                "weighted_average" -> {
                    var text = LocaleProvider.getString("Auto Weighted Avg")
                    text = text.toLowerCase()
                    ", ($text)"
                }
                "auto" -> {
                    var text = LocaleProvider.getString("Auto Sum")
                    text = text.toLowerCase()
                    ", ($text)"
                }
                "average" -> {
                    var text = LocaleProvider.getString("Auto Avg")
                    text = text.toLowerCase()
                    ", ($text)"
                }
                else -> {
                    ""
                }
            }

            createTaskViewModel.metricTargetValue.set(numberFormat(it.targetValue))
            createTaskViewModel.metricProgressPercentage.set(numberFormat(it.progressPercentage) + "%")
            createTaskViewModel.metricInitialValue.set(numberFormat(it.startingValue))
            createTaskViewModel.metric.set("" + (it.description ?: "") + " (" + (it.unit ?: "") + ")" + weightedString)
            // Dividing the percentage by 100 turns it into the fraction the progress bar uses,
            // while the text beside it keeps the formatted percentage with a "%" sign.
            createTaskViewModel.metricProgress.set((it.progressPercentage / 100).toFloat())
            createTaskViewModel.metricUnit.set(it.unit)
            // The colour stays null when there is no hex, rather than becoming a bare "#".
            createTaskViewModel.metricProgressColorHex.set(if (isNotNull(it.progressColorHex)) "#" + it.progressColorHex else null)

            createTaskViewModel.setMetricCurrentValue(it.currentValue)
            createTaskViewModel.setProgressCurrentValue(numberFormat(it.currentValue), numberFormat(it.targetValue))

            createTaskViewModel.menuCreateTaskViewModel.metric.set(true)

            // The request body keeps the metric id, starting value, target and roll-up, so saving
            // the form leaves the measurement as loaded unless the user changes it.
            taskRequestBody.setMetric(it.id, it.startingValue, it.targetValue, it.rollUp)

            createTaskViewModel.showMetricLabel.set(isNotNull(it._unit))
            createTaskViewModel.showMetricProgress.set(isNotNull(it._progressColorHex))
            createTaskViewModel.allowChangeMetric.set(isNotNull(it.unit))
        }

        createTaskViewModel.setLabels(taskResponseModel?.tags)
        // The label menu entry is on only for a non-empty tag list. Null tags count as off.
        createTaskViewModel.menuCreateTaskViewModel.label.set(taskResponseModel?.tags?.isNotEmpty() ?: false)
        taskRequestBody.setTags(taskResponseModel?.tags)

        createTaskViewModel.commentOptionList = taskResponseModel?.commentOptions ?: ArrayList()

        // Only these two permission strings change flags here. All permissions are also copied to
        // the permissions list later on.
        taskResponseModel?.permissions?.forEach { permission ->
            when (permission) {
                "delete" -> {
                    createTaskViewModel.showDelete.set(true)
                }
                "update_comment" -> {
                    createTaskViewModel.isCommentRequired.set(true)
                }
            }
        }

        createTaskViewModel.setDate(taskResponseModel?.startDateISO8601, taskResponseModel?.dueDateISO8601)

        taskResponseModel?.recurrence?.let {

            // A recurrence whose state is "deleted" is neither shown nor put on the request body.
            if (it.state != "deleted") {

                var dateTime = ""

                // The preview starts at the end of the due day, or at the end of today when there
                // is no due date.
                var endOfDayDateTime: DateTime? = null
                val taskDateTime = taskResponseModel.dueDateISO8601?.iso8601toDateTime()
                if (taskDateTime != null) {
                    endOfDayDateTime = taskDateTime.endOfDay()
                }
                if (endOfDayDateTime == null) {
                    endOfDayDateTime = DateTime.now().endOfDay()
                }

                // The next occurrence is one period of the recurrence type after that base. For
                // type "week", a due date on day D gives the end of day D plus seven days. An
                // unknown type leaves dateTime empty.
                when (it.type) {
                    "day" -> {
                        dateTime = endOfDayDateTime.plusDays(1).toString()
                    }
                    "week" -> {
                        dateTime = endOfDayDateTime.plusWeeks(1).toString()
                    }
                    "month" -> {
                        dateTime = endOfDayDateTime.plusMonths(1).toString()
                    }
                    "year" -> {
                        dateTime = endOfDayDateTime.plusYears(1).toString()
                    }
                }

                // The title HTML comes from RecurringBSDialog and is parsed only when it is
                // non-null. Otherwise the recurring field is set to null.
                createTaskViewModel.recurring.set(RecurringBSDialog.getRecurringTitleHtml(it.nextDate, dateTime, it.type, it.every)?.let { html -> fromHtml(html) })
                taskRequestBody.setRecurrence(it.type, it.every, it.nextDate, it.state)
            }
        }

        taskRequestBody.setPrivate(taskResponseModel?.private)
        // An explicit private flag wins. Without one, the form falls back to whether the config's
        // default visibility is "private".
        createTaskViewModel.isPrivate.set(taskResponseModel?.private
                ?: (PrefShareUtil.config.defaultObjectiveVisibilityOption == "private"))

        val complexity = taskResponseModel?.complexity
        // Complexity 1, 2 or 3 ticks the matching level flag. Any other value, including null,
        // ticks none, but it is still sent on the request body.
        when (complexity) {
            1 -> createTaskViewModel.islevelOneComplexity.set(true)
            2 -> createTaskViewModel.islevelTwoComplexity.set(true)
            3 -> createTaskViewModel.islevelThreeComplexity.set(true)
        }
        taskRequestBody.setComplexity(complexity)

        createTaskViewModel.permissions.addAll(taskResponseModel?.permissions ?: ArrayList())

        // The builder is attached before setStakeholders() runs, so anything that call reads from
        // taskRequestBody is already filled.
        createTaskViewModel.taskRequestBody = taskRequestBody
        createTaskViewModel.setStakeholders()

        return createTaskViewModel
    }

    /**
     * The result always starts with one header row (type 0), followed by one type-1 row per name.
     * An empty input yields just the header.
     */
    fun convertTaskSuggestion(taskName: ArrayList<String>): ArrayList<TaskSuggestionItem> {
        val list = ArrayList<TaskSuggestionItem>()
        list.add(TaskSuggestionItem(0).setHeaderString("Predefined Task(s)"))

        taskName.forEach {
            list.add(TaskSuggestionItem(1).setTask(it))
        }
        return list
    }

    /**
     * When the response has no data, nothing is written to PrefShareUtil and an empty list is
     * returned. An empty data list is still saved, replacing what was stored.
     */
    fun saveListScoringTemplate(model: DataResponseModel<ArrayList<ScoringTemplateNameResponseModel>>): ArrayList<ScoringTemplateNameItem> {
        var list: ArrayList<ScoringTemplateNameItem>? = null
        model.data?.let {
            list = ArrayList()
            it.forEach {
                list!!.add(ScoringTemplateNameItem()
                        .setScoringId(it.id)
                        .setName(it.name ?: ""))
            }
        }
        list?.let {
            PrefShareUtil.putListScoringTemplateName(it)
        }
        return list ?: ArrayList()
    }

    /**
     * Stores the metric list in PrefShareUtil and returns the same list it stored. When the
     * response has no data, nothing is stored and an empty list is returned.
     */
    fun saveMetrics(model: DataResponseModel<ArrayList<MetricResponseModel>>): ArrayList<MetricResponseModel> {
        return model.data?.let {

            PrefShareUtil.putMetrics(it)
            it

        } ?: arrayListOf()
    }

    /**
     * Each metric becomes one dropdown entry. A unit is appended in brackets only when it is
     * non-empty: "Sales" with unit "units" gives "Sales (units)", and with a null or empty unit
     * gives "Sales".
     */
    fun convertMetricsToDropdown(items: ArrayList<MetricResponseModel>?): ArrayList<SimpleDropdownItem> {
        val list = ArrayList<SimpleDropdownItem>()
        items?.let {
            items.forEach {
                if (TextUtils.isEmpty(it.unit)) {
                    list.add(SimpleDropdownItem().setId(it.id).setTitle(String.format("%s", it.description)))
                } else {
                    list.add(SimpleDropdownItem().setId(it.id).setTitle(String.format("%s (%s)", it.description, it.unit)))
                }
            }
        }
        return list
    }

    /**
     * Builds the rows of the task detail list. Item types are 0 for content, 1 for a section
     * header, 2 for a log entry, 3 for a review and 4 for the show-more row. The first page
     * (olderThan null) gets the content, review and activity headers. Later pages get only
     * converted log entries. The returned pagination is the one from the log response.
     */
    fun convertDetailTask(taskId: Int?,
                          isGoal: Boolean,
                          zipModel: DetailTaskZipModel,
                          olderThan: Int?): DataPaginationResponseModel<DetailTaskItem> {
        val taskRequestBody = ObjectiveRequestBody.Builder()

        val stakeHolder = ArrayList<StakeholderRequestBody>()
        val list = ArrayList<DetailTaskItem>()
        val user = ArrayList<UserItem>()
        val assigneeEmail = ArrayList<String>()
        val reviewerEmail = ArrayList<String>()
        val followerEmail = ArrayList<String>()

        var isThisGoal = isGoal

        // With olderThan set, this whole block is skipped even when a task is present, so paging
        // never repeats the content row.
        if (zipModel.taskResponseModel != null && olderThan == null) {
            val taskResponseModel = zipModel.taskResponseModel

            // The response type overrides the caller's isGoal flag. Only "task" makes it false,
            // and any other type, including null, is treated as a goal.
            when (taskResponseModel.type) {
                "goal" -> isThisGoal = true
                "task" -> isThisGoal = false
                else -> isThisGoal = true
            }


            // Uses the task's private flag when its underscore field is present. Otherwise it uses
            // the config default, as the edit form does.
            val isShowPrivate: Boolean
            if (isNotNull(taskResponseModel._private)) {
                isShowPrivate = taskResponseModel.private ?: false
            } else {
                isShowPrivate = PrefShareUtil.config.defaultObjectiveVisibilityOption == "private"
            }

            val vm = ItemTaskDetailContentViewModel(taskResponseModel.id, taskResponseModel.type, isThisGoal, isShowPrivate)

            vm.name.set(taskResponseModel.name)
            taskRequestBody.setName(taskResponseModel.name)

            vm.description.set(taskResponseModel.description)
            taskRequestBody.setDescription(taskResponseModel.description)

            var assigneeId = -1
            // Unlike the edit form, only visible involvements are used here. Hidden people are
            // left out of the stakeholders, the owners and the email lists.
            taskResponseModel.involvements.filter { it.visible }.forEach { involvement ->

                stakeHolder.add(StakeholderRequestBody.Builder()
                        .setUserId(involvement.user?.id)
                        .setRole(involvement.role)
                        .setReviewWeight(involvement.reviewWeight)
                        .build())


                when (involvement.role) {
                    "assigner" -> {
                        vm.reviewerOwnerViewModel.reviewerId.set(involvement.user?.id ?: -1)
                        vm.reviewerOwnerViewModel.reviewerName.set(involvement.user?.name)
                        vm.reviewerOwnerViewModel.reviewerImageUrl.set(involvement.user?.profilePicture)
                        reviewerEmail.add(involvement.user?.email ?: "")
                        vm.assignerId = involvement.user?.id ?: -1
                    }
                    "assignee" -> {
                        user.add(UserItem().setUserId(involvement.user?.id)
                                .setName(involvement.user?.name)
                                .setEmail(involvement.user?.email)
                                .setRole(involvement.user?.role)
                                .setTaskCount(involvement.user?.userTaskCount)
                                .setUserProfileUrl(involvement.user?.profilePicture)
                                .setWorkloadStatus(involvement.user?.workloadStatus))
                        // With several assignees, the last one's id is kept. That id later decides
                        // whether the review row belongs to the current user.
                        assigneeId = involvement.user?.id ?: -1
                        assigneeEmail.add(involvement.user?.email ?: "")
                        vm.assigneeId = involvement.user?.id ?: -1
                    }
                    "follower" -> {
                        vm.followers.add(UserItem().setUserId(involvement.user?.id)
                                .setUserProfileUrl(involvement.user?.profilePicture ?: "")
                                .setName(involvement.user?.name ?: ""))
                        followerEmail.add(involvement.user?.email ?: "")
                    }
                }

            }
            vm.reviewerOwnerViewModel.setOwners(user)
            vm.reviewerOwnerViewModel.showOwner.set(user.isNotEmpty())
            // The reviewer is shown when any visible stakeholder has the assigner role.
            vm.reviewerOwnerViewModel.showReviewer.set(stakeHolder.any { it.role == "assigner" })

            vm.assigneeEmail.addAll(assigneeEmail)
            vm.reviewerEmail.addAll(reviewerEmail)
            vm.followerEmail.addAll(followerEmail)

            taskRequestBody.setStakeholders(stakeHolder)

            taskResponseModel.measurement?.let { metrics ->

                val weightedString = when (metrics.rollUp) {
                    "weighted_average" -> {
                        var text = LocaleProvider.getString("Auto Weighted Avg")
                        text = text.toLowerCase()
                        ", ($text)"
                    }
                    "auto" -> {
                        var text = LocaleProvider.getString("Auto Sum")
                        text = text.toLowerCase()
                        ", ($text)"
                    }
                    "average" -> {
                        var text = LocaleProvider.getString("Auto Avg")
                        text = text.toLowerCase()
                        ", ($text)"
                    }
                    else -> {
                        ""
                    }
                }

                if (metrics.progressColor == 3 || metrics.progressColor
                        == 2 || metrics.progressColor == 1);

                vm.isShowMetricLabel.set(isNotNull(metrics._unit))
                vm.isShowMetricProgress.set(isNotNull(metrics._progressColorHex))
                vm.metricTargetValue.set(numberFormat(metrics.targetValue))
                vm.metricInitialValue.set(numberFormat(metrics.startingValue))
                // The same title scheme as the edit form: description, unit in brackets, then the
                // roll-up suffix.
                vm.metric.set("" + (metrics.description ?: "") + " (" + (metrics.unit ?: "") + ")" + weightedString)
                vm.metricCurrent.set(metrics.currentValue)
                vm.metricProgress.set((metrics.progressPercentage / 100).toFloat())
                vm.metricProgressPercentage.set(numberFormat(metrics.progressPercentage) + "%")
                vm.metricProgressColorHex.set("#" + metrics.progressColorHex)
                var target: String = numberFormat(metrics.targetValue) + " " + metrics.unit
                // Produces HTML such as "out of 100 kg", with "out of" in grey, before it is
                // parsed into styled text.
                target = "<font color='#797979'>" + LocaleProvider.getString("out of") + "</font> " + target
                vm.setMetricTarget(fromHtml(target))
                vm.setProgressCurrentValue(numberFormat(metrics.currentValue), numberFormat(metrics.targetValue))
                vm.metricUnit.set(metrics.unit)

                // The automatic-update note appears only for an "auto" roll-up on a task that has
                // at least one child.
                vm.showInfoAutomaticUpdate.set(metrics.rollUp.equals("auto") && taskResponseModel.childrenCount > 0)
            }

            vm.showOverdue.set(taskResponseModel.isOverdue)
            taskResponseModel.parent?.let {
                vm.parentGoal.set(it.name)

                taskRequestBody.setParentId(it.id.toString())
            }

            /**
             * Set Date
             */
            vm.showDate.set(!taskResponseModel.startDateISO8601.isNullOrBlank() or
                    !taskResponseModel.dueDateISO8601.isNullOrBlank())
            // Start and due dates are set independently, each only when present, in a pattern such
            // as "Jan 05, 2021".
            val dateFormat = "MMM dd, yyyy"
            taskResponseModel.startDateISO8601?.let {
                vm.startDate.set(it.iso8601toDateTime().printToPattern(dateFormat))
            }
            taskResponseModel.dueDateISO8601?.let {
                vm.dueDate.set(it.iso8601toDateTime().printToPattern(dateFormat))
            }

            taskResponseModel.tags?.let {
                vm.setLabels(it)
            }
            taskRequestBody.setTags(taskResponseModel.tags)

            taskResponseModel.recurrence?.let {

                if (it.state != "deleted") {

                    var dateTime = ""

                    var endOfDayDateTime: DateTime? = null
                    val taskDateTime = taskResponseModel.dueDateISO8601?.iso8601toDateTime()
                    if (taskDateTime != null) {
                        endOfDayDateTime = taskDateTime.endOfDay()
                    }
                    if (endOfDayDateTime == null) {
                        endOfDayDateTime = DateTime.now().endOfDay()
                    }

                    when (it.type) {
                        "day" -> {
                            dateTime = endOfDayDateTime.plusDays(1).toString()
                        }
                        "week" -> {
                            dateTime = endOfDayDateTime.plusWeeks(1).toString()
                        }
                        "month" -> {
                            dateTime = endOfDayDateTime.plusMonths(1).toString()
                        }
                        "year" -> {
                            dateTime = endOfDayDateTime.plusYears(1).toString()
                        }
                    }

                    vm.recurring.set(RecurringBSDialog.getRecurringTitleHtml(it.nextDate, dateTime, it.type, it.every)?.let { html -> fromHtml(html) })
                    taskRequestBody.setRecurrence(it.type, it.every, it.nextDate, it.state)
                }
            }

            /*
            * Objective change on config
            * */
            if (isThisGoal) {
                // For goals, the config chooses what is shown. With weight type "type", a coloured
                // category label built from its colorHex and name is shown. Otherwise the weight
                // is shown. The weight text and the request weight are set in both cases.
                if (PrefShareUtil.config.objectiveWeightType == "type") {
                    vm.showObjectiveLabel.set(isNotNull(taskResponseModel.objectiveCategory))

                    vm.objectiveLabel.set(String.format(Locale.getDefault(), LocaleProvider.getString("Goal type is <font color='#%s'>%s</font>"), taskResponseModel.objectiveCategory?.colorHex, taskResponseModel.objectiveCategory?.name))

                } else {
                    vm.showWeight.set(isNotNull(taskResponseModel.weight))
                }
                val weightText = taskResponseModel.weight
                // For example, weight 30 gives "Weight 30 %" when the localized word is "Weight".
                vm.weight.set("" + LocaleProvider.getString("Weight") + " " + weightText + " %")

                taskRequestBody.setWeight(weightText)
            } else {
                // Tasks show complexity instead of weight, with the same 1–3 level mapping as the
                // edit form.
                vm.showComplexity.set(isNotNull(taskResponseModel.complexity))

                when (taskResponseModel.complexity) {
                    1 -> vm.islevelOneComplexity.set(true)
                    2 -> vm.islevelTwoComplexity.set(true)
                    3 -> vm.islevelThreeComplexity.set(true)
                }
                taskRequestBody.setComplexity(taskResponseModel.complexity)
            }

            val typePrivate = taskResponseModel.private
            taskRequestBody.setPrivate(typePrivate)
            taskResponseModel.project?.let {
                vm.showProjectInformation.set(it)
            }

            /*
            * for permission
            * */
            if (taskResponseModel.permissions.isNotEmpty()) {
                vm.permission = taskResponseModel.permissions
            }
            // The metric update action is offered only when the permissions include
            // "update_current_value".
            if (taskResponseModel.permissions.isNotEmpty()) {
                vm.permission = taskResponseModel.permissions

                taskResponseModel.permissions.forEach {
                    if (it == "update_current_value") {
                        vm.showUpdateTaskMetric.set(true)
                    }
                }
            }


            taskResponseModel.parent?.let {
                vm.parent.set(GoalModelHandler.getGoalViewModel(it, 0))
            }

            /**
             * Task Recurring
             */
            vm.showRecurring.set(isNotNull(taskResponseModel._recurrence))

            /**
             * Task visibility
             */
            vm.showObjectiveType.set(isNotNull(taskResponseModel._private))


            /**
             * list child task
             */
            zipModel.taskChildResponseModel?.let {
                it.forEach { taskChild ->
                    vm.childList.add(GoalModelHandler.getGoalViewModel(taskChild, 0))
                }
            }

            /**
             * list attachment
             */
            var totalDocument = 0
            var totalImage = 0
            // Attachments are split by type. Only "document" and "image" are counted, and any
            // other type is left out of both lists and both counts.
            zipModel.attachmentResponseModel?.let {
                it.forEach {
                    if (it.type == "document") {
                        vm.documentList.add(convertTaskLogAttachment(it))
                        totalDocument += 1
                    } else if (it.type == "image") {
                        vm.imageList.add(convertTaskLogAttachment(it))
                        totalImage += 1
                    }
                }

                // A count of 0 or 1 takes the singular word, so the texts read "0 Document", "1
                // Document" and "2 Documents". Each total is shown only when it is non-zero.
                if (totalDocument <= 1) {
                    vm.totalDocuments.set("" + totalDocument + " " + LocaleProvider.getString("Document"))
                } else {
                    vm.totalDocuments.set("" + totalDocument + " " + LocaleProvider.getString("Documents"))
                }

                if (totalImage <= 1) {
                    vm.totalImages.set("" + totalImage + " " + LocaleProvider.getString("Image"))
                } else {
                    vm.totalImages.set("" + totalImage + " " + LocaleProvider.getString("Images"))
                }

                vm.showTotalDocuments.set(totalDocument != 0)
                vm.showTotalImages.set(totalImage != 0)
                vm.showTotalAttachment.set(totalDocument != 0 || totalImage != 0)
            }



            // The content row is always the first row of the first page. It is added after the
            // view model is fully filled.
            list.add(DetailTaskItem(0).setTaskContentViewModel(vm))

            // Only the first review is shown, and only when it has a scoring mark. Without one,
            // neither the header nor the review row is added.
            if (zipModel.taskResponseModel.reviews.isNotEmpty()) {
                val reviewResponseModel = zipModel.taskResponseModel.reviews[0]
                if (reviewResponseModel.scoringMark != null) {
                    val vmReview = ItemTaskDetailReviewViewModel(PrefShareUtil.isCurrentUserById(assigneeId), reviewResponseModel.id)

                    vmReview.question.set(reviewResponseModel.reviewChoices?.get(0)?.scoringComponent?.question)
                    vmReview.rateName.set(reviewResponseModel.scoringMark.name)
                    // The score is printed with one decimal in the device locale, so 87.5 becomes
                    // "87.5", or "87,5" in locales that use a comma.
                    vmReview.rateScore.set(String.format(Locale.getDefault(), "%.1f", reviewResponseModel.scoringMark.percentage))
                    // A malformed colorHex makes Color.parseColor throw IllegalArgumentException; a
                    // missing one leaves the colour unset.
                    reviewResponseModel.scoringMark.colorHex?.let { vmReview.rateColor.set(Color.parseColor("#$it")) }
                    // Non-empty comments are wrapped in double quotes. Empty or null comments
                    // become null.
                    vmReview.reviewComment.set(if (!TextUtils.isEmpty(reviewResponseModel.comment)) String.format("\"%s\"", reviewResponseModel.comment) else null)

                    if (reviewResponseModel.strength != null) {
                        vmReview.strengthSkill.set(reviewResponseModel.strength.skill)
                        vmReview.strengthComment.set(if (!TextUtils.isEmpty(reviewResponseModel.strength.comment)) String.format("\"%s\"", reviewResponseModel.strength.comment) else null)
                    }
                    if (reviewResponseModel.weakness != null) {
                        vmReview.weaknessSkill.set(reviewResponseModel.weakness.skill)
                        vmReview.weaknessComment.set(if (!TextUtils.isEmpty(reviewResponseModel.weakness.comment)) String.format("\"%s\"", reviewResponseModel.weakness.comment) else null)
                    }
                    // Builds HTML like "<b>REVIEWED</b> On Mar 02, 2021" from the review's update
                    // timestamp, with the localized words filled in.
                    vmReview.reviewedDate.set(fromHtml(String.format(Locale.getDefault(), "<font><b>" + LocaleProvider.getString("Reviewed").toUpperCase() + "</b></font> %s %s", LocaleProvider.getString("On"), reviewResponseModel.updateAtISO8016?.iso8601toDateTime()?.printToPattern("MMM dd, yyyy"))))

                    // The header row (type 1) comes before the review row (type 3).
                    list.add(DetailTaskItem(1).setHeaderName(LocaleProvider.getString("Performance Review")))
                    list.add(DetailTaskItem(3).setItemTaskDetailReviewViewModel(vmReview))
                }
            }

            vm.commentOptionList.addAll(taskResponseModel.commentOptions ?: ArrayList())


        }


        // Log rows are added only when the log response has at least one entry. An absent or empty
        // log adds no activity section at all.
        if (zipModel.taskLogResponseModels != null) {
            if ((zipModel.taskLogResponseModels.data?.size ?: 0) > 0) {

                // The "Activities" header and the show-more row are added only on the first page.
                // Older pages append bare log rows after them.
                if (olderThan == null) {
                    list.add(DetailTaskItem(1).setHeaderName(LocaleProvider.getString("Activities")))
                    list.add(DetailTaskItem(4).setTaskLogHeader(LocaleProvider.getString("Show more activities...")))
                }
                list.addAll(convertTaskLog(taskId, zipModel.taskLogResponseModels.data ?: ArrayList(), isThisGoal))
            }
        }

        // The pagination is null when no log response was supplied.
        return DataPaginationResponseModel(list, zipModel.taskLogResponseModels?.pagination)
    }

    /**
     * Converts activity log entries into type-2 detail rows, one per entry. Mentions, values,
     * attachments and timestamps are formatted for display. The finished list is reversed, so the
     * last input entry comes first.
     */
    fun convertTaskLog(
            taskId: Int?,
            models: ArrayList<TaskLogResponseModel>,
            isGoal: Boolean): ArrayList<DetailTaskItem> {
        val list = ArrayList<DetailTaskItem>()
        for (model in models) {
            val vm = ItemTaskLogViewModel(taskId)

            val comment = model.comment

            // The comment is first set as parsed HTML. Mention events may replace it below.
            vm.comment.set(if (model.comment != null) fromHtml(model.comment) else null)

            // For mention events, the raw comment text (not the parsed HTML) is coloured over each
            // mention's start index and length. The comment is replaced only when there is at
            // least one mention.
            if (model.event == "objective.mention" || model.event == "objective.comment.mention"
                    || model.event == "objective.complete.mention" || model.event == "objective.update.mention" || model.event == "objective.attachment.create.mention") {
                val str = SpannableString(comment)
                val metaMentions = model.metaMentions ?: ArrayList<MetaMentionResponseModel>()
                metaMentions.forEach { mentions ->
                    str.setSpan(ForegroundColorSpan(Color.parseColor("#8E44AD")), mentions.startIndex,
                            mentions.startIndex + mentions.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    vm.comment.set(str)
                }
            }

            // The file timestamp is printed in a pattern such as "05 Jan 2021 14:30" inside the
            // localized "Taken on %s" text.
            val date = model.obj?.fileTimestamp?.iso8601toDateTime()?.printToPattern("dd MMM yyyy HH:mm")
            if (model.obj?.fileTimestamp != null)
                vm.fileTimestamp.set(String.format(LocaleProvider.getString("Taken on %s"), date))

            if (model.commentTemplate != null) {
                vm.templateComment.set(model.commentTemplate.text)
            }

            val createAT = model.doneAt?.iso8601toDateTime()?.printToPattern("MMM dd, yyyy HH:mm")
            // The user name is pasted into the format string, so each "%" is doubled to stay
            // literal. A name "50% Team" becomes "50%% Team" and prints as "50% Team". The action
            // text fills the one real %s.
            vm.logNameAndUserName.set(fromHtml(String.format(Locale.getDefault(), "<font color='#2B3E4F'><b>" + model.user?.name?.replace("%", "%%") + "</b></font> %s",
                    model.text?.action)))
            vm.logName.set(model.user?.name)
            vm.logUrlImage.set(model.user?.profilePicture)
            if (!TextUtils.isEmpty(model.text?.newValue)) {
                // The new value is formatted by event. Numeric events go through numberFormat,
                // date events are reformatted as "MMM dd, yyyy", and "-" is kept as-is. Any other
                // event shows the raw text.
                val newText = when (model.event) {
                    "objective.change_target_value",
                    "objective.update_current_value",
                    "objective.change_starting_value" -> {
                        if (model.text?.newValue == "-") {
                            "-"
                        } else {
                            model.text?.newValue?.let { numberFormat(it.toDouble()) }
                        }
                    }
                    "objective.change_start_date",
                    "objective.change_due_date" -> {
                        if (model.text?.newValue == "-") {
                            "-"
                        } else {
                            model.text?.newValue?.iso8601toDateTime()?.printToPattern("MMM dd, yyyy")
                        }
                    }
                    else -> {
                        model.text?.newValue
                    }
                }
                vm.logNewValue.set(fromHtml(String.format(Locale.getDefault(), "<i>%s : <b>" + newText?.replace("%", "%%") + "</b></i>", LocaleProvider.getString("New"))))
            }
            // The previous value follows the same per-event rules and the same "%" doubling as the
            // new value above.
            if (!TextUtils.isEmpty(model.text?.previousValue)) {
                val previousText = when (model.event) {
                    "objective.change_target_value",
                    "objective.update_current_value",
                    "objective.change_starting_value" -> {
                        if (model.text?.previousValue == "-") {
                            "-"
                        } else {
                            model.text?.previousValue?.let { numberFormat(it.toDouble()) }
                        }
                    }
                    "objective.change_start_date",
                    "objective.change_due_date" -> {
                        if (model.text?.previousValue == "-") {
                            "-"
                        } else {
                            model.text?.previousValue?.iso8601toDateTime()?.printToPattern("MMM dd, yyyy")
                        }
                    }
                    else -> {
                        model.text?.previousValue
                    }
                }
                vm.logPrevValue.set(fromHtml(String.format(Locale.getDefault(), "<i>%s : <b>" + previousText?.replace("%", "%%") + "</b></i>", LocaleProvider.getString("Previous"))))
            }
            vm.logDate.set(createAT)
            // The object type and id are passed to the row so it knows what the entry refers to.
            vm.setObject(model.objectType, model.obj?.id)

            // Sizes use decimal units: 1,000 bytes per KB and 1,000,000 per MB. A 1,500-byte file
            // falls below 1 MB, so it takes the KB branch.
            if (model.obj != null && model.objectType == "attachment") {
                vm.showAttachment.set(true)

                val kiloByte = 1000
                val MegaByte = 1000 * kiloByte

                val sizeMB = (model.obj.size / MegaByte).toFloat()
                val sizeKB = (model.obj.size / kiloByte).toFloat()
                var sizeName: String? = null

                // Under 1,000 bytes neither tier applies, and the size text stays null for log
                // rows.
                if (sizeMB >= 1)
                    sizeName = String.format(Locale.getDefault(), "%.0f MB", sizeMB)
                else if (sizeKB >= 1)
                    sizeName = String.format(Locale.getDefault(), "%.0f KB", sizeKB)

                vm.attachmentName.set(model.obj.filename)
                vm.attachmentSize.set(sizeName)

                // A non-empty download URL turns the row into a photo preview instead of the
                // attachment line.
                if (model.obj.downloadUrl != null && model.obj.downloadUrl.isNotEmpty()) {
                    vm.showAttachment.set(false)
                    vm.showCommentPhoto.set(true)
                    vm.commentPhoto.set(model.obj.downloadUrl)
                }
            }
            list.add(DetailTaskItem(2).setItemTaskLogViewModel(vm))
        }
        // Reversing the list after the loop puts the input order backwards, so the last log model
        // is the first row.
        list.reverse()
        return list
    }

    /**
     * A null model returns an empty AttachmentItem. Otherwise the creation date is formatted as
     * "MM/dd/yyyy", and the size uses the same decimal MB/KB tiers as log rows.
     */
    fun convertTaskLogAttachment(model: AttachmentResponseModel?): AttachmentItem {
        val attachmentItem = AttachmentItem()
        model?.let {

            val created = it.createdAtISO8016?.iso8601toDateTime()?.printToPattern("MM/dd/yyyy")

            val kiloByte = 1000
            val MegaByte = 1000 * kiloByte

            val sizeMB = (model.size / MegaByte).toFloat()
            val sizeKB = (model.size / kiloByte).toFloat()

            val sizeName: String
            // Unlike convertTaskLog, files under 1,000 bytes still get a size text, in bytes, such
            // as "512 B".
            sizeName = if (sizeMB >= 1)
                String.format(Locale.getDefault(), "%.0f MB", sizeMB)
            else if (sizeKB >= 1)
                String.format(Locale.getDefault(), "%.0f KB", sizeKB)
            else
                String.format(Locale.getDefault(), "%.0f B", model.size.toFloat())

            attachmentItem
                    .setId(it.id)
                    .setFileName(it.filename)
                    .setFileTimestamp(it.fileTimestamp)
                    .setType(it.type)
                    .setSize(sizeName)
                    .setDownloadUrl(it.downloadUrl)
                    .setUsername(it.user?.name ?: null)
                    .setCreatedAt(created)
        }
        return attachmentItem
    }

    /**
     * Only stakeholders with the "follower" role become rows. A missing user id is stored as -1.
     * Null data or null stakeholders yield an empty list.
     */
    fun convertTaskFollowers(response: DataResponseModel<TaskResponseModel>): ArrayList<ItemFollowersViewModel> {
        val list = ArrayList<ItemFollowersViewModel>()
        val stakeholders = response.data?.stakeholders ?: ArrayList()

        stakeholders.forEach { stakeholder ->
            if (stakeholder.role == "follower") {
                val itemFollowersViewModel = ItemFollowersViewModel()

                itemFollowersViewModel.userId = stakeholder.user?.id ?: -1
                itemFollowersViewModel.userName.set(stakeholder.user?.name)
                itemFollowersViewModel.userPhotoUrl.set(stakeholder.user?.profilePicture)
                itemFollowersViewModel.role.set(stakeholder.user?.role)

                list.add(itemFollowersViewModel)
            }
        }
        return list
    }

    /**
     * One rating step is created per scoring component, followed by a strength step and a weakness
     * step. totalStep starts at 3 and adds the number of components. With two components, the
     * titles run from "Step 1 of 5" to "Step 4 of 5". A null template gives "Step 1 of 3" and
     * "Step 2 of 3".
     */
    fun convertDataForNewReview(scoring: ScoringTemplateResponseModel?): ArrayList<ReviewWizardItem> {
        val list = ArrayList<ReviewWizardItem>()
        var totalStep = 3

        var currentStep = 1
        scoring?.let {

            totalStep += (it.scoringComponents?.size ?: 0)

            it.scoringComponents?.forEach {
                val step = String.format(Locale.getDefault(), LocaleProvider.getString("Step %d of %d"), currentStep, totalStep)

                val vmRate = ReviewRateViewModel()
                vmRate.stepTitle.set(step)
                vmRate.question.set(it.question)
                vmRate.ratingItems.addAll(getRatingItems(it))
                list.add(ReviewWizardItem(0).setReviewRateViewModel(vmRate))

                currentStep++
            }

        }

        // The post-increment prints the current step for strength, then advances it, so weakness
        // gets the next number.
        val stepStrength = String.format(Locale.getDefault(), LocaleProvider.getString("Step %d of %d"), currentStep++, totalStep)

        val vmStrength = SkillReviewWizardViewModel()
        vmStrength.stepTitle.set(stepStrength)
        vmStrength.question.set(scoring?.recognitionQuestion)
        list.add(ReviewWizardItem(1).setSkillReviewWizardViewModel(vmStrength))

        val stepWeakness = String.format(Locale.getDefault(), LocaleProvider.getString("Step %d of %d"), currentStep, totalStep)

        val vmWeakness = SkillReviewWizardViewModel()
        vmWeakness.stepTitle.set(stepWeakness)
        vmWeakness.question.set(scoring?.feedbackQuestion)
        list.add(ReviewWizardItem(2).setSkillReviewWizardViewModel(vmWeakness))

        return list
    }

    /**
     * Copies each scoring mark into a RatingItem, with -1, an empty name, a score of 0 and an
     * empty hex as defaults for missing fields.
     */
    fun getRatingItems(model: ScoringComponentResponseModel): ArrayList<RatingItem> {
        val list = ArrayList<RatingItem>()

        model.scoringMarks?.forEach { scoring ->
            list.add(RatingItem(scoring.id ?: -1)
                    .setName(scoring.name ?: "")
                    .setScore(scoring.percentage ?: 0f)
                    .setColorHex(scoring.colorHex ?: "")
                    .setShowWeakness(scoring.isShowWeakness)
                    .setShowStrength(scoring.isShowStrength)
                    .setRequiredStrength(scoring.isRequireStrength)
                    .setRequiredWeakness(scoring.isRequireWeakness))
        }
        // Any ordering other than "best_to_worst", including null, reverses the list.
        if (model.ordering != "best_to_worst") {
            list.reverse()
        }

        return list
    }

    /**
     * The same steps as convertDataForNewReview, pre-filled from an existing review. Each rating
     * step gets the review's comment and the review's scoring mark as its selection. Skill steps
     * get the review's strength and weakness when they are present.
     */
    fun convertDataForEditReview(
            review: ReviewResponseModel,
            scoring: ScoringTemplateResponseModel?): ArrayList<ReviewWizardItem> {
        val list = ArrayList<ReviewWizardItem>()

        var totalStep = 3

        var currentStep = 1
        scoring?.let {


            totalStep += (it.scoringComponents?.size ?: 0)

            val size = it.scoringComponents?.size ?: 0

            for (i in 0 until size) {

                val step = String.format(Locale.getDefault(), LocaleProvider.getString("Step %d of %d"), currentStep, totalStep)

                val myComponent = it.scoringComponents?.get(i)

                val vmRate = ReviewRateViewModel()
                vmRate.stepTitle.set(step)
                vmRate.question.set(myComponent?.question)

                myComponent?.let {
                    vmRate.ratingItems.addAll(getRatingItems(it))
                }

                vmRate.comment.set(review.comment)
                // With no scoring mark, the selection has id -1 and every show and require flag
                // defaults to true.
                vmRate.selectedRating.set(RatingItem(review.scoringMark?.id ?: -1)
                        .setColorHex(review.scoringMark?.colorHex ?: "")
                        .setName(review.scoringMark?.name ?: "")
                        .setScore(review.scoringMark?.percentage ?: 0f)
                        .setShowWeakness(review.scoringMark?.isShowWeakness ?: true)
                        .setShowStrength(review.scoringMark?.isShowStrength ?: true)
                        .setRequiredStrength(review.scoringMark?.isRequireStrength ?: true)
                        .setRequiredWeakness(review.scoringMark?.isRequireWeakness ?: true))

                list.add(ReviewWizardItem(0).setReviewRateViewModel(vmRate))

                currentStep++
            }

        }

        // The post-increment works the same way here: the skill step takes the current number and
        // the weakness step the next one.
        val stepSkill = String.format(Locale.getDefault(), LocaleProvider.getString("Step %d of %d"), currentStep++, totalStep)

        val vmSkill = SkillReviewWizardViewModel()
        vmSkill.stepTitle.set(stepSkill)
        vmSkill.question.set(scoring?.recognitionQuestion)

        if (review.strength != null) {
            vmSkill.skillName.set(review.strength.skill)
            vmSkill.comment.set(review.strength.comment)
        }

        list.add(ReviewWizardItem(1).setSkillReviewWizardViewModel(vmSkill))

        val stepWeakness = String.format(Locale.getDefault(), LocaleProvider.getString("Step %d of %d"), currentStep, totalStep)

        val vmWeakness = SkillReviewWizardViewModel()
        vmWeakness.stepTitle.set(stepWeakness)
        vmWeakness.question.set(scoring?.feedbackQuestion)

        if (review.weakness != null) {
            vmWeakness.skillName.set(review.weakness.skill)
            vmWeakness.comment.set(review.weakness.comment)
        }

        list.add(ReviewWizardItem(2).setSkillReviewWizardViewModel(vmWeakness))


        return list
    }


    /**
     * Wraps each task as a type-2 row, with no header. A null response gives an empty list with a
     * fresh pagination object.
     */
    fun convertTasks(models: DataPaginationResponseModel<TaskResponseModel>?): DataPaginationResponseModel<TaskItem> {
        val list = ArrayList<TaskItem>()
        if (models != null) {

            if ((models.data?.size ?: 0) > 0) {
                models.data?.forEach {
                    list.add(TaskItem(2).setItemTaskViewModel(convertTask(it)))
                }
            }
        }

        return DataPaginationResponseModel<TaskItem>().setData(list)
                .setPagination(models?.pagination
                        ?: DataPaginationResponseModel.PaginationResponseModel())
    }

    /**
     * A task without an id gets -1. Only type "goal" marks it as a goal.
     */
    fun convertTask(task: TaskResponseModel): ItemTaskViewModel {
        val vm = ItemTaskViewModel(task.id ?: -1, task.type == "goal")
        vm.taskName.set(task.name)

        // An overdue task gets the overdue icon whatever its state is.
        if (task.isOverdue) {
            vm.iconStatus.set(R.drawable.ic_status_overdue)
            vm.colorProgress.set(-0x1)
        } else {
            vm.colorProgress.set(-0x1)
            // The state is lowercased before matching, so "Completed" and "completed" both get the
            // completed icon. "problem" reuses the overdue icon.
            when (task.stateObject?.state?.toLowerCase()) {
                "completed" -> {
                    vm.iconStatus.set(R.drawable.ic_status_complete_green_24dp)
                }
                "problem" -> {
                    vm.iconStatus.set(R.drawable.ic_status_overdue)
                }
                "reviewed" -> {
                    vm.isReviewed.set(true)
                    vm.iconStatus.set(R.drawable.ic_status_reviewed_24dp)
                }
                else -> {
                    // For other states, the progress colour comes from the measurement's hex. With
                    // no hex, or no measurement, the status icon is set to -1.
                    if (task.measurement != null) {
                        if (task.measurement.progressColorHex != null) {
                            vm.colorProgress.set(Color.parseColor("#" + task.measurement.progressColorHex))
                            vm.iconStatus.set(R.drawable.circle)
                        } else {
                            vm.colorProgress.set(-0x1)
                            vm.iconStatus.set(-0x1)
                        }
                    } else {
                        vm.iconStatus.set(-0x1)
                    }
                }
            }
        }

        return vm
    }

    /**
     * Same as convertTasks, except that a "Filter Results" header is placed first when filtering
     * on a first page with results. Load-more pages never repeat it.
     */
    fun convertTasksInvolved(isFilter: Boolean, isLoadMore: Boolean, models: DataPaginationResponseModel<TaskResponseModel>?): DataPaginationResponseModel<TaskItem> {
        val list = ArrayList<TaskItem>()
        if (models != null) {

            if ((models.data?.size ?: 0) > 0) {
                if (isFilter && !isLoadMore)
                    list.add(TaskItem(1).setHeader(LocaleProvider.getString("Filter Results")))
                models.data?.forEach {
                    list.add(TaskItem(2).setItemTaskViewModel(convertTask(it)))
                }
            }
        }

        return DataPaginationResponseModel<TaskItem>().setData(list)
                .setPagination(models?.pagination
                        ?: DataPaginationResponseModel.PaginationResponseModel())
    }

    /**
     * Builds approved and custom sections, each with a type-0 header followed by type-1 label
     * rows. A section is added only when its list is non-empty, so an empty response yields an
     * empty list.
     */
    fun convertLabels(model: DataResponseModel<LabelResponseModel>, selectedLabels: ArrayList<String>): ArrayList<LabelItem> {
        val list = ArrayList<LabelItem>()

        if (model.data?.predefined?.isNotEmpty() == true) {
            list.add(LabelItem(0).setHeaderString(LocaleProvider.getString("Approved labels")))
            model.data.predefined?.let {
                StringModelHandler.convertStringsCheckbox(it, selectedLabels).forEach {
                    list.add(LabelItem(1).setLabel(it))
                }
            }
        }
        if (model.data?.others?.isNotEmpty() == true) {
            list.add(LabelItem(0).setHeaderString(LocaleProvider.getString("Custom labels")))
            model.data.others?.let {
                StringModelHandler.convertStringsCheckbox(it, selectedLabels).forEach {
                    list.add(LabelItem(1).setLabel(it))
                }
            }
        }

        return list
    }

    /**
     * Always returns exactly one item holding both the predefined and the custom labels. Either
     * list is left empty when the response lacks it.
     */
    fun convertLabel(model: DataResponseModel<LabelResponseModel>, selectedLabels: ArrayList<String>): ArrayList<LabelSuggestionItem> {
        val list = ArrayList<LabelSuggestionItem>()

        val labelPredefined = ArrayList<String>()
        val labelCustom = ArrayList<String>()

        if (model.data?.predefined?.isNotEmpty() == true) {
            model.data.predefined?.let {
                labelPredefined.addAll(it)
            }
        }

        if (model.data?.others?.isNotEmpty() == true) {
            model.data.others?.let {
                labelCustom.addAll(it)
            }
        }

        list.add(LabelSuggestionItem().setPredefined(labelPredefined).setOthers(labelCustom))

        return list
    }


}
