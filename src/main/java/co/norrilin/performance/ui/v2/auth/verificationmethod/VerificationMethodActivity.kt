/*
 * Shows the screen where a signed-in user picks how a one-time code is sent. newIntent packs the
 * sign-in details into extras, and onCreate copies them into a VerificationMethodViewModel that it
 * builds itself before asking the model to fill the list container. The model calls back through
 * VerificationMethodNavigator. When a code is sent, this activity forwards the same extras and the
 * request body to VerificationTokenActivity; when sending fails, it shows a snackbar. onDestroy
 * clears the model because no ViewModelStore holds it.
 */
package co.norrilin.performance.ui.v2.auth.verificationmethod

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityVerificationMethodBinding
import co.norrilin.performance.models.Request.OtpRequestBody
import co.norrilin.performance.models.Response.PhoneNumberResponseModel
import co.norrilin.performance.models.Response.SignInResponseModel
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.ui.v2.auth.verificationtoken.VerificationTokenActivity
import co.norrilin.performance.widget.SnackBar

class VerificationMethodActivity : BaseActivity(), VerificationMethodNavigator {

    private lateinit var binding: ActivityVerificationMethodBinding
    private lateinit var viewModel: VerificationMethodViewModel

    companion object {
        private const val EXTRA_EMAIL = "email"
        private const val EXTRA_PASSWORD = "password"
        private const val EXTRA_ORG_NAME = "org_name"
        private const val EXTRA_LOGO_URL = "logo_url"
        private const val EXTRA_PHONE_NUMBER = "phone_number"
        private const val EXTRA_LOGIN_DATA_MODEL = "login_data_model"

        /**
         * onCreate and openVerificationTokenActivity read these same keys back, so renaming a key
         * means changing all three places.
         */
        fun newIntent(
            context: Context,
            email: String,
            password: String,
            orgName: String,
            logoUrl: String,
            phoneNumber: PhoneNumberResponseModel,
            signInResponseModel: SignInResponseModel
        ): Intent {
            val intent = Intent(context, VerificationMethodActivity::class.java)
            intent.putExtra(EXTRA_ORG_NAME, orgName)
            intent.putExtra(EXTRA_EMAIL, email)
            intent.putExtra(EXTRA_PASSWORD, password)
            intent.putExtra(EXTRA_LOGO_URL, logoUrl)
            // Both models are stored as Parcelables, which is how onCreate and
            // openVerificationTokenActivity read them back with getParcelable.
            intent.putExtra(EXTRA_LOGIN_DATA_MODEL, signInResponseModel)
            intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification_method)
        // The model gets this activity as its navigator and is built directly, not through a
        // provider, so the framework does not keep it across a configuration change.
        viewModel = VerificationMethodViewModel(this)
        // A missing string key becomes an empty string.
        intent?.extras?.let {
            viewModel.email.set(it.getString(EXTRA_EMAIL, ""))
            viewModel.orgName = it.getString(EXTRA_ORG_NAME, "")
            viewModel.logoUrl.set(it.getString(EXTRA_LOGO_URL, ""))
            viewModel.phoneNumber.set(it.getParcelable(EXTRA_PHONE_NUMBER))
            viewModel.loginDataModel.set(it.getParcelable(EXTRA_LOGIN_DATA_MODEL))
        }
        // This must come after the extras are copied, because it reads loginDataModel and
        // phoneNumber to build one row per method.
        viewModel.setupVerificationMethods(binding.llVerificationMethodContainer)
        setAsChildActivity()
        title = LocaleProvider.getString("Verification")
    }

    override fun openVerificationTokenActivity(
        requestData: OtpRequestBody,
        isWhatsappFailed: Boolean
    ) {
        // Strings and the phone come again from the launch extras, while the sign-in model comes
        // from viewModel.
        intent?.extras?.apply {
            startActivity(
                VerificationTokenActivity.newIntent(
                    this@VerificationMethodActivity,
                    this.getString(EXTRA_EMAIL, ""),
                    this.getString(EXTRA_PASSWORD, ""),
                    this.getString(EXTRA_ORG_NAME, ""),
                    this.getString(EXTRA_LOGO_URL, ""),
                    this.getParcelable(EXTRA_PHONE_NUMBER),
                    viewModel.loginDataModel.get(),
                    requestData,
                    isWhatsappFailed
                )
            )
        }
    }

    override fun onError(message: String) {
        SnackBar.make(this, message, 0).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow closes this screen, and the event is still passed on to the base
                // class.
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy, so any OTP request still pending is dropped once the
        // screen is gone.
        viewModel.onCleared()
    }
}
