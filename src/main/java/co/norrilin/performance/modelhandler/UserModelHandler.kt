/*
 * Converts network response models for users, groups, skills, values, reviews and tasks into the
 * list items and observable view models that the screens render. Each public converter is a pure
 * mapping: it reads one response or zip model, builds items through chained setters or by setting
 * observable fields, and returns a new list, usually wrapped in a DataPaginationResponseModel that
 * carries the input's pagination forward. The profile path is the largest: convertUserProfile
 * builds the header and calls itemProfileReview and getUserCurrentTask to append the review,
 * skill, value and task sections in a fixed display order. The object holds no state, so calls can
 * run in any order.
 */
package co.norrilin.performance.modelhandler

import android.graphics.Color

import co.norrilin.performance.R
import co.norrilin.performance.ext.fromHtml
import co.norrilin.performance.ext.iso8601toDateTime
import co.norrilin.performance.ext.printToPattern
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.SkillCultureDetailResponseModel
import co.norrilin.performance.models.Response.SkillResponseModel
import co.norrilin.performance.models.Response.SkillReviewedResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.Response.UserGroupResponseModel
import co.norrilin.performance.models.Response.UserResponseModel
import co.norrilin.performance.models.Response.ValueDetailResponseModel
import co.norrilin.performance.models.Response.ValueResponseModel
import co.norrilin.performance.models.item.AssigneeSuggestionItem
import co.norrilin.performance.models.item.AssignerSuggestionItem
import co.norrilin.performance.models.item.ProfileItem
import co.norrilin.performance.models.item.SkillItem
import co.norrilin.performance.models.item.SkillReviewedItem
import co.norrilin.performance.models.item.SubordinateItem
import co.norrilin.performance.models.item.UserGroupItem
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.models.zip.ProfileZipModel
import co.norrilin.performance.models.zip.SubordinateZipModel
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.viewmodel.review.ItemSkillReviewedViewModel
import co.norrilin.performance.viewmodel.skill.ItemSkillHeaderPrivateViewModel
import co.norrilin.performance.viewmodel.skill.ItemSkillHistoryViewModel
import co.norrilin.performance.viewmodel.task.ItemTaskHistoryViewModel
import co.norrilin.performance.viewmodel.user.EditUserProfileViewModel
import co.norrilin.performance.viewmodel.user.profile.ItemProfileFilterViewModel
import co.norrilin.performance.viewmodel.user.profile.ItemProfilePrivateViewModel
import co.norrilin.performance.viewmodel.user.profile.ItemProfileScoreV1ViewMode
import co.norrilin.performance.viewmodel.user.profile.ItemProfileScoreV2ViewMode
import co.norrilin.performance.viewmodel.user.profile.ItemProfileUserViewModel

import java.util.Locale
import kotlin.math.roundToLong

object UserModelHandler {

    /**
     * Builds the short group label from the raw member list. With 0 or 1 members it returns the
     * empty initial value, and with 2 it joins both names. With 3 or more it names the first two
     * and counts the rest, so 5 members give "A, B and 3 Others". The translated words are joined
     * into the format string before formatting.
     */
    private fun getGroupMemberName(users: ArrayList<UserResponseModel>): String {
        val groupMemberCount = users.size
        var groupMemberName = ""

        // Exactly 3 members get the singular "Other" with a literal 1, so the count path below
        // only starts at 4.
        if (groupMemberCount == 2) {
            groupMemberName = String.format(Locale.getDefault(), "%s " + LocaleProvider.getString("and") + " %s",
                    users[0].name,
                    users[1].name)
        } else if (groupMemberCount == 3) {
            groupMemberName = String.format(Locale.getDefault(), "%s, %s " + LocaleProvider.getString("and") + " 1 " + LocaleProvider.getString("Other"),
                    users[0].name,
                    users[1].name)
        } else if (groupMemberCount > 3) {
            // The first two members are named, so the remainder is size minus 2. For example, 4
            // members leave 2 others.
            val othersCount = groupMemberCount - 2
            groupMemberName = String.format(Locale.getDefault(), "%s, %s " + LocaleProvider.getString("and") + " %d " + LocaleProvider.getString("Others"),
                    users[0].name,
                    users[1].name,
                    othersCount)
        }
        return groupMemberName
    }

    /**
     * Maps suggested users into checkable but non-clickable assignee rows that also carry the
     * user's manager details. Rows are built only for the first page, when olderThan is null. For
     * a later page the item list comes back empty, but the input's pagination is still passed
     * through.
     */
    fun convertAssigneeSuggestion(userSuggestions: DataPaginationResponseModel<UserResponseModel>?, selectedUsers: IntArray?, olderThan: Int?): DataPaginationResponseModel<AssigneeSuggestionItem> {
        val items = arrayListOf<AssigneeSuggestionItem>()

        if (userSuggestions != null && !userSuggestions.data.isNullOrEmpty() && olderThan == null) {
            for (user in userSuggestions.data!!) {
                val item: AssigneeSuggestionItem
                // Linear scan of the selected ids for each user, so a user counts as selected only
                // when its id appears in selectedUsers. A null array means nothing is selected.
                val isSelected = selectedUsers?.any { it == user.id } ?: false

                item = AssigneeSuggestionItem(0)
                        .setUserId(user.id)
                        .setName(user.name)
                        .setEmail(user.email)
                        .setRole(user.role)
                        .setUserProfileUrl(user.profilePicture)
                        .setManagerId(user.manager?.id)
                        .setManagerName(user.manager?.name)
                        .setManagerProfileUrl(user.manager?.profilePicture)
                        .setCheckable(true)
                        .setClickable(false)
                        .setChecked(isSelected)
                        .setTaskCount(user.userTaskCount)
                items.add(item)

            }
        }
        // Pagination is taken from the input even when no rows were built. A null input gives null
        // pagination.
        return DataPaginationResponseModel(items, userSuggestions?.pagination)
    }

