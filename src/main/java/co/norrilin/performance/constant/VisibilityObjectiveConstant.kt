/*
 * String keys for objective visibility, private or public, plus a source-only marker annotation.
 */
package co.norrilin.performance.constant

object VisibilityObjectiveConstant {

    @Retention(AnnotationRetention.SOURCE)
    annotation class VisibilityObjective

    const val PRIVATE = "private"
    const val PUBLIC = "public"
}
