/*
 * Callbacks the verification screen exposes for success, errors, countdown end and resending
 * codes.
 */
package co.norrilin.performance.ui.v2.auth.verificationtoken

import co.norrilin.performance.ui.BaseNavigator

interface VerificationTokenNavigator : BaseNavigator {
    fun onSuccessVerification()
    fun onError(message: String)
    fun onFinishCountDown()
    fun onRequestNewCode()
}