    /**
     * Same first-page gate as convertAssigneeSuggestion, but assigner rows carry no selection,
     * checkable or manager state.
     */
    fun convertAssignerSuggestion(userSuggestions: DataPaginationResponseModel<UserResponseModel>?, olderThan: Int?): DataPaginationResponseModel<AssignerSuggestionItem> {
        val items = arrayListOf<AssignerSuggestionItem>()

        if (userSuggestions != null && !userSuggestions.data.isNullOrEmpty() && olderThan == null) {
            for (user in userSuggestions.data!!) {
                val item: AssignerSuggestionItem
                item = AssignerSuggestionItem(0)
                        .setUserId(user.id)
                        .setName(user.name)
                        .setEmail(user.email)
                        .setRole(user.role)
                        .setUserProfileUrl(user.profilePicture)
                        .setTaskCount(user.userTaskCount)
                items.add(item)

            }
        }
        return DataPaginationResponseModel(items, userSuggestions?.pagination)
    }

    /**
     * Unlike convertAssigneeSuggestion, this neither sets clickable nor copies manager data, and
     * it has no olderThan gate. Every user in the page becomes a checkable row, checked when its
     * id is in selectedFollowers.
     */
    fun convertSearchFollowers(responseModel: DataPaginationResponseModel<UserResponseModel>?, selectedFollowers: IntArray?): DataPaginationResponseModel<AssigneeSuggestionItem> {
        val items = arrayListOf<AssigneeSuggestionItem>()

        if (responseModel != null && !responseModel.data.isNullOrEmpty()) {
            for (user in responseModel.data!!) {
                val item: AssigneeSuggestionItem
                val isSelected = selectedFollowers?.any { it == user.id } ?: false
                item = AssigneeSuggestionItem(0)
                        .setUserId(user.id)
                        .setName(user.name)
                        .setEmail(user.email)
                        .setRole(user.role)
                        .setChecked(isSelected)
                        .setCheckable(true)
                        .setUserProfileUrl(user.profilePicture)
                        .setTaskCount(user.userTaskCount)
                items.add(item)
            }
        }
        return DataPaginationResponseModel(items, responseModel?.pagination)
    }

    /**
     * Search variant of the assignee mapping for a non-null response. It has no paging gate, so
     * every page's users are mapped, with the same checkable, non-clickable and checked rules as
     * the suggestion list.
     */
    fun convertSearchAssignee(responseModel: DataPaginationResponseModel<UserResponseModel>, selectedUsers: IntArray?): DataPaginationResponseModel<AssigneeSuggestionItem> {
        val items = arrayListOf<AssigneeSuggestionItem>()

        if (!responseModel.data.isNullOrEmpty()) {
            for (user in responseModel.data!!) {
                val item: AssigneeSuggestionItem
                val isSelected = selectedUsers?.any { it == user.id } ?: false

                item = AssigneeSuggestionItem(0)
                        .setUserId(user.id)
                        .setName(user.name)
                        .setEmail(user.email)
                        .setRole(user.role)
                        .setCheckable(true)
                        .setClickable(false)
                        .setChecked(isSelected)
                        .setUserProfileUrl(user.profilePicture)
                        .setTaskCount(user.userTaskCount)

                items.add(item)
            }
        }
        return DataPaginationResponseModel(items, responseModel.pagination)
    }

    /**
     * Adds the olderThan gate on top of convertSearchFollowers. The first page is mapped through
     * it, and later pages return an empty item list with the original pagination.
     */
    fun convertSuggestionFollowers(userSuggestions: DataPaginationResponseModel<UserResponseModel>?, selectedUsers: IntArray?, olderThan: Int?): DataPaginationResponseModel<AssigneeSuggestionItem> {
        val items = arrayListOf<AssigneeSuggestionItem>()

        if (olderThan == null) {
            val followerSuggestion = convertSearchFollowers(userSuggestions, selectedUsers).data
            if (followerSuggestion != null) {
                items.addAll(followerSuggestion)
            }
        }

        return DataPaginationResponseModel(items, userSuggestions?.pagination)
    }

