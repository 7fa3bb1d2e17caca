/*
 * Runs the password step of sign-in. newIntent packs email, organisation name, logo URL and a
 * two-factor flag into extras. onCreate copies them into a PasswordLoginV2ViewModel that is bound
 * to the layout and given this activity as its navigator. The navigator callbacks then leave the
 * screen: to the verification method or phone screen with the typed password and sign-in response,
 * to the activation screen, or, on success, to a fresh task rooted at BootstrapActivity. Extras
 * are read again at each onward step, so the companion's keys must stay in step with every read.
 */
package co.norrilin.performance.ui.v2.auth.password

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import co.norrilin.performance.R
import co.norrilin.performance.databinding.V2ActivityPasswordLoginBinding
import co.norrilin.performance.ext.alertDialog
import co.norrilin.performance.ext.positiveButton
import co.norrilin.performance.models.Response.SignInResponseModel
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.ui.BootstrapActivity
import co.norrilin.performance.ui.auth.ActivationActivity
import co.norrilin.performance.ui.v2.auth.verificationmethod.VerificationMethodActivity
import co.norrilin.performance.ui.v2.auth.verificationphone.VerificationPhoneActivity
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.widget.SnackBar
import android.app.TaskStackBuilder

class PasswordLoginV2Activity : BaseActivity(), PasswordLoginV2Navigator {

    private lateinit var binding: V2ActivityPasswordLoginBinding
    private lateinit var viewModel: PasswordLoginV2ViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.v2_activity_password_login)
        // The view model receives this activity as its PasswordLoginV2Navigator, which is how the
        // overridden methods below get called.
        viewModel = PasswordLoginV2ViewModel(this)

        // With no extras nothing here runs, so none of these view model fields are set from the
        // intent. A single missing key falls back to an empty string or false.
        intent?.extras?.also {
            viewModel.email.set(it.getString(EXTRA_EMAIL, ""))
            viewModel.orgName = it.getString(EXTRA_ORG_NAME, "")
            viewModel.logoUrl.set(it.getString(EXTRA_LOGO_URL, ""))
            viewModel.use_tfa.set(it.getBoolean(EXTRA_USE_TFA, false))
            // Build flavor check: only the bca-trial flavor shows the stored full name as placeholder
            if ("cohive" == "bca-trial" && !PrefShareUtil.getUserFullname().isNullOrEmpty()) {
                viewModel.emailPlaceholder.set(PrefShareUtil.getUserFullname())
            } else {
                viewModel.emailPlaceholder.set(it.getString(EXTRA_EMAIL, ""))
            }
        }

        setAsChildActivity()
        title = LocaleProvider.getString("Login")
        binding.viewModel = viewModel
    }

    override fun openVerificationMethodActivity(signInResponseModel: SignInResponseModel) {
        // Rebuilds the onward arguments from this screen's own extras; if the intent has no
        // extras, no screen is started.
        intent?.extras?.also {
            val context = this@PasswordLoginV2Activity
            val userId = it.getString(EXTRA_EMAIL, "")
            val userPassword = viewModel.password.get()
            val orgName = it.getString(EXTRA_ORG_NAME, "")
            val orgLogoUrl = it.getString(EXTRA_LOGO_URL, "")
            // Takes the first phone number, so the response must hold at least one entry whenever
            // this route is chosen.
            val userPhone = signInResponseModel.phoneNumber[0]
            startActivity(VerificationMethodActivity.newIntent(context, userId, userPassword, orgName, orgLogoUrl, userPhone, signInResponseModel))
        }
    }

    override fun openForgotPasswordActivity(email: String, orgName: String, logoUrl: String) {
        ActivationActivity.startActivity(this, email, orgName, logoUrl)
    }

    override fun onLoginSuccess(orgName: String) {
        PrefShareUtil.putOrganizationName(orgName)
        // TaskStackBuilder.startActivities starts the first intent with new-task and clear-task
        // flags, so this login screen and the activities under it are dropped and
        // BootstrapActivity becomes the root.
        TaskStackBuilder.create(this)
                .addNextIntent(BootstrapActivity.newIntent(this, false))
                .startActivities()
    }

    override fun onError(message: String) = SnackBar.make(this, message, 0).show()

    override fun hideKeyboard() = ViewUtils.hideKeyboard(this)

    override fun openVerificationPhoneActivity(signInResponseModel: SignInResponseModel) {
        intent?.extras?.also {
            val context = this@PasswordLoginV2Activity
            val userId = it.getString(EXTRA_EMAIL, "")
            // A null password is passed on as an empty string.
            val userPassword = viewModel.password.get() ?: ""
            val orgName = it.getString(EXTRA_ORG_NAME, "")
            val orgLogoUrl = it.getString(EXTRA_LOGO_URL, "")
            startActivity(VerificationPhoneActivity.newIntent(context, userId, userPassword, orgName, orgLogoUrl, signInResponseModel))
        }
    }

    override fun showWrongPasswordDialog() {
        alertDialog(LocaleProvider.getString("Oops, it seems you entered the wrong password. Please try again"), LocaleProvider.getString("Wrong Password")) {
            setCancelable(true)
            positiveButton(LocaleProvider.getString("Try Again"))
        }
    }

    companion object {
        /**
         * These keys are shared by newIntent, onCreate and both open methods; if one side is
         * renamed, those reads fall back to their defaults.
         */
        private const val EXTRA_EMAIL = "email"
        private const val EXTRA_ORG_NAME = "org_name"
        private const val EXTRA_LOGO_URL = "logo_url"
        private const val EXTRA_USE_TFA = "use_tfa"

        fun newIntent(context: Context, email: String, orgName: String, logoUrl: String, use_tfa: Boolean): Intent {
            return Intent(context, PasswordLoginV2Activity::class.java).apply {
                putExtra(EXTRA_ORG_NAME, orgName)
                putExtra(EXTRA_EMAIL, email)
                putExtra(EXTRA_LOGO_URL, logoUrl)
                putExtra(EXTRA_USE_TFA, use_tfa)
            }
        }
    }
}
