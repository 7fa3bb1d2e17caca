package co.norrilin.performance.event

/**
 * Carries nothing; the push message itself is not passed on.
 */
class PushNotificationEvent
