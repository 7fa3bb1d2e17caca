/*
 * Shows the phone numbers from a sign-in result as tappable rows and forwards the chosen number to
 * the verification-method screen. newIntent packs the credentials, organisation details and
 * sign-in model into extras. onCreate reads them back, copies email, org name and logo into the
 * view model, and hands it the phone list so it can build the rows. A row tap comes back through
 * the navigator interface, and onItemPhoneNumberClick builds the next intent from the same extras
 * plus the tapped number.
 */
package co.norrilin.performance.ui.v2.auth.verificationphone

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityVerificationPhoneBinding
import co.norrilin.performance.models.Response.PhoneNumberResponseModel
import co.norrilin.performance.models.Response.SignInResponseModel
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.ui.v2.auth.verificationmethod.VerificationMethodActivity

/**
 * Acts as the navigator, so the row listeners built by the view model call back into this
 * activity.
 */
class VerificationPhoneActivity : BaseActivity(), VerificationPhoneNavigator {
    private lateinit var viewModel: VerificationPhoneViewModel
    private lateinit var binding: ActivityVerificationPhoneBinding
    /**
     * If this extra is absent it stays null, so no rows are built and row taps do nothing.
     */
    private var signInResponseModel: SignInResponseModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification_phone)
        // The view model is made here with this activity as its navigator, so each onCreate makes
        // a new one and refills it from the extras.
        viewModel = VerificationPhoneViewModel(this)
        setAsChildActivity()
        title = LocaleProvider.getString("Verification")

        intent?.let {
            it.extras?.let { extras ->
                viewModel.email.set(extras.getString(EXTRA_EMAIL, ""))
                viewModel.orgName = extras.getString(EXTRA_ORG_NAME, "")
                viewModel.logoUrl.set(extras.getString(EXTRA_LOGO_URL, ""))
                signInResponseModel = extras.getParcelable(EXTRA_LOGIN_DATA_MODEL)
            }
        }
        // Rows are added only when both the sign-in model and its phone list are present.
        signInResponseModel?.let {
            it.phoneNumber?.let { phones ->
                viewModel.setupPhoneNumbers(phones, binding.llVerificationPhoneContainer)
            }
        }
    }

    override fun onItemPhoneNumberClick(phoneNumber: PhoneNumberResponseModel) {
        intent?.let {
            it.extras?.let { extras ->
                signInResponseModel?.let { login ->
                    val email = extras.getString(EXTRA_EMAIL, "")
                    // The password is not kept in the view model, so it is read from the extras
                    // again at tap time and passed on.
                    val password = extras.getString(EXTRA_PASSWORD, "")
                    val orgName = extras.getString(EXTRA_ORG_NAME, "")
                    val logoUrl = extras.getString(EXTRA_LOGO_URL, "")

                    startActivity(VerificationMethodActivity.newIntent(this, email, password, orgName, logoUrl, phoneNumber, login))
                }
            }
        }
    }

    companion object {
        private const val EXTRA_EMAIL = "email"
        private const val EXTRA_PASSWORD = "password"
        private const val EXTRA_ORG_NAME = "org_name"
        private const val EXTRA_LOGO_URL = "logo_url"
        private const val EXTRA_LOGIN_DATA_MODEL = "login_data_model"

        /**
         * These keys must match the ones read in onCreate and onItemPhoneNumberClick; the sign-in
         * model travels as a Parcelable.
         */
        fun newIntent(context: Context, email: String, password: String, orgName: String, logoUrl: String, signInResponseModel: SignInResponseModel): Intent {
            val intent = Intent(context, VerificationPhoneActivity::class.java)
            intent.putExtra(EXTRA_ORG_NAME, orgName)
            intent.putExtra(EXTRA_EMAIL, email)
            intent.putExtra(EXTRA_PASSWORD, password)
            intent.putExtra(EXTRA_LOGO_URL, logoUrl)
            intent.putExtra(EXTRA_LOGIN_DATA_MODEL, signInResponseModel)
            return intent
        }
    }
}