    /**
     * Maps every user of a non-null search page into plain assigner rows, keeping the response's
     * pagination.
     */
    fun convertSearchAssigner(responseModel: DataPaginationResponseModel<UserResponseModel>): DataPaginationResponseModel<AssignerSuggestionItem> {
        val items = arrayListOf<AssignerSuggestionItem>()

        if (!responseModel.data.isNullOrEmpty()) {
            for (user in responseModel.data!!) {
                val item: AssignerSuggestionItem
                item = AssignerSuggestionItem(0)
                        .setUserId(user.id)
                        .setName(user.name)
                        .setEmail(user.email)
                        .setRole(user.role)
                        .setUserProfileUrl(user.profilePicture)
                        .setTaskCount(user.userTaskCount)
                items.add(item)
            }
        }
        return DataPaginationResponseModel(items, responseModel.pagination)
    }

    /**
     * Unlike the suggestion converters, this copies workloadStatus and skips selection state. A
     * null data list yields an empty item list with the input's pagination.
     */
    fun convertUser(model: DataPaginationResponseModel<UserResponseModel>): DataPaginationResponseModel<UserItem> {
        val items = arrayListOf<UserItem>()

        model.data?.forEach { user ->
            items.add(UserItem()
                    .setUserId(user.id)
                    .setRole(user.role)
                    .setEmail(user.email)
                    .setUserProfileUrl(user.profilePicture)
                    .setName(user.name)
                    .setWorkloadStatus(user.workloadStatus)
                    .setTaskCount(user.userTaskCount)
            )
        }

        return DataPaginationResponseModel(items, model.pagination)
    }

    /**
     * Reuses convertUser by wrapping the group's members in a pagination model with no pagination,
     * then keeps only its item list. A missing group or member list becomes an empty list, so the
     * member label comes out as the empty initial value.
     */
    fun convertUserGroup(model: DataResponseModel<UserGroupResponseModel>): UserGroupItem {
        val users = model.data?.users ?: arrayListOf<UserResponseModel>()
        return UserGroupItem()
                .setGroupId(model.data?.id)
                .setGroupName(model.data?.name)
                .setUsers(convertUser(DataPaginationResponseModel(users, null)).data ?: arrayListOf())
                .setGroupMemberName(getGroupMemberName(users))
    }

