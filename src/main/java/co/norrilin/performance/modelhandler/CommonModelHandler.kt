package co.norrilin.performance.modelhandler

import android.content.Context
import android.content.Intent

import co.norrilin.performance.event.UserGroupEvent
import co.norrilin.performance.ext.fromHtml
import co.norrilin.performance.ext.iso8601toDateTime
import co.norrilin.performance.ext.isNotNull
import co.norrilin.performance.ext.numberFormat
import co.norrilin.performance.ext.printToPattern
import co.norrilin.performance.models.Response.ConfigResponseModel
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.NotificationResponseModel
import co.norrilin.performance.models.Response.OrgNameResponseModel
import co.norrilin.performance.models.Response.SignInResponseModel
import co.norrilin.performance.models.Response.SkillResponseModel
import co.norrilin.performance.models.Response.SkillSuggestionResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.Response.UserGroupResponseModel
import co.norrilin.performance.models.Response.UserPositionResponseModel
import co.norrilin.performance.models.Response.UserResponseModel
import co.norrilin.performance.models.Response.WorkloadOtherResponseModel
import co.norrilin.performance.models.item.CountNotificationItem
import co.norrilin.performance.models.item.HomeItem
import co.norrilin.performance.models.item.NotificationItem
import co.norrilin.performance.models.item.OrganizationItem
import co.norrilin.performance.models.item.SimpleDropdownItem
import co.norrilin.performance.models.item.SkillSuggestionItem
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.models.zip.CountNotificationZipModel
import co.norrilin.performance.models.zip.HomeOthersZipModel
import co.norrilin.performance.models.zip.HomePersonalZipModel
import co.norrilin.performance.models.zip.HomeTeamsZipModel
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.receiver.FcmDeleteTokenService
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.viewmodel.main.ItemHomeEmptyViewModel
import co.norrilin.performance.viewmodel.main.ItemHomeHeaderViewModel
import co.norrilin.performance.viewmodel.main.ItemHomeLabelViewModel
import co.norrilin.performance.viewmodel.main.ItemHomeTaskViewModel
import co.norrilin.performance.viewmodel.main.ItemNotificationViewModel
import co.norrilin.performance.viewmodel.project.ItemHomeProjectViewModel

/**
 * Sign-in and sign-out state, the stored config, and the conversions of the home, notification,
 * organisation and skill answers into the items the screens show.
 */
object CommonModelHandler {

    //region Sign in / sign out / config

    /**
     * Stores the session: the token, the user id and the user. An answer without a token (the
     * second sign-in step is still to come) stores nothing.
     */
    fun signIn(model: SignInResponseModel) {
        val token = model.token
        if (token.isNullOrEmpty()) return
        PrefShareUtil.putSignInData(token, model.user?.id, convertUser(model.user ?: UserResponseModel()))
    }

    /**
     * Ends the session on this device: the push token is revoked and every stored value is wiped,
     * so isLogin() turns false.
     */
    fun signOut(context: Context) {
        context.startService(Intent(context, FcmDeleteTokenService::class.java))
        PrefShareUtil.clearData()
    }

    /**
     * Keeps the config the server sent and hands the whole answer on; an answer without data
     * leaves the stored config as it was.
     */
    fun updateConfig(model: DataResponseModel<ConfigResponseModel>): DataResponseModel<ConfigResponseModel> {
        model.data?.let { PrefShareUtil.putConfig(it) }
        return model
    }

    fun convertOrganizationData(model: OrgNameResponseModel): OrganizationItem =
            OrganizationItem(model.name, model.identifier, model.appName, model.logoUrl, model.iosUrl, model.androidUrl)

    //endregion

    //region Notification

    fun convertNotificationCount(zipModel: CountNotificationZipModel): CountNotificationItem =
            CountNotificationItem()
                    .setCountPersonalNotification(zipModel.countPersonal)
                    .setCountReviewerNotification(zipModel.countAssigner)
                    .setCountFollowerNotification(zipModel.countFollower)

    /**
     * One row per notification; a first page without any gives the empty row. The pagination is
     * kept.
     */
    fun convertNotification(model: DataPaginationResponseModel<NotificationResponseModel>, isLoadMore: Boolean): DataPaginationResponseModel<NotificationItem> {
        val items = arrayListOf<NotificationItem>()
        model.data?.forEach {
            val vm = ItemNotificationViewModel(it.objectType ?: "", it.objectId ?: -1)
            vm.notificationId = it.id ?: 0
            vm.message.set(fromHtml(it.message))
            vm.ageIso8061.set(it.createdAtISO8016)
            vm.imageUrl.set(it.from?.profilePicture)
            vm.isSeen.set(it.seen)
            items.add(NotificationItem(NotificationItem.TYPE_NOTIFICATION).setNotificationViewModel(vm))
        }
        if (items.isEmpty() && !isLoadMore) items.add(NotificationItem(NotificationItem.TYPE_EMPTY))

        return DataPaginationResponseModel(items, model.pagination)
    }

