/*
 * Unwraps the count; unlike the unseen-count mappers, null data is returned as null, not 0.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.DataResponseModel

import io.reactivex.functions.Function

internal object NeedResponseCountMapper : Function<DataResponseModel<Int?>, Int?> {
    override fun apply(it: DataResponseModel<Int?>): Int? = it.data
}
