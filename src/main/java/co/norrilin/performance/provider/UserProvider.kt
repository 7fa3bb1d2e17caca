/*
 * Exposes the app's user-related server calls as RxJava Observables, turning raw API responses
 * into screen items through UserModelHandler and TaskModelHandler. Most functions are one
 * ApiNetwork request followed by a map, and nothing runs until a caller subscribes. Profile
 * loading has two stages: getProfile first combines the user and hierarchy requests, reports that
 * partial result through a callback, then chains into getProfileDataFiltered, which adds six
 * section requests into the same ProfileZipModel. updateUser must finish an image upload before
 * the user update request is sent.
 */
package co.norrilin.performance.provider

import android.content.Context
import android.graphics.Bitmap

import co.norrilin.performance.constant.SortByConstant
import co.norrilin.performance.event.FilterEvent
import co.norrilin.performance.models.Request.UserChangePasswordRequestBody
import co.norrilin.performance.models.Request.UserGroupRequestBody
import co.norrilin.performance.models.Request.UserRequestBody
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.SkillResponseModel
import co.norrilin.performance.models.Response.TaskCountResponseModel
import co.norrilin.performance.models.Response.UserPositionResponseModel
import co.norrilin.performance.models.Response.UserResponseModel
import co.norrilin.performance.models.item.AssigneeSuggestionItem
import co.norrilin.performance.models.item.AssignerSuggestionItem
import co.norrilin.performance.models.item.ProfileItem
import co.norrilin.performance.models.item.SkillItem
import co.norrilin.performance.models.item.SkillReviewedItem
import co.norrilin.performance.models.item.SubordinateItem
import co.norrilin.performance.models.item.TaskItem
import co.norrilin.performance.models.item.UserGroupItem
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.models.zip.ProfileZipModel
import co.norrilin.performance.models.zip.SubordinateZipModel
import co.norrilin.performance.modelhandler.TaskModelHandler
import co.norrilin.performance.modelhandler.UserModelHandler
import co.norrilin.performance.network.ApiNetwork
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.viewmodel.task.ItemTaskHistoryViewModel
import co.norrilin.performance.viewmodel.user.EditUserProfileViewModel

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Stateless singleton: every function calls ApiNetwork.startService() itself, so calls can be made
 * in any order and share no data.
 */
object UserProvider {

  /**
   * The user id comes from PrefShareUtil rather than a parameter. A null data field is replaced by
   * an empty UserResponseModel, so the converter always gets a non-null model.
   */
  fun getUserForEdit(): Observable<EditUserProfileViewModel> = ApiNetwork.startService()
      .getUser(PrefShareUtil.getCurrentUserId())
      .map { UserModelHandler.convertUserForEdit(it.data ?: UserResponseModel()) }

  /**
   * Returns the raw response with no conversion, so callers read data and handle a null value
   * themselves.
   */
  fun getUsers(userId: Int?): Observable<DataResponseModel<UserResponseModel>> = ApiNetwork.startService()
      .getUser(userId)

  /**
   * The role string "assignee" picks the kind of suggestion. selectedUsers and olderThan are not
   * sent with the request; they go only to the converter, which uses selectedUsers to mark already
   * chosen users.
   */
  fun getAssigneeSuggestions(selectedUsers: IntArray?,
                             excludeUsersId: IntArray?,
                             olderThan: Int?,
                             q: String?,
                             objectiveType: String?): Observable<DataPaginationResponseModel<AssigneeSuggestionItem>> = ApiNetwork.startService()
      .getUserSuggestions("assignee", q, excludeUsersId, objectiveType)
      .map { UserModelHandler.convertAssigneeSuggestion(it, selectedUsers, olderThan) }

  /**
   * Same request as assignee suggestions with the role "assigner", but without selection marking,
   * so the converter gets only the response and olderThan.
   */
  fun getAssignerSuggestions(excludeUsersId: IntArray?,
                             olderThan: Int?,
                             q: String?,
                             objectiveType: String?): Observable<DataPaginationResponseModel<AssignerSuggestionItem>> = ApiNetwork.startService()
      .getUserSuggestions("assigner", q, excludeUsersId, objectiveType)
      .map { UserModelHandler.convertAssignerSuggestion(it, olderThan) }

