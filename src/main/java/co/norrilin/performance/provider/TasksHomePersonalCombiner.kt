/*
 * Zips two paginated task responses into a HomePersonalZipModel that holds the data of each and
 * the pagination of the second only. Inputs of any other type throw ClassCastException.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel
import co.norrilin.performance.models.zip.HomePersonalZipModel

import io.reactivex.functions.BiFunction

class TasksHomePersonalCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
    override fun apply(t1: T1, t2: T2): R =
        HomePersonalZipModel((t1 as DataPaginationResponseModel<TaskResponseModel>).data, (t2 as DataPaginationResponseModel<TaskResponseModel>).data, t2.pagination) as R
}
