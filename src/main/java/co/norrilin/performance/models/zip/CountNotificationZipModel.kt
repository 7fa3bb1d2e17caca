package co.norrilin.performance.models.zip

/**
 * The three unseen-notification counts, by notification type: personal, assigner (reviewer) and
 * follower.
 */
class CountNotificationZipModel(val countPersonal: Int,
                                val countAssigner: Int,
                                val countFollower: Int)
