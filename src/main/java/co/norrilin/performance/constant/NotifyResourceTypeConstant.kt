/*
 * Declares one notification resource type. Its name says task but its value is objective, and the
 * annotation admits only that string.
 */
package co.norrilin.performance.constant

import android.support.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object NotifyResourceTypeConstant {
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(TYPE_TASK)
    annotation class NotifyResourceType

    const val TYPE_TASK = "objective"
}
