/*
 * Callback the phone-list view model uses to report which number was tapped.
 */
package co.norrilin.performance.ui.v2.auth.verificationphone

import co.norrilin.performance.models.Response.PhoneNumberResponseModel

interface VerificationPhoneNavigator {
    fun onItemPhoneNumberClick(phoneNumber: PhoneNumberResponseModel)
}