    //endregion

    //region Home

    /**
     * Need-response objectives as top-level rows; a first page without any gives the empty row.
     */
    fun convertNeedResponse(model: DataPaginationResponseModel<TaskResponseModel>, isLoadMore: Boolean): DataPaginationResponseModel<HomeItem> {
        val items = convertHomeGoalChildList(model.data ?: arrayListOf(), 0, true)
        if (items.isEmpty() && !isLoadMore) items.add(HomeItem(HomeItem.TYPE_EMPTY).setEmptyViewModel(ItemHomeEmptyViewModel()))

        return DataPaginationResponseModel(items, model.pagination)
    }

    /**
     * The first page (olderThanId null) starts with the "My Goals & Tasks" header and the starred
     * objectives; every page then adds its objectives, leaving out those already shown as starred.
     * The header's count is filled in by the screen.
     */
    fun convertHomePersonal(zipModel: HomePersonalZipModel, olderThanId: Int?): DataPaginationResponseModel<HomeItem> {
        val items = arrayListOf<HomeItem>()
        val starred = zipModel.taskStarredResponseModels ?: arrayListOf<TaskResponseModel>()
        val starredIds = starred.map { it.id }
        val objectives = convertHomeGoalChildList(ArrayList((zipModel.taskResponseModels ?: arrayListOf()).filter { !starredIds.contains(it.id) }), 0, false)
        if (olderThanId == null) {
            // Neither a user nor a team header: its rows are folded locally.
            val header = ItemHomeHeaderViewModel(PrefShareUtil.getCurrentUserId())
            header.name.set(LocaleProvider.getString("My Goals & Tasks"))
            header.isShowExpandIcon.set(starred.isNotEmpty() || objectives.isNotEmpty())
            items.add(HomeItem(HomeItem.TYPE_HEADER).setHeaderViewModel(header))
            items.addAll(convertHomeGoalChildList(starred, 0, false))
        }
        items.addAll(objectives)

        return DataPaginationResponseModel(items, zipModel.paginationResponseModel)
    }

    /**
     * One task row per objective at childLevel; id is the team the objectives were read from, so
     * their children are read from that team too.
     */
    fun convertHomeGoalChildList(models: ArrayList<TaskResponseModel>, childLevel: Int, isNeedResponse: Boolean, id: Int? = null): ArrayList<HomeItem> {
        val items = arrayListOf<HomeItem>()
        for (model in models) {
            items.add(HomeItem(HomeItem.TYPE_TASK).setTaskViewModel(getHomeTaskViewModel(model, id, childLevel, isNeedResponse)))
        }
        return items
    }

    /**
     * One header per direct report; its objectives are read when it is expanded. The screen shows
     * its own message when there is none.
     */
    fun convertHomeDirectReport(models: ArrayList<UserPositionResponseModel>?): ArrayList<HomeItem> {
        val items = arrayListOf<HomeItem>()
        models?.forEach { position ->
            position.user?.let { items.add(HomeItem(HomeItem.TYPE_HEADER).setHeaderViewModel(getUserHeaderViewModel(it, it.userTaskCount ?: 0))) }
        }
        return items
    }

    /**
     * The user's own teams, then the other teams, each under its label; a team's goals are read
     * when its header is expanded.
     */
    fun convertHomeTeams(zipModel: HomeTeamsZipModel): ArrayList<HomeItem> {
        val items = arrayListOf<HomeItem>()
        zipModel.teams?.takeIf { it.isNotEmpty() }?.let {
            items.add(HomeItem(HomeItem.TYPE_LABEL).setLabelViewModel(ItemHomeLabelViewModel(LocaleProvider.getString("My Teams"))))
            it.forEach { team -> items.add(HomeItem(HomeItem.TYPE_HEADER).setHeaderViewModel(getTeamHeaderViewModel(team))) }
        }
        zipModel.others?.takeIf { it.isNotEmpty() }?.let {
            items.add(HomeItem(HomeItem.TYPE_LABEL).setLabelViewModel(ItemHomeLabelViewModel(LocaleProvider.getString("Others"))))
            it.forEach { team -> items.add(HomeItem(HomeItem.TYPE_HEADER).setHeaderViewModel(getTeamHeaderViewModel(team))) }
        }
        return items
    }

