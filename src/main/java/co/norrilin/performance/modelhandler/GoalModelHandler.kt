/*
 * Turns goal task responses into view models for editing a goal, for parent-goal suggestion lists
 * and for a goal's child list on the home screen. convertGoalForUpdate lets TaskModelHandler fill
 * the shared task fields and adds the goal-only fields. convertGoalParentSuggestion runs each task
 * through getGoalViewModel with padding 16 and keeps the incoming pagination. convertGoalChildList
 * joins three workload lists through CommonModelHandler.
 */
package co.norrilin.performance.modelhandler

import co.norrilin.performance.ext.fromHtml
import co.norrilin.performance.ext.iso8601toDateTime
import co.norrilin.performance.ext.printToPattern
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.item.HomeItem
import co.norrilin.performance.models.zip.HomeOthersZipModel
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.viewmodel.goal.CreateGoalViewModel
import co.norrilin.performance.viewmodel.goal.ItemGoalViewModel

object GoalModelHandler {

	fun convertGoalForUpdate(response: DataResponseModel<TaskResponseModel>): CreateGoalViewModel{
		return CreateGoalViewModel(
				goalId = response.data?.id,
				weight = response.data?.weight?:0,
				project = response.data?.project?:false,
				objectiveCategoryModel = response.data?.objectiveCategory,
				taskViewModel = TaskModelHandler.convertTaskForUpdate(response, "goal")
		)
	}

	fun convertGoalParentSuggestion(models: DataPaginationResponseModel<TaskResponseModel>?): DataPaginationResponseModel<ItemGoalViewModel>{
		val items = arrayListOf<ItemGoalViewModel>()
		if(models!=null){
			// Null models or empty data give an empty item list, while the pagination, or null, is
			// still returned.
			if((models.data?.size?:0) > 0) {
				models.data?.forEach {
					items.add(getGoalViewModel(it, 16))
				}
			}
		}

		return DataPaginationResponseModel(items, models?.pagination)
	}

	fun getGoalViewModel(model: TaskResponseModel, padding: Int): ItemGoalViewModel {
		val viewModel = ItemGoalViewModel(id = model.id)
		viewModel?.name?.set(model.name)
		val format = "MMM dd, yyyy"
		var startDate = ""
		var dueDate = ""
		model.startDateISO8601?.let {
			startDate = iso8601toDateTime(it).printToPattern(format)
		}
		model.dueDateISO8601?.let {
			dueDate = iso8601toDateTime(it).printToPattern(format)
		}
		// A missing date leaves its side empty; with no start date, for example, the text is " - "
		// followed by the due date.
		var goalDate = "$startDate - $dueDate"
		if(model.isOverdue){
			// The overdue label is added as an HTML font tag, which only takes effect because
			// goalDate goes through fromHtml below.
			goalDate = String.format("%s <font color='#FF4F4F'>(%s)</font>", goalDate, LocaleProvider.getString("Overdue"))
		}
		viewModel.startDate = model.startDateISO8601
		viewModel.dueDate = model.dueDateISO8601
		var userUrl: String? = ""
		var userName: String? = ""

		// the last assignee in the list is shown
		val assignees = model.involvements.filter{ it.role == "assignee" }
		// With no assignee, userUrl and userName stay empty strings rather than null.
		for(it in assignees){
			userUrl = it.user?.profilePicture
			userName = it.user?.name
		}
		viewModel.goalDate.set(goalDate.fromHtml())
		viewModel.userName.set(userName)
		viewModel.userUrl.set(userUrl)
		viewModel.padding.set(padding)

		return viewModel
	}

	/**
	 * Items come in a fixed order: children, then assigned, then followed, each built with the
	 * flag true. Null or empty lists add nothing.
	 */
	fun convertGoalChildList(zipModel: HomeOthersZipModel): ArrayList<HomeItem>{
		val items = arrayListOf<HomeItem>()
		zipModel.workloadChildren?.let {
			if(it.size > 0){
				items.addAll(CommonModelHandler.initHomeUserTask(it, true))
			}
		}

		zipModel.workloadAssigned?.let {
			if(it.size > 0){
				items.addAll(CommonModelHandler.initHomeUserTask(it, true))
			}
		}

		zipModel.workloadFollowed?.let {
			if(it.size > 0){
				items.addAll(CommonModelHandler.initHomeUserTask(it, true))
			}
		}

		return items
	}
}
