/*
 * Callbacks the organization-name view model uses to drive its screen: navigation, the keyboard,
 * the loading indicator and error messages.
 */
package co.norrilin.performance.ui.v2.auth.organizationname

interface OrgNameV2Navigator {

    fun openPasswordLoginActivity(email: String, orgName: String, url_logo: String, use_tfa: Boolean)
    fun openRequestTrialActivity()
    fun onError(message: String)
    fun hideKeyboard()

    fun showProgressLoading()
    fun hideProgressLoading()

    fun showDialogWrongOrgName()
}