    /**
     * The users of the objectives the current user assigned, then of those the user follows, each
     * under its label with their objectives below them.
     */
    fun convertHomeOthers(zipModel: HomeOthersZipModel): ArrayList<HomeItem> {
        val items = arrayListOf<HomeItem>()
        zipModel.workloadAssigned?.takeIf { it.isNotEmpty() }?.let {
            items.add(HomeItem(HomeItem.TYPE_LABEL).setLabelViewModel(ItemHomeLabelViewModel(LocaleProvider.getString("Assigned to"))))
            items.addAll(initHomeUserTask(it, true))
        }
        zipModel.workloadFollowed?.takeIf { it.isNotEmpty() }?.let {
            items.add(HomeItem(HomeItem.TYPE_LABEL).setLabelViewModel(ItemHomeLabelViewModel(LocaleProvider.getString("Following"))))
            items.addAll(initHomeUserTask(it, true))
        }
        return items
    }

    /**
     * A header per user; with withTasks the user's objectives follow as rows (the header then folds
     * them locally), without it they are read when the header is expanded.
     */
    fun initHomeUserTask(models: ArrayList<WorkloadOtherResponseModel>, withTasks: Boolean): ArrayList<HomeItem> {
        val items = arrayListOf<HomeItem>()
        for (model in models) {
            val user = model.user ?: continue
            val header = getUserHeaderViewModel(user, model.objectives.size)
            items.add(HomeItem(HomeItem.TYPE_HEADER).setHeaderViewModel(header))
            if (withTasks) {
                header.taskCountInt = model.objectives.size
                items.addAll(convertHomeGoalChildList(model.objectives, 0, false))
            }
        }
        return items
    }

    fun initHomeProjectViewModel(models: ArrayList<TaskResponseModel>): ArrayList<ItemHomeProjectViewModel> {
        val items = arrayListOf<ItemHomeProjectViewModel>()
        for (model in models) {
            val vm = ItemHomeProjectViewModel()
            vm.projectId.set(model.id)
            vm.projectName.set(model.name)
            vm.projectDescription.set(model.description)
            val assignees = model.involvements.filter { it.role == "assignee" }.mapNotNull { it.user }
            vm.involvements.addAll(assignees.map { convertUser(it) })
            vm.involvementName.set(assignees.firstOrNull()?.name)
            val status = TaskModelHandler.convertTask(model)
            vm.iconStatus.set(status.iconStatus.get())
            vm.colorProgress.set(status.colorProgress.get())
            vm.objectiveType.set(model.objectiveCategory)
            items.add(vm)
        }
        return items
    }

    //endregion

    //region Skill

    fun convertSkills(models: ArrayList<SkillResponseModel>?): ArrayList<SimpleDropdownItem> {
        val items = arrayListOf<SimpleDropdownItem>()
        models?.forEach { items.add(SimpleDropdownItem().setId(it.cultureId).setTitle(it.skill)) }
        return items
    }

    /**
     * The selected skill first, then the predefined and the other skills (each under its header
     * when withHeader), leaving out the selected one. The header texts are the keys the screens
     * compare with.
     */
    fun convertSkillSuggestion(skillName: String?, selectedSkillName: String?, model: SkillSuggestionResponseModel, withHeader: Boolean): ArrayList<SkillSuggestionItem> {
        val items = arrayListOf<SkillSuggestionItem>()
        if (!selectedSkillName.isNullOrBlank()) {
            items.add(SkillSuggestionItem(SkillSuggestionItem.TYPE_SELECTED_ITEM).setSkill(selectedSkillName))
        }
        val predefined = (model.predefined ?: arrayListOf<String>()).filter { it != selectedSkillName }
        val others = (model.others ?: arrayListOf<String>()).filter { it != selectedSkillName }
        if (withHeader && predefined.isNotEmpty()) {
            items.add(SkillSuggestionItem(SkillSuggestionItem.TYPE_HEADER).setHeaderString("Predefined Skill(s)"))
        }
        predefined.forEach { items.add(SkillSuggestionItem(SkillSuggestionItem.TYPE_ITEM).setSkill(it)) }
        if (withHeader && others.isNotEmpty()) {
            items.add(SkillSuggestionItem(SkillSuggestionItem.TYPE_HEADER).setHeaderString("Other Skill(s)"))
        }
        others.forEach { items.add(SkillSuggestionItem(SkillSuggestionItem.TYPE_ITEM).setSkill(it)) }
        return items
    }

    //endregion

    //region Helpers