    /**
     * Assembles the whole profile page as an ordered list. It starts with the user header, then
     * adds time filter, reviews, strengths, values, improvements and current tasks, and ends with
     * an objectives notice. The returned pagination belongs to the current-task list, so the
     * caller can page that section. When isAllDataLoaded is false, only the header and the closing
     * objectives notice are produced.
     */
    fun convertUserProfile(userId: Int, zipModel: ProfileZipModel, isAllDataLoaded: Boolean = true): DataPaginationResponseModel<ProfileItem> {
        val items = arrayListOf<ProfileItem>()

        zipModel.user?.let { user ->
            val userItem = ItemProfileUserViewModel(user.id ?: -1)
            userItem.userName.set(user.name)
            userItem.imageUserUrl.set(user.profilePicture)
            // Only the exact status string "manageable" sets this flag. Any other value or null
            // clears it.
            userItem.isManageable.set(user.workloadStatus == "manageable")

            if (!zipModel.userPosition.isNullOrEmpty()) {
                // Only the first position entry is used as the job title.
                userItem.userJobTitle.set(zipModel.userPosition?.get(0)?.name)
            }

            zipModel.parents?.let { parents ->
                if (parents.isNotEmpty()) {
                    // Relations without a user are dropped. Only id and picture are copied because
                    // the header shows avatars only.
                    parents.filter { it.user != null }.forEach {
                        userItem.parents.add(UserItem()
                                .setUserId(it.user?.id)
                                .setUserProfileUrl(it.user?.profilePicture))
                    }
                }
            }

            zipModel.children?.let { children ->
                if (children.isNotEmpty()) {
                    children.filter { it.user != null }.forEach {
                        userItem.children.add(UserItem()
                                .setUserId(it.user?.id)
                                .setUserProfileUrl(it.user?.profilePicture))
                    }
                }
            }

            // The "no manager and subordinate" state is set from the filtered lists, so relations
            // that had only null users also count as none.
            userItem.showNoManagerAndSubordinate.set(userItem.parents.isEmpty() && userItem.children.isEmpty())
            items.add(ProfileItem(0).setUserViewModel(userItem))

            // Only an explicit false blocks the profile. When the permissions are null the page is
            // built normally. When blocked, the page holds just the header and the private notice,
            // and it returns without pagination.
            if (user.permissions?.profileSee == false) {
                items.add(ProfileItem(8).setPrivateProfilePrivate(ItemProfilePrivateViewModel(LocaleProvider.getString("You are not allowed to see this Colleague's objectives"), LocaleProvider.getString("We're sorry, but you do not have the permission to see this colleague's profile page"), R.drawable.ic_lock_black_24dp)))
                return DataPaginationResponseModel<ProfileItem>().setData(items)
            }
        }

        // Default empty pagination is returned unless the current-task section below has data and
        // its own pagination.
        var currentTaskPagination = DataPaginationResponseModel.PaginationResponseModel()

        if (isAllDataLoaded) {
            items.add(ProfileItem(5).setHeaderName(LocaleProvider.getString("Time Filter")))
            items.add(ProfileItem(10).setItemProfileFilterViewModel(ItemProfileFilterViewModel(null, null)))

            // Review section items, including the "Performance History" and "Latest Performance
            // Reviews" blocks or the empty-state item, come before the skill sections.
            items.addAll(itemProfileReview(zipModel))

            if (!zipModel.skillStrength.isNullOrEmpty()) {
                items.add(ProfileItem(5).setHeaderName(LocaleProvider.getString("Strengths")))
                var isFirstData = true
                // At most the first 3 strengths are shown, followed by a "See All Strengths"
                // action. The header and action are added whenever the list is non-empty.
                zipModel.skillStrength?.take(3)?.forEach { skill ->
                    val item = ItemSkillHistoryViewModel(userId, "strength")
                    item.skillId = skill.cultureId
                    item.cultureCount = skill.cultureCount
                    item.performanceCount = skill.performanceCount
                    item.title.set(skill.skill)
                    // Singular only for a count of exactly 1. For example, 1 gives "1 Strength"
                    // and 4 gives "4 Strengths", while 0 also takes the plural form.
                    item.subTitle.set(
                            if (skill.strengthCount == 1) {
                                "1 " + LocaleProvider.getString("Strength")
                            } else {
                                skill.strengthCount.toString() + " " + LocaleProvider.getString("Strengths")
                            }
                    )
                    // The first row gets background type 1 and the rest get 2. With three
                    // strengths the types are 1, 2, 2.
                    item.backgroundType.set(2)
                    if (isFirstData) {
                        item.backgroundType.set(1)
                    }
                    isFirstData = false
                    items.add(ProfileItem(3).setSkillHistoryViewModel(item))
                }
                items.add(ProfileItem(6).setActionName(LocaleProvider.getString("See All Strengths")).setActionType(1))
            }

            if (!zipModel.cultureValues.isNullOrEmpty()) {
                var isFirstData = true
                // Counts the value rows actually added, so the "See All Values" action appears
                // only when at least one value had a non-zero count.
                var flagEmptyValueReceived = 0
                // Zero-count values are removed before taking 3. For counts [0, 2, 0, 5, 1, 3],
                // the rows are 2, 5 and 1.
                zipModel.cultureValues?.filter { it.valueReceived != 0 }?.take(3)
                        ?.forEach { value ->
                            if (isFirstData) {
                                items.add(ProfileItem(5).setHeaderName(LocaleProvider.getString("Values")))
                            }

                            val item = ItemSkillHistoryViewModel(userId, "values")
                            item.valueId = value.id
                            item.count = value.valueReceived
                            // Values without an icon get a fixed placeholder string instead of
                            // null.
                            item.iconUrl = value.iconImage?.secureUrl ?: "url"
                            item.title.set(value.title)
                            item.subTitle.set(
                                    if (value.valueReceived == 1) "1 " + LocaleProvider.getString("Value") else "${value.valueReceived} " + LocaleProvider.getString("Values")
                            )
                            item.backgroundType.set(2)
                            if (isFirstData) {
                                item.backgroundType.set(1)
                            }
                            isFirstData = false
                            flagEmptyValueReceived = 1 + flagEmptyValueReceived
                            items.add(ProfileItem(3).setSkillHistoryViewModel(item))
                        }
                if (flagEmptyValueReceived != 0) {
                    items.add(ProfileItem(6).setActionName(LocaleProvider.getString("See All Values")).setActionType(5))
                }
            }

            if (!zipModel.skillWeakness.isNullOrEmpty()) {
                // The weakness block opens with a ProfileItem(9) rather than a named header, then
                // shows up to 3 rows.
                items.add(ProfileItem(9))
                var isFirstData = true
                zipModel.skillWeakness?.take(3)?.forEach { skill ->
                    val item = ItemSkillHistoryViewModel(userId, "weakness")
                    item.title.set(skill.skill)
                    // The word "Improvement" is appended to every count, with no singular and
                    // plural split.
                    item.subTitle.set(skill.weaknessCount.toString() + " " + LocaleProvider.getString("Improvement"))
                    item.backgroundType.set(2)
                    if (isFirstData) {
                        item.backgroundType.set(1)
                    }
                    isFirstData = false
                    items.add(ProfileItem(3).setSkillHistoryViewModel(item))
                }
                items.add(ProfileItem(6).setActionName(LocaleProvider.getString("See All Improvement")).setActionType(2))
            }


            zipModel.taskCurrent?.let { taskCurrent ->
                if (!taskCurrent.data.isNullOrEmpty()) {
                    // The section's pagination is kept only when the task list has data, so the
                    // caller pages from the last loaded task page.
                    taskCurrent.pagination?.let { currentTaskPagination = it }

                    items.add(ProfileItem(5).setHeaderName(LocaleProvider.getString("Current Goals & Tasks")))
                    items.addAll(getUserCurrentTask(taskCurrent.data))
                }
            }

        }

        // These notices are appended even when isAllDataLoaded is false. A false visibility flag
        // gives the permission notice.
        if (zipModel.user?.isObjectivesVisibility == false) {
            items.add(ProfileItem(8).setPrivateProfilePrivate(ItemProfilePrivateViewModel(LocaleProvider.getString("You are not allowed to see this Colleague's objectives"), LocaleProvider.getString("We're sorry, but you do not have sufficient permission or not working in the same department with this colleague"), R.drawable.ic_lock_black_24dp)))
        } else if (zipModel.user?.isObjectivesVisibility == true && zipModel.taskCurrent?.data?.isEmpty() == true) {
            items.add(ProfileItem(8).setPrivateProfilePrivate(ItemProfilePrivateViewModel(LocaleProvider.getString("No objective has been created yet"), LocaleProvider.getString("Objective establish a sense of direction that guides your decisions and task to be more aligned with your company mission."), R.drawable.ic_empty_state_task)))
        }
        return DataPaginationResponseModel<ProfileItem>().setData(items).setPagination(currentTaskPagination)
    }