  //user suggestions for followers, marking the selected users
  fun getFollowersSuggestions(selectedUsers: IntArray?,
                              excludeUsersId: IntArray?,
                              olderThan: Int?,
                              q: String?,
                              objectiveType: String?): Observable<DataPaginationResponseModel<AssigneeSuggestionItem>> = ApiNetwork.startService()
      .getUserSuggestions("follower", q, excludeUsersId, objectiveType)
      .map { UserModelHandler.convertSuggestionFollowers(it, selectedUsers, olderThan) }


  /**
   * Page size is fixed at 10, and olderThan is sent as the paging cursor, unlike the suggestion
   * calls.
   */
  fun getSearchUsers(userName: String?, excludeUserId: IntArray?, olderThan: Int?): Observable<DataPaginationResponseModel<UserItem>> = ApiNetwork.startService()
      .getUsers(userName, excludeUserId, olderThan, 10)
      .map { UserModelHandler.convertUser(it) }

  fun createUserGroup(body: UserGroupRequestBody): Observable<UserGroupItem> = ApiNetwork.startService()
      .createUserGroup(body)
      .map { UserModelHandler.convertUserGroup(it) }

  /**
   * A null groupId is sent as -1 instead of being rejected here.
   */
  fun updateUserGroup(groupId: Int?, body: UserGroupRequestBody): Observable<UserGroupItem> = ApiNetwork.startService()
      .updateUserGroup(groupId ?: -1, body)
      .map { UserModelHandler.convertUserGroup(it) }

  fun getUserGroup(groupId: Int?): Observable<UserGroupItem> = ApiNetwork.startService()
      .getUserGroup(groupId)
      .map { UserModelHandler.convertUserGroup(it) }

  /**
   * groupId must be non-null. The !! throws a NullPointerException when this function is called,
   * before any Observable exists, so an Rx error handler will not catch it.
   */
  fun deleteUserGroup(groupId: Int?): Observable<DataResponseModel<Any>> = ApiNetwork.startService().deleteUserTeam(groupId!!)



  /**
   * combineLatest emits only once all four requests have each emitted. None of them has an error
   * fallback, so if any one fails, the whole profile fails. The result emits twice through the
   * callback path: a partial profile first, then the full one from the Observable. A null userId
   * becomes -1 for the converter.
   */
  fun getProfile(userId: Int?,
                 periodBegin: String?,
                 periodEndBefore: String?,
                 onUserComplete: ((DataPaginationResponseModel<ProfileItem>, ProfileZipModel) -> Unit)? = null):
      Observable<DataPaginationResponseModel<ProfileItem>> {

    return Observable
        .combineLatest(
            ApiNetwork.startService().getUser(userId).map { it.data },
            ApiNetwork.startService().getUserParents(userId).map { it.data },
            ApiNetwork.startService().getUserChildren(userId).map { it.data },
            ApiNetwork.startService().getUserPosition(userId).map { it.data }) { user, userParents, userChildren, userPosition ->
              ProfileZipModel().setUser(user)
                  .setParents(userParents)
                  .setChildren(userChildren)
                  .setUserPosition(userPosition)
            }
        .doOnNext {
          // Runs before the flatMap, so the caller can show the user header (isAllDataLoaded =
          // false) while the six section requests are still loading.
          onUserComplete?.invoke(UserModelHandler.convertUserProfile(userId ?: -1, it, isAllDataLoaded = false), it)
        }
        .flatMap {
          // The same ProfileZipModel instance is passed on, so the section setters add to the user
          // data already stored in it. The final conversion therefore sees both stages.
          getProfileDataFiltered(userId, periodBegin, periodEndBefore, it)
        }
        .map {
          UserModelHandler.convertUserProfile(userId ?: -1, it)
        }
  }

