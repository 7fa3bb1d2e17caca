package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.DataResponseModel

import io.reactivex.functions.Function

/**
 * Unwraps the count, passing null through when the response carries no data.
 */
internal object DeleteNotificationUnseenCountMapper : Function<DataResponseModel<Int>, Int?> {
    override fun apply(it: DataResponseModel<Int>): Int? = it.data
}
