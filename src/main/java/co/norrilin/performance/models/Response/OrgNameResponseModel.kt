package co.norrilin.performance.models.Response

/**
 * An organisation found by its name (GET v1/auth/{org_name}). No caller reads a member yet.
 */
class OrgNameResponseModel