  /**
   * Each of the six requests falls back to an empty response on error, so one failing section
   * shows as empty instead of failing the profile. Top lists are capped at 3 and current tasks at
   * 10. Current tasks are stored as the whole response, with its pagination, while the other
   * sections store only data; getProfileCurrentTask can continue from that pagination. A caller
   * that passes no model gets a fresh one holding section data only.
   */
  private fun getProfileDataFiltered(userId: Int?,
                                     periodBegin: String?,
                                     periodEndBefore: String?,
                                     profileZipModel: ProfileZipModel = ProfileZipModel()): Observable<ProfileZipModel> {

    return Observables
        .combineLatest(
            ApiNetwork.startService()
                .getUserScore(userId, periodBegin, periodEndBefore)
                .onErrorReturnItem(DataResponseModel()),
            ApiNetwork.startService()
                .getObjectives(
                    limit = 3,
                    assignee_id = userId,
                    userIdMarkStars = userId,
                    periodBegin = periodBegin,
                    periodEndBefore = periodEndBefore,
                    state = arrayOf("reviewed"))
                .onErrorReturnItem(DataPaginationResponseModel()),
            ApiNetwork.startService()
                .getUserStrongSkills(userId, periodBegin, periodEndBefore, 3)
                .onErrorReturnItem(DataResponseModel()),
            ApiNetwork.startService()
                .getUserCultureValues(userId, periodBegin, periodEndBefore, 3)
                .onErrorReturnItem(DataResponseModel()),
            ApiNetwork.startService()
                .getUserWeakSkills(userId, periodBegin, periodEndBefore, 3)
                .onErrorReturnItem(DataResponseModel()),
            ApiNetwork.startService()
                .getObjectives(
                    limit = 10,
                    assignee_id = userId,
                    userIdMarkStars = userId,
                    periodBegin = periodBegin,
                    periodEndBefore = periodEndBefore,
                    state = arrayOf("running", "completed"))
                .onErrorReturnItem(DataPaginationResponseModel())) { uScore, tReviewed, sStrength, cValues, sWeakness, tCurrent ->
              profileZipModel.setUserScore(uScore.data)
                  .setTaskReviewed(tReviewed.data)
                  .setSkillStrength(sStrength.data)
                  .setCultureValues(cValues.data)
                  .setSkillWeakness(sWeakness.data)
                  .setTaskCurrent(tCurrent)
            }
        .map {
          it
        }
  }

  /**
   * Reloads only the six sections, for example after the period changes. To keep the user and
   * hierarchy data in the converted profile, pass the ProfileZipModel already filled by
   * getProfile; the default model has none of it.
   */
  fun getProfileFiltered(userId: Int?,
                         periodBegin: String?,
                         periodEndBefore: String?,
                         profileZipModel: ProfileZipModel = ProfileZipModel()): Observable<DataPaginationResponseModel<ProfileItem>> =
      getProfileDataFiltered(userId, periodBegin, periodEndBefore, profileZipModel)
          .map {
            UserModelHandler.convertUserProfile(userId ?: -1, it)
          }

  /**
   * Loads further pages of the profile's current tasks using olderThan as the cursor. The filters
   * match the profile section: running or completed, 10 per page.
   */
  fun getProfileCurrentTask(userId: Int?,
                            periodBegin: String?,
                            periodEndBefore: String?,
                            olderThan: Int?): Observable<DataPaginationResponseModel<ProfileItem>> = ApiNetwork.startService()
      .getObjectives(
          olderThanId = olderThan,
          limit = 10,
          assignee_id = userId,
          userIdMarkStars = userId,
          periodBegin = periodBegin,
          periodEndBefore = periodEndBefore,
          state = arrayOf("running", "completed"))
      .map {
        // Converts only the task list; the pagination is copied over separately.
        val data = UserModelHandler.getUserCurrentTask(it.data)
        // A missing pagination is replaced by an empty PaginationResponseModel, so the caller
        // always gets a non-null pagination object to read the next cursor from.
        DataPaginationResponseModel<ProfileItem>()
            .setPagination(it.pagination ?: DataPaginationResponseModel.PaginationResponseModel())
            .setData(data)
      }


  /**
   * Both requests must succeed, since neither has an error fallback. combineLatest pairs the first
   * parents and children responses into one SubordinateZipModel for conversion.
   */
  fun getDetailSubordinate(userId: Int?): Observable<ArrayList<SubordinateItem>> {
    return Observables
        .combineLatest(
            ApiNetwork.startService().getUserParents(userId),
            ApiNetwork.startService().getUserChildren(userId)) { parents, children ->
              SubordinateZipModel(parents.data, children.data)
            }
        .map {
          UserModelHandler.convertSubordinates(it)
        }
  }