    /**
     * Builds the performance section from the user score and the recently reviewed tasks. A score
     * type other than "score-v1" or "score-v2" adds no score items. If neither part adds anything,
     * the method returns a single empty-state ProfileItem(7), so the list is never empty.
     */
    private fun itemProfileReview(zipModel: ProfileZipModel): ArrayList<ProfileItem> {
        val items = arrayListOf<ProfileItem>()

        zipModel.userScore?.let { userScoreResponseModel ->
            when (userScoreResponseModel.type) {
                "score-v1" -> {
                    userScoreResponseModel.scores?.let { scores ->
                        for (score in scores) {
                            // Missing personal data counts as 0. Such scores are skipped entirely,
                            // so no card is shown for a score type with no objectives.
                            val objectiveCount = score?.personal?.objectiveCount ?: 0.0
                            if (objectiveCount == 0.0) continue
                            val item = ItemProfileScoreV1ViewMode()
                            item.title.set(if (score?.type == "task") {
                                LocaleProvider.getString("Overall Task Performance")
                            } else {
                                LocaleProvider.getString("Overall Goal Performance")
                            })
                            item.withScore.set(false)
                            // The hex value is prefixed with "#" as Color.parseColor expects. When
                            // no color is given, the card keeps its default rate color.
                            score?.personal?.scoringMark?.colorHex?.let { item.rateColor.set(Color.parseColor("#$it")) }
                            item.rateName.set(score?.personal?.scoringMark?.name)
                            // The count is rounded before the text is chosen. For example, 1.4
                            // becomes 1 and gets the singular text, and 2.6 becomes 3 and gets
                            // "Based on 3 performance reviews".
                            val objCount = objectiveCount.roundToLong()

                            // A count like 0.4 passes the non-zero check above but rounds to 0, so
                            // the card shows without a review count line.
                            if (objCount > 0) {
                                val taskCountReviewed = if (objCount == 1.toLong()) {
                                    LocaleProvider.getString("Based on 1 performance review")
                                } else {
                                    String.format(Locale.getDefault(), LocaleProvider.getString("Based on %d performance reviews"), objCount)
                                }
                                item.reviewCountDesc.set(taskCountReviewed)
                            }
                            items.add(ProfileItem(1).setScoreV1ViewModel(item))
                        }
                    }
                }

                "score-v2" -> {
                    // Only "task" scores produce cards. An empty or null score list still adds one
                    // default card, so the v2 section always shows.
                    if (!userScoreResponseModel.scores.isNullOrEmpty()) {
                        for (score in userScoreResponseModel.scores!!) {
                            if (score != null && score.type == "task") {
                                val itemProfileScoreV2 = ItemProfileScoreV2ViewMode()
                                itemProfileScoreV2.type.set(score.type)
                                val personal = score.personal
                                // Personal score is shown with two decimals in the device locale.
                                // For example, 3.456 becomes "3.46", and a missing value shows
                                // "0.00".
                                itemProfileScoreV2.personalScore.set(String.format(Locale.getDefault(), "%.2f", personal?.score ?: 0.0))
                                // Task and man-day counts are rounded to whole numbers. For
                                // example, 12.5 becomes "13".
                                itemProfileScoreV2.personalTaskCount.set((personal?.objectiveCount ?: 0.0).roundToLong().toString())
                                itemProfileScoreV2.personalManDays.set((personal?.manDays ?: 0.0).roundToLong().toString())
                                val average = score.average
                                itemProfileScoreV2.setAvgScore(average?.score ?: 0.0)
                                itemProfileScoreV2.setAvgTaskCount((average?.objectiveCount ?: 0.0).roundToLong())
                                itemProfileScoreV2.setAvgMandays((average?.manDays ?: 0.0).roundToLong())
                                items.add(ProfileItem(11).setScoreV2ViewModel(itemProfileScoreV2))
                            }
                        }
                    } else {
                        items.add(ProfileItem(11).setScoreV2ViewModel(ItemProfileScoreV2ViewMode()))
                    }
                }
            }

            // At this point the list holds only score items, so the "Performance History" header
            // goes first only when at least one score card was built.
            if (items.isNotEmpty()) {
                items.add(0, ProfileItem(5).setHeaderName(LocaleProvider.getString("Performance History")))
            }
        }


        if (!zipModel.taskReviewed.isNullOrEmpty()) {
            // Reviewed tasks are shown only when review visibility is explicitly true. Null or
            // false hides the whole block, including its header and action.
            if (zipModel.user?.isReviewsVisibility == true) {
                var firstItem = true
                val header = ProfileItem(5).setHeaderName(LocaleProvider.getString("Latest Performance Reviews"))
                items.add(header)

                // At most 3 reviewed tasks are listed, followed by the "See All Performance
                // Reviews" action.
                zipModel.taskReviewed?.take(3)?.forEach { taskResponseModel ->
                    val item = ItemTaskHistoryViewModel(taskResponseModel.id, false)
                    item.title.set(taskResponseModel.name)
                    item.withArrow.set(true)
                    taskResponseModel.scoringMark?.let { scoringMark ->
                        item.rateTitle.set(scoringMark.name)
                        // Tasks without a scoring mark keep the default rate title and color.
                        scoringMark.colorHex?.let { item.rateColor.set(Color.parseColor("#$it")) }
                    }
                    items.add(ProfileItem(2).setTaskHistoryViewModel(item))

                    // The background is set after the item is added to the list. Because the list
                    // holds the same view model, the change still shows, with 1 for the first row
                    // and 2 for the rest.
                    if (firstItem) {
                        firstItem = false
                        item.backgroundType.set(1)
                    } else {
                        item.backgroundType.set(2)
                    }

                    // Only the exact type "goal" marks the row as a goal.
                    item.asGoal.set(taskResponseModel.type == "goal")
                }
                val actionItem = ProfileItem(6).setActionName(LocaleProvider.getString("See All Performance Reviews")).setActionType(0)
                items.add(actionItem)

            }
        }

        if (items.isEmpty()) {
            // empty state
            items.add(ProfileItem(7))
        }
        return items
    }

