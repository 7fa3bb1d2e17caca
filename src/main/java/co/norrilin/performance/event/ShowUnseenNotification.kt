package co.norrilin.performance.event

/**
 * count is how many notifications were just seen.
 */
class ShowUnseenNotification(
        val count: Int
)
