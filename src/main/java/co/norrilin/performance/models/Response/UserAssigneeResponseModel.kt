package co.norrilin.performance.models.Response

/**
 * Assignee suggestions (GET v1/users/assignee_suggestions). No caller reads a member yet.
 */
class UserAssigneeResponseModel