    /**
     * Each task is converted by TaskModelHandler.convertTask and wrapped as a ProfileItem(4). A
     * null or empty list returns an empty list.
     */
    fun getUserCurrentTask(models: ArrayList<TaskResponseModel>?): ArrayList<ProfileItem> {
        val items = arrayListOf<ProfileItem>()
        if (models != null && models.size > 0) {
            for (model in models.map { TaskModelHandler.convertTask(it) }) {
                items.add(ProfileItem(4).setItemTaskViewModel(model))
            }
        }

        return items
    }

    /**
     * Full strengths list, with no limit of 3. Every row uses background type 0 and a bottom
     * margin, and only the first row has a top margin, so three rows give top margins true, false,
     * false.
     */
    fun convertSkillStrong(userId: Int, models: DataResponseModel<ArrayList<SkillResponseModel>>): ArrayList<SkillItem> {
        val items = arrayListOf<SkillItem>()
        var isFirstData = true

        models.data?.forEach { dataSkill ->
            val item = ItemSkillHistoryViewModel(userId, "strength")
            item.skillId = dataSkill.cultureId
            item.cultureCount = dataSkill.cultureCount
            item.performanceCount = dataSkill.performanceCount
            item.title.set(dataSkill.skill)
            item.subTitle.set(
                    if (dataSkill.strengthCount == 1) {
                        "1 " + LocaleProvider.getString("Strength")
                    } else {
                        // Plural counts are formatted with the device locale, unlike the profile
                        // section, which concatenates the number directly.
                        String.format(Locale.getDefault(), "%d " + LocaleProvider.getString("Strengths"), dataSkill.strengthCount)
                    }
            )
            item.backgroundType.set(0)
            item.withMarginBottom.set(true)
            item.withMarginTop.set(isFirstData)
            isFirstData = false
            items.add(SkillItem(1).setSkillHistoryViewModel(item))
        }

        return items
    }

    /**
     * Full values list. Zero-count values are dropped, and the top margin goes to the first value
     * that was kept, not to the first input element.
     */
    fun convertCultureValues(userId: Int, models: DataResponseModel<ArrayList<ValueResponseModel>>): ArrayList<SkillItem> {
        val items = arrayListOf<SkillItem>()
        var isFirstData = true

        models.data?.filter { it.valueReceived != 0 }
                ?.forEach { value ->
                    val item = ItemSkillHistoryViewModel(userId, "values")
                    item.valueId = value.id
                    item.count = value.valueReceived
                    item.iconUrl = value.iconImage?.secureUrl ?: "url"
                    item.title.set(value.title)
                    item.subTitle.set(
                            if (value.valueReceived == 1) "1 " + LocaleProvider.getString("Value") else String.format(Locale.getDefault(), "%d " + LocaleProvider.getString("Values"), value.valueReceived)
                    )
                    item.backgroundType.set(0)
                    item.withMarginBottom.set(true)
                    item.withMarginTop.set(isFirstData)
                    isFirstData = false
                    items.add(SkillItem(1).setSkillHistoryViewModel(item))
                }

        return items
    }

    /**
     * The header item is always added first, so the result has at least one item even when the
     * response has no data. Its first flag comes from whether userId belongs to the signed-in
     * user.
     */
    fun convertSkillWeak(userId: Int, models: DataResponseModel<ArrayList<SkillResponseModel>>): ArrayList<SkillItem> {
        val items = arrayListOf<SkillItem>()
        var isFirstData = true

        items.add(SkillItem(0).setHeaderPrivateViewModel(ItemSkillHeaderPrivateViewModel(
                PrefShareUtil.isCurrentUserById(userId), true, true
        )))

        models.data?.forEach { skill ->
            val item = ItemSkillHistoryViewModel(userId, "weakness")
            item.title.set(skill.skill)
            item.subTitle.set(String.format(Locale.getDefault(), "%d " + LocaleProvider.getString("Improvement"), skill.weaknessCount))
            item.backgroundType.set(0)
            item.withMarginBottom.set(true)
            item.withMarginTop.set(isFirstData)
            isFirstData = false
            items.add(SkillItem(1).setSkillHistoryViewModel(item))
        }

        return items
    }

