package co.norrilin.performance.models.Response

/**
 * The answer to a device OTP request. No caller reads a member.
 */
class OtpRequestResponseModel