    private fun convertUser(user: UserResponseModel): UserItem =
            UserItem()
                    .setUserId(user.id)
                    .setName(user.name)
                    .setEmail(user.email)
                    .setRole(user.role)
                    .setTaskCount(user.userTaskCount)
                    .setUserProfileUrl(user.profilePicture)
                    .setWorkloadStatus(user.workloadStatus)
                    .setManagerId(user.manager?.id)
                    .setManagerName(user.manager?.name)
                    .setManagerProfileUrl(user.manager?.profilePicture)

    private fun getTaskCountString(taskCount: Int): String =
            if (taskCount > 1) "$taskCount ${LocaleProvider.getString("Goals & Tasks")}"
            else "$taskCount ${LocaleProvider.getString("Goal / Task")}"

    private fun getUserHeaderViewModel(user: UserResponseModel, taskCount: Int): ItemHomeHeaderViewModel {
        val header = ItemHomeHeaderViewModel(user.id, asUser = true)
        header.name.set(user.name)
        header.profileUrl.set(user.profilePicture)
        header.taskCount.set(getTaskCountString(taskCount))
        header.isShowExpandIcon.set(taskCount > 0)
        header.isExpand.set(false)
        return header
    }

    private fun getTeamHeaderViewModel(team: UserGroupResponseModel): ItemHomeHeaderViewModel {
        val header = ItemHomeHeaderViewModel(team.id, asTeam = true)
        header.name.set(team.name)
        header.isShowExpandIcon.set(true)
        header.isExpand.set(false)
        header.teamMember = UserGroupEvent(UserModelHandler.convertUserGroup(DataResponseModel(team)).setDescription(team.description))
        return header
    }

    /**
     * The row of one objective: name, status, metric, owners and what the context menu offers.
     */
    private fun getHomeTaskViewModel(model: TaskResponseModel, teamId: Int?, taskLevel: Int, isNeedResponse: Boolean): ItemHomeTaskViewModel {
        val asGoal = model.type == "goal"
        val vm = ItemHomeTaskViewModel(teamId, model.id ?: -1, asGoal, taskLevel, model.childrenCount)
        vm.taskName.set(model.name)
        vm.isNeedResponse = isNeedResponse
        vm.isOverdue.set(model.isOverdue)
        vm.isProject.set(model.project ?: false)
        vm.objectiveType.set(model.objectiveCategory)
        vm.permissions = model.permissions
        model.commentOptions?.let { vm.commentOptionList = it }

        // Same status icon and colour as the task lists.
        val status = TaskModelHandler.convertTask(model)
        vm.iconStatus.set(status.iconStatus.get())
        vm.colorProgress.set(status.colorProgress.get())
        vm.isReviewed.set(status.isReviewed.get())

        val assignees = model.involvements.filter { it.role == "assignee" }.mapNotNull { it.user }
        vm.owners.addAll(assignees.map { convertUser(it) })
        vm.ownerName.set(assignees.firstOrNull()?.name)
        model.dueDateISO8601?.let { vm.dueDate.set(iso8601toDateTime(it).printToPattern("MMM dd, yyyy")) }

        model.measurement?.let {
            vm.isNoMetric.set(false)
            vm.isShowMetricInfo.set(isNotNull(it._unit))
            vm.metric.set("" + (it.description ?: "") + " (" + (it.unit ?: "") + ")")
            vm.metricUnit.set(it.unit)
            vm.metricValue.set(numberFormat(it.currentValue) + " " + (it.unit ?: ""))
            vm.metricTarget = fromHtml("<font color='#797979'>" + LocaleProvider.getString("out of") + "</font> " + numberFormat(it.targetValue) + " " + (it.unit ?: ""))
            vm.metricProgress.set((it.progressPercentage / 100).toFloat())
            vm.metricProgressPercentage.set(numberFormat(it.progressPercentage) + "%")
            vm.metricProgressColorHex.set(if (isNotNull(it.progressColorHex)) "#" + it.progressColorHex else null)
            vm.currentValue = numberFormat(it.currentValue)
            vm.targetValue = numberFormat(it.targetValue)
            // Progress rolled up automatically from children cannot be updated by hand.
            vm.showInfoAutomaticUpdate.set(it.rollUp == "auto" && model.childrenCount > 0)
        }

        vm.tutorialState = when {
            asGoal && model.childrenCount > 0 -> "tutorExpandButton"
            model.isOverdue -> "tutorStatusOverdue"
            model.stateObject?.state?.toLowerCase() == "completed" ->
                if (isNeedResponse) "tutorStatusNeedReview" else "tutorStatusComplete"
            model.measurement?.progressColor == 1 -> "tutorStatusProgressRed"
            model.measurement?.progressColor == 2 -> "tutorStatusYellow"
            model.measurement?.progressColor == 3 -> "tutorStatusProgressGreen"
            else -> ""
        }
        return vm
    }

    //endregion
}