    /**
     * Maps value endorsements into reviewed rows with no linked task. The related task is cleared
     * explicitly, and the date is the endorsement time shown as "MMM dd, yyyy".
     */
    fun convertUserValues(models: ArrayList<ValueDetailResponseModel>): ArrayList<SkillReviewedItem> {
        val items = arrayListOf<SkillReviewedItem>()

        models.forEach { detailValue ->
            val item = ItemSkillReviewedViewModel(null)
            // A missing giver falls back to an empty picture URL.
            item.imageUserUrl.set(detailValue.from?.profilePicture ?: "")
            item.relatedTask.set(null)
            item.title.set(LocaleProvider.getString("Given by") + " " + detailValue.from?.name)
            item.date.set(detailValue.endorsedAt.iso8601toDateTime().printToPattern("MMM dd, yyyy"))
            items.add(SkillReviewedItem(1).setSkillReviewedViewModel(item))
        }

        return items
    }

    /**
     * Strength reviews keep a link to their task id when there is one. The comment is wrapped in
     * quotes and parsed as HTML. The related task line is set only when the task has a name,
     * otherwise it keeps its default.
     */
    fun convertUserStrengths(models: ArrayList<SkillReviewedResponseModel>): ArrayList<SkillReviewedItem> {
        val items = arrayListOf<SkillReviewedItem>()

        models.forEach { reviewed ->
            val item = ItemSkillReviewedViewModel(reviewed.task?.id)
            item.imageUserUrl.set(reviewed.from?.profilePicture ?: "")
            reviewed.comment?.let { comment ->
                item.comment.set(String.format("\"%s\"", comment).fromHtml())
            }
            reviewed.task?.name?.let { name ->
                item.relatedTask.set(String.format(LocaleProvider.getString("On") + "<font color='#a250af'> %s </font>", name).fromHtml())
            }
            item.title.set(LocaleProvider.getString("Given by") + " " + reviewed.from?.name)
            // A missing timestamp leaves the date null instead of failing.
            item.date.set(reviewed.createdAtISO8016?.iso8601toDateTime()?.printToPattern("MMM dd, yyyy"))
            items.add(SkillReviewedItem(1).setSkillReviewedViewModel(item))
        }

        return items
    }

    /**
     * Culture endorsements map like convertUserValues, except that the related task is left at its
     * default and a null endorsement time gives a null date.
     */
    fun convertUserSkillsCulture(models: ArrayList<SkillCultureDetailResponseModel>): ArrayList<SkillReviewedItem> {
        val items = arrayListOf<SkillReviewedItem>()

        models.forEach { reviewed ->
            val item = ItemSkillReviewedViewModel(null)
            item.imageUserUrl.set(reviewed.from?.profilePicture ?: "")
            item.title.set(LocaleProvider.getString("Given by") + " " + reviewed.from?.name)
            item.date.set(reviewed.endorsedAt?.iso8601toDateTime()?.printToPattern("MMM dd, yyyy"))
            items.add(SkillReviewedItem(1).setSkillReviewedViewModel(item))
        }

        return items
    }

    /**
     * Same mapping as convertUserStrengths, but with the always-present header item first, so the
     * result is never empty.
     */
    fun convertUserWeakness(userId: Int, models: ArrayList<SkillReviewedResponseModel>): ArrayList<SkillReviewedItem> {
        val items = arrayListOf<SkillReviewedItem>()

        items.add(SkillReviewedItem(0).
                setHeaderPrivateViewModel(ItemSkillHeaderPrivateViewModel(
                        PrefShareUtil.isCurrentUserById(userId),
                        true,
                        true
                )))
        models.forEach { reviewed ->
            val item = ItemSkillReviewedViewModel(reviewed.task?.id)
            item.imageUserUrl.set(reviewed.from?.profilePicture ?: "")
            reviewed.comment?.let { comment ->
                item.comment.set(("\"" + comment + "\"").fromHtml())
            }
            reviewed.task?.name?.let { name ->
                item.relatedTask.set((LocaleProvider.getString("On") + "<font color='#a250af'> $name </font>").fromHtml())
            }
            item.title.set(LocaleProvider.getString("Given by") + " " + reviewed.from?.name)
            item.date.set(reviewed.createdAtISO8016?.iso8601toDateTime()?.printToPattern("MMM dd, yyyy"))
            items.add(SkillReviewedItem(1).setSkillReviewedViewModel(item))
        }

        return items
    }

