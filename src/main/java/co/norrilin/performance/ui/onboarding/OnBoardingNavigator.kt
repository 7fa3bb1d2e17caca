package co.norrilin.performance.ui.onboarding

import co.norrilin.performance.ui.BaseNavigator

/**
 * Screen actions the onboarding flow calls after checking an email. It opens the organization
 * picker when the email matches several accounts, password login when it matches one, or the
 * not-found dialog.
 */
interface OnBoardingNavigator : BaseNavigator {

    /**
     * for open OrganizationName Activity when user has multiple account matched
     *
     * @param email the user email.
     */
    fun openOrganizationNameActivity(email: String)

    /**
     * for open password login when there only one account matched
     *
     * @param email user email.
     * @param orgName is the organization name.
     * @param urlLogo organization logo url.
     * @param use_tfa if this account has Two-Factor Authentication active.
     */
    fun openPasswordLoginActivity(email: String, orgName:String, urlLogo:String, use_tfa:Boolean)

    /**
     * for shows a not found account dialog.
     */
    fun showNotFoundEmailDialog()

    /**
     * for send error message after calling to api error.
     *
     * @param message message to show as error.
     */
    fun onError(message:String)

    /**
     * for hide Keyboard when perform some operation.
     */
    fun hideKeyboard()
}
