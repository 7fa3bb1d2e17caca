/*
 * Object type strings, with a source-only annotation that limits String parameters to these six
 * values. The limit is checked by lint and not at run time.
 */
package co.norrilin.performance.constant

import android.support.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object ObjectTypeConstant {
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(IMAGE, DOCUMENT, STATE, STAKEHOLDER, ATTACHMENT, STRENGTH)
    annotation class ObjectType

    const val IMAGE = "image"
    const val DOCUMENT = "document"
    const val ATTACHMENT = "attachment"
    const val STATE = "state"
    const val STAKEHOLDER = "stakeholder"
    const val STRENGTH = "strength"
}