    /**
     * Builds the full task history list. The subtitle names the first involvement with role
     * "assigner", and a top margin is set on the first row only.
     */
    fun convertUserTaskHistory(model: DataPaginationResponseModel<TaskResponseModel>): ArrayList<ItemTaskHistoryViewModel> {
        val items = arrayListOf<ItemTaskHistoryViewModel>()
        var firstItem = true

        model.data?.let { tasks ->
            for (task in tasks) {

                val item = ItemTaskHistoryViewModel(task.id, false)
                // Only the first assigner involvement is used. When none exists, the name passed
                // to the format is null.
                val assigner = task.involvements.firstOrNull { it.role == "assigner" }?.user?.name

                item.title.set(task.name)
                item.subTitle.set(String.format(
                        Locale.getDefault(),
                        "<font color='#9BA4AC'>" + LocaleProvider.getString("Report to") + "</font> %s",
                        assigner).fromHtml())
                item.secondSubTitle.set(task.updateAtISO8016?.iso8601toDateTime()?.printToPattern("MMM dd, yyyy"))
                item.withArrow.set(false)
                item.withMarginBottom.set(true)
                item.backgroundType.set(0)

                task.scoringMark?.let { scoringMark ->
                    item.rateTitle.set(scoringMark.name)
                    scoringMark.colorHex?.let { item.rateColor.set(Color.parseColor("#$it")) }
                    // A scored task replaces the "Report to" subtitle with "Reviewed by", naming
                    // the same assigner, and also takes the mark's title and color.
                    item.subTitle.set(String.format(
                            Locale.getDefault(),
                            "<font color='#9BA4AC'>" + LocaleProvider.getString("Reviewed by") + "</font> %s",
                            assigner).fromHtml())
                }

                if (firstItem) {
                    item.withMarginTop.set(true)
                    firstItem = false
                }

                // Only the exact type "goal" marks the row as a goal.
                item.asGoal.set(task.type == "goal")
                items.add(item)
            }
        }
        return items
    }


    /**
     * Copies the profile fields one by one into the edit form's observable fields. A missing info
     * block leaves every info-derived field null.
     */
    fun convertUserForEdit(model: UserResponseModel): EditUserProfileViewModel {
        val item = EditUserProfileViewModel()
        item.photoUserUrl.set(model.profilePicture)
        item.name.set(model.name)
        item.phoneNumber.set(model.phoneNumber)
        item.jobTitle.set(model.jobTitle)
        item.city.set(model.info?.city)
        item.region.set(model.info?.region)
        item.division.set(model.info?.division)
        item.jobRole.set(model.info?.jobRole)
        item.department.set(model.info?.department)
        item.directorate.set(model.info?.directorate)

        item.jobFunction.set(model.info?.jobFunction)
        item.salaryLevel.set(model.info?.salaryLevel)

        return item
    }

    /**
     * Builds the manager and subordinate list. Each section header is inserted at the section's
     * start only when that section produced rows. For example, 2 managers and 3 subordinates give
     * Manager, m1, m2, Subordinates, s1, s2, s3.
     */
    fun convertSubordinates(zipModel: SubordinateZipModel): ArrayList<SubordinateItem> {
        val items = arrayListOf<SubordinateItem>()

        zipModel.parents?.let { parents ->
            if (parents.isNotEmpty()) {
                parents.filter { it.user != null }.forEach {
                    val item = SubordinateItem(2)
                            .setUserItem(UserItem()
                                    .setUserId(it.user?.id)
                                    .setName(it.user?.name)
                                    .setUserProfileUrl(it.user?.profilePicture)
                                    .setEmail(it.user?.email)
                                    .setRole(it.name)
                                    .setTaskCount(it.user?.userTaskCount)
                                    .setWorkloadStatus(it.user?.workloadStatus)
                            )
                    items.add(item)
                }

                if (items.isNotEmpty()) {
                    // The list is still empty before this point, so index 0 is the start of the
                    // manager rows.
                    items.add(0, SubordinateItem(1).setHeaderString(LocaleProvider.getString("Manager")))
                }
            }
        }

        // Records where the subordinate rows will begin, so their header can be inserted there
        // after the manager section's length is known.
        val tmpItemSize = items.size

        zipModel.children?.let { children ->
            if (children.isNotEmpty()) {
                children.filter { it.user != null }.forEach {
                    val item = SubordinateItem(2)
                            .setUserItem(UserItem()
                                    .setUserId(it.user?.id)
                                    .setName(it.user?.name)
                                    .setUserProfileUrl(it.user?.profilePicture)
                                    .setEmail(it.user?.email)
                                    .setRole(it.name)
                                    .setTaskCount(it.user?.userTaskCount)
                                    .setWorkloadStatus(it.user?.workloadStatus)
                            )

                    items.add(item)
                }

                // A growth in size past the recorded index means at least one subordinate was
                // added. Relations whose users are all null leave the size unchanged and add no
                // header.
                if (items.size > tmpItemSize) {
                    items.add(tmpItemSize, SubordinateItem(1).setHeaderString(LocaleProvider.getString("Subordinates")))
                }
            }
        }

        return items
    }

    /**
     * Maps the tasks through getUserCurrentTask and returns them in a new list, as ProfileItem(4)
     * rows.
     */
    fun convertProfileGoalChildList(models : ArrayList<TaskResponseModel>): ArrayList<ProfileItem> {
        val items = arrayListOf<ProfileItem>()
        items.addAll(getUserCurrentTask(models))
        return items
    }
}
