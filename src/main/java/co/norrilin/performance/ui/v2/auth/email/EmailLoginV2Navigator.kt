/*
 * These are the callbacks the email-login view model uses to drive its screen: keyboard, not-found
 * dialog, error message and the next screen. The loading calls it also makes come from
 * BaseNavigator.
 */
package co.norrilin.performance.ui.v2.auth.email

import co.norrilin.performance.ui.BaseNavigator

interface EmailLoginV2Navigator : BaseNavigator {
    fun hideKeyboard()
    fun openPasswordLoginActivity(email: String, orgName: String, urlLogo: String, use_tfa: Boolean)
    fun openOrganizationNameActivity(email: String)
    fun showNotFoundEmailDialog()
    fun onError(message: String)
}
