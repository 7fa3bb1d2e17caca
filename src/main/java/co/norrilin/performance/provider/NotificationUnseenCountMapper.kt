package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.DataResponseModel

import io.reactivex.functions.Function

/**
 * Unwraps the unseen count; unlike CountNotificationCombiner, null is not replaced by 0.
 */
internal object NotificationUnseenCountMapper : Function<DataResponseModel<Int>, Int?> {
    override fun apply(it: DataResponseModel<Int>): Int? = it.data
}
