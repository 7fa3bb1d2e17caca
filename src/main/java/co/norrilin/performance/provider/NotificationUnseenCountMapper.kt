package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.DataResponseModel

import io.reactivex.functions.Function

/**
 * Unwraps the unseen count; as in CountNotificationCombiner, null is replaced by 0.
 */
internal object NotificationUnseenCountMapper : Function<DataResponseModel<Int>, Int?> {
    override fun apply(it: DataResponseModel<Int>): Int? = it.data ?: 0
}
