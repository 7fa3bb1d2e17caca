package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.DataResponseModel

import io.reactivex.functions.Function

/**
 * Unwraps the count; a missing data field becomes 0, since RxJava's map cannot emit null.
 */
internal object DeleteItemNotificationUnseenCountMapper : Function<DataResponseModel<Int>, Int?> {
    override fun apply(it: DataResponseModel<Int>): Int? = it.data ?: 0
}
