/*
 * Declares the callbacks PasswordLoginV2Activity implements for the screen's view model: onward
 * navigation, error display, keyboard hiding and the wrong-password dialog.
 */
package co.norrilin.performance.ui.v2.auth.password

import co.norrilin.performance.models.Response.SignInResponseModel
import co.norrilin.performance.ui.BaseNavigator

interface PasswordLoginV2Navigator : BaseNavigator {
    fun openVerificationMethodActivity(signInResponseModel: SignInResponseModel)
    fun openVerificationPhoneActivity(signInResponseModel: SignInResponseModel)
    fun openForgotPasswordActivity(email: String, orgName: String, logoUrl: String)
    fun onLoginSuccess(orgName: String)
    fun onError(message: String)
    fun hideKeyboard()
    fun showWrongPasswordDialog()
}
