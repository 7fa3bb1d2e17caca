package co.norrilin.performance.models.Response

/**
 * Assigner suggestions (GET v1/users/assigner_suggestions). No caller reads a member yet.
 */
class UserAssignerResponseModel
