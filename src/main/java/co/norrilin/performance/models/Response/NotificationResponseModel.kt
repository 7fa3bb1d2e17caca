package co.norrilin.performance.models.Response

/**
 * One notification (GET v1/notifications). No caller reads a member yet.
 */
class NotificationResponseModel
