/*
 * Objective type strings goal, project and task, with a source-only annotation that lint uses to
 * reject other literal values.
 */
package co.norrilin.performance.constant

import android.support.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object ObjectiveTypeConstant {
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(GOAL, PROJECT, TASK)
    annotation class ObjectiveType

    // Types of objectives which can be set
    const val GOAL = "goal"
    const val PROJECT = "project"
    const val TASK = "task"
}
