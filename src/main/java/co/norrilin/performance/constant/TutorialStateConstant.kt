/*
 * Holds string keys naming tutorial steps: the expand button and each task status (three progress
 * colours, complete, need review, overdue), plus a source-only marker annotation.
 */
package co.norrilin.performance.constant

object TutorialStateConstant {
    const val TUTOR_EXPAND_BUTTON = "tutorExpandButton"
    /**
     * Its value leaves out the word Progress that the green and red keys contain.
     */
    const val TUTOR_STATUS_PROGRESS_YELLOW = "tutorStatusYellow"
    const val TUTOR_STATUS_PROGRESS_GREEN = "tutorStatusProgressGreen"
    const val TUTOR_STATUS_PROGRESS_RED = "tutorStatusProgressRed"
    const val TUTOR_STATUS_COMPLETE = "tutorStatusComplete"
    const val TUTOR_STATUS_NEED_REVIEW = "tutorStatusNeedReview"
    const val TUTOR_STATUS_OVERDUE = "tutorStatusOverdue"

    @Retention(AnnotationRetention.SOURCE)
    annotation class TutorialState
}
