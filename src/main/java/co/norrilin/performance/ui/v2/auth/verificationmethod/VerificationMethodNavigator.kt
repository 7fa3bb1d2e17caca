/*
 * Lets the verification-method model open the code-entry step after a code is sent, or report an
 * error.
 */
package co.norrilin.performance.ui.v2.auth.verificationmethod

import co.norrilin.performance.models.Request.OtpRequestBody
import co.norrilin.performance.ui.BaseNavigator

interface VerificationMethodNavigator : BaseNavigator {

    fun openVerificationTokenActivity(requestData: OtpRequestBody, isWhatsappFailed: Boolean)

    fun onError(message: String)
}
