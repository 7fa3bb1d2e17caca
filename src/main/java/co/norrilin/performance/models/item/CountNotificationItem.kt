/*
 * Holds the personal, reviewer and follower notification counts as nullable values set through
 * chained infix setters. Null means a count was not provided, which is distinct from zero, and
 * each setter overwrites the count even when given null.
 */
package co.norrilin.performance.models.item

class CountNotificationItem {

    var countPersonalNotification: Int? = null
        private set
    var countReviewerNotification: Int? = null
        private set
    var countFollowerNotification: Int? = null
        private set

    infix fun setCountPersonalNotification(countPersonalNotification: Int?) = apply {
        this.countPersonalNotification = countPersonalNotification
    }

    infix fun setCountReviewerNotification(countReviewerNotification: Int?) = apply {
        this.countReviewerNotification = countReviewerNotification
    }

    infix fun setCountFollowerNotification(countFollowerNotification: Int?) = apply {
        this.countFollowerNotification = countFollowerNotification
    }
}
