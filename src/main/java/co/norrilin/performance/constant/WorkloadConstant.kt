/*
 * String keys for workload states; TASK maps to the value objective, not task.
 */
package co.norrilin.performance.constant

object WorkloadConstant {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Workload

    const val MANAGEABLE = "manageable"
    const val UNMANAGEABLE = "unmanageable"
    const val TASK = "objective"
}
