/*
 * Zips three count responses into one CountNotificationZipModel in t1, t2, t3 order, reading null
 * data as 0, so data 3, null, 5 gives 3, 0, 5. Non-Int data throws ClassCastException.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.zip.CountNotificationZipModel

import io.reactivex.functions.Function3

class CountNotificationCombiner<T1, T2, T3, R> : Function3<T1, T2, T3, R> {
    override fun apply(t1: T1, t2: T2, t3: T3): R =
        CountNotificationZipModel(
            (t1 as DataResponseModel<*>).data as Int? ?: 0,
            (t2 as DataResponseModel<*>).data as Int? ?: 0,
            (t3 as DataResponseModel<*>).data as Int? ?: 0
        ) as R
}
