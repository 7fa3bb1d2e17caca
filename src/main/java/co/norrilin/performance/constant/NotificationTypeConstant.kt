/*
 * Notification type strings, one per recipient role, with a source-only annotation that lets lint
 * limit String parameters to personal, assigner or follower.
 */
package co.norrilin.performance.constant

import android.support.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object NotificationTypeConstant {
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(PERSONAL, ASSIGNER, FOLLOWER)
    annotation class NotificationType

    const val PERSONAL = "personal"
    const val ASSIGNER = "assigner"
    const val FOLLOWER = "follower"
}