  /**
   * Unlike the other lookups, userId must be non-null here. The data list is returned without
   * conversion and may be null if the server sends none.
   */
  fun getUserParents(userId: Int): Observable<ArrayList<UserPositionResponseModel>> =
      ApiNetwork.startService().getUserParents(userId).map { it.data }


  /**
   * The fourth argument is always null here, and only the data part of the response is returned.
   */
  fun getUserTaskCount(userId: Int?, periodBegin: String?, periodEndBefore: String?): Observable<TaskCountResponseModel> =
      ApiNetwork.startService()
          .getUserTaskCount(userId, periodBegin, periodEndBefore, null)
          .map { it.data }


  /**
   * Reviewed tasks only, first 10, with no cursor, so this gives a single page of history.
   */
  fun getUserHistoryTaskReviewed(userId: Int?, periodBegin: String?, periodEndBefore: String?): Observable<ArrayList<ItemTaskHistoryViewModel>> = ApiNetwork.startService()
      .getObjectives(
          limit = 10,
          assignee_id = userId,
          userIdMarkStars = userId,
          periodBegin = periodBegin,
          periodEndBefore = periodEndBefore,
          state = arrayOf("reviewed"))
      .map {
        UserModelHandler.convertUserTaskHistory(it)
      }

  /**
   * Only "running" tasks, unlike the profile's current-task section, which also includes
   * "completed".
   */
  fun getUserOnGoingTaskReviewed(userId: Int?, periodBegin: String?, periodEndBefore: String?): Observable<ArrayList<ItemTaskHistoryViewModel>> = ApiNetwork.startService()
      .getObjectives(
          limit = 10,
          assignee_id = userId,
          userIdMarkStars = userId,
          periodBegin = periodBegin,
          periodEndBefore = periodEndBefore,
          state = arrayOf("running"))
      .map {
        UserModelHandler.convertUserTaskHistory(it)
      }

  /**
   * Passes null as the limit, unlike the profile section's 3, so the full strong-skill list is
   * requested.
   */
  fun getSkillStrong(userId: Int?, periodBegin: String?, periodEndBefore: String?): Observable<ArrayList<SkillItem>> = ApiNetwork.startService()
      .getUserStrongSkills(userId, periodBegin, periodEndBefore, null)
      .map {
        UserModelHandler.convertSkillStrong(userId ?: -1, it)
      }

  /**
   * Full culture-value list (limit null). A null userId becomes -1 for the converter.
   */
  fun getCultureValue(userId: Int?, periodBegin: String?, periodEndBefore: String?): Observable<ArrayList<SkillItem>> = ApiNetwork.startService()
      .getUserCultureValues(userId, periodBegin, periodEndBefore, null)
      .map {
        UserModelHandler.convertCultureValues(userId ?: -1, it)
      }

  /**
   * Full weak-skill list (limit null), converted with userId -1 when the id is null.
   */
  fun getSkillWeak(userId: Int?, periodBegin: String?, periodEndBefore: String?): Observable<ArrayList<SkillItem>> = ApiNetwork.startService()
      .getUserWeakSkills(userId, periodBegin, periodEndBefore, null)
      .map {
        UserModelHandler.convertSkillWeak(userId ?: -1, it)
      }

  /**
   * Emits only the first matching skill. If data is null or empty, the stream completes without
   * emitting, so subscribers get onComplete and no item.
   */
  fun getSkillCount(userId: Int?, skillName: String): Observable<SkillResponseModel> = ApiNetwork.startService()
      .getUserSkills(userId, null, skillName)
      .flatMap { response ->
        response.data?.firstOrNull()?.let { Observable.just(it) } ?: Observable.empty<SkillResponseModel>()
      }

  /**
   * A null data list becomes an empty list, so the converter never sees null.
   */
  fun getUserStrengths(userId: Int?, skillName: String, periodBegin: String?, periodEndBefore: String?): Observable<ArrayList<SkillReviewedItem>> = ApiNetwork.startService()
      .getUserStrengths(userId, skillName, periodBegin, periodEndBefore)
      .map {
        UserModelHandler.convertUserStrengths(it.data ?: arrayListOf())
      }

