/*
 * Turns the page's task list into project view models with
 * CommonModelHandler.initHomeProjectViewModel. When the response has no data, the converter is not
 * called and the result is null. Pagination is not kept.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.viewmodel.project.ItemHomeProjectViewModel

import io.reactivex.functions.Function

import java.util.ArrayList

internal object HomeProjectsMapper : Function<DataPaginationResponseModel<TaskResponseModel>, ArrayList<ItemHomeProjectViewModel>?> {
    override fun apply(response: DataPaginationResponseModel<TaskResponseModel>): ArrayList<ItemHomeProjectViewModel>? =
        response.data?.let { CommonModelHandler.initHomeProjectViewModel(it) }

}
