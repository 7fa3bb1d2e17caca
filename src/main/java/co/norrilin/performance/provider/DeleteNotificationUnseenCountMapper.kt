package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.DataResponseModel

import io.reactivex.functions.Function

/**
 * Unwraps the count, giving 0 when the response carries no data, since RxJava's map cannot emit
 * null.
 */
internal object DeleteNotificationUnseenCountMapper : Function<DataResponseModel<Int>, Int?> {
    override fun apply(it: DataResponseModel<Int>): Int? = it.data ?: 0
}