  /**
   * Unlike getUserStrengths, the converter here also gets the userId, with -1 for null.
   */
  fun getUserWeakness(userId: Int?, skillName: String, periodBegin: String?, periodEndBefore: String?): Observable<ArrayList<SkillReviewedItem>> = ApiNetwork.startService()
      .getUserWeaknesses(userId, skillName, periodBegin, periodEndBefore)
      .map {
        UserModelHandler.convertUserWeakness(userId ?: -1, it.data ?: arrayListOf())
      }

  /**
   * The request takes valueId before userId, the reverse of this function's parameter order.
   */
  fun getUserValues(userId: Int?, valueId: Int?): Observable<ArrayList<SkillReviewedItem>> = ApiNetwork.startService()
      .getUserValuesFromCulture(valueId, userId)
      .map {
        UserModelHandler.convertUserValues(it.data ?: arrayListOf())
      }

  /**
   * The request takes skillId before userId. A null data list is converted as an empty list.
   */
  fun getUserSkillsCulture(userId: Int?, skillId: Int?, periodBegin: String?, periodEndBefore: String?): Observable<ArrayList<SkillReviewedItem>> = ApiNetwork.startService()
      .getUserSkillFromCulture(skillId, userId, periodBegin, periodEndBefore)
      .map {
        UserModelHandler.convertUserSkillsCulture(it.data ?: arrayListOf())
      }

  /**
   * The third request argument is always null, and olderThanId is the paging cursor.
   */
  fun getTask(q: String?, userId: Int?, olderThanId: Int?): Observable<DataPaginationResponseModel<TaskItem>> = ApiNetwork.startService()
      .getTasksByAssignee(q, userId, null, olderThanId)
      .map { TaskModelHandler.convertTasks(it) }

  /**
   * With a filterEvent, its fields are sent as filters, and sortBy is split into a column and a
   * direction by SortByConstant. Without one, every filter and sort argument is null, and only q
   * and the cursor are sent. In both cases the converter gets isFilter plus whether this is a
   * next-page load (olderThanId present).
   */
  fun getTaskInvolved(isFilter: Boolean, q: String?, filterEvent: FilterEvent?, olderThanId: Int?): Observable<DataPaginationResponseModel<TaskItem>> =
      if (filterEvent != null) {
        ApiNetwork.startService()
            .getTaskInvolved(
                q,
                filterEvent.assigneeIds,
                filterEvent.assignerIds,
                filterEvent.tags,
                filterEvent.taskStates,
                filterEvent.taskTypes,
                SortByConstant.getSortColumn(filterEvent.sortBy),
                SortByConstant.getSortDirection(filterEvent.sortBy),
                filterEvent.startDateISO8601,
                filterEvent.dueDateISO8601,
                null,
                olderThanId)
            .map { TaskModelHandler.convertTasksInvolved(isFilter, olderThanId != null, it) }
      } else {
        ApiNetwork.startService()
            .getTaskInvolved(
                q,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                olderThanId)
            .map { TaskModelHandler.convertTasksInvolved(isFilter, olderThanId != null, it) }
      }

  /**
   * The update is chained after CommonProvider.uploadImageAws into the "profiles" folder as jpg,
   * so the update request is sent only after the upload emits. If the upload fails, the update is
   * never sent.
   */
  fun updateUser(context: Context, userId: Int?, body: UserRequestBody, profilePicture: Bitmap?): Observable<Any> =
      CommonProvider.uploadImageAws(context, null, profilePicture, "profiles", "jpg", null)
          .flatMap {
            // The picture field is overwritten only when the upload returns a non-blank download
            // URL. Otherwise the body keeps whatever profilePicture the caller set.
            if (!it.downloadUrl.isNullOrBlank()) {
              // This changes the caller's body object itself, so the caller will see the new URL
              // on it after the upload.
              body.profilePicture = it.downloadUrl ?: ""
            }

            return@flatMap ApiNetwork.startService()
                .updateUser(userId, body)
          }

  /**
   * Passes the request straight through with no conversion. The caller reads the result and errors
   * from the returned response.
   */
  fun changePassword(userId: Int?, body: UserChangePasswordRequestBody): Observable<DataResponseModel<Any>> = ApiNetwork.startService().changePassword(userId, body)

}
