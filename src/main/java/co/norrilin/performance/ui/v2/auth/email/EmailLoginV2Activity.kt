/*
 * Runs the email step of login. onCreate inflates the data-bound layout and creates an
 * EmailLoginV2ViewModel with the activity itself as its navigator. It then copies the organization
 * name and logo URL from the intent extras into the view model before binding it. The view model
 * calls back through the navigator methods to hide the keyboard, show errors or a not-found
 * dialog, or start the password screen or the organization-name screen. The companion builds the
 * launching intents, with or without those extras.
 */
package co.norrilin.performance.ui.v2.auth.email

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem

import co.norrilin.performance.R
import co.norrilin.performance.databinding.V2ActivityEmailLoginBinding
import co.norrilin.performance.ext.alertDialog
import co.norrilin.performance.ext.positiveButton
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.ui.v2.auth.organizationname.OrgNameV2Activity
import co.norrilin.performance.ui.v2.auth.password.PasswordLoginV2Activity
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.widget.SnackBar

/**
 * Email login
 */
class EmailLoginV2Activity : BaseActivity(), EmailLoginV2Navigator {
    private lateinit var viewModel: EmailLoginV2ViewModel
    private lateinit var binding: V2ActivityEmailLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.v2_activity_email_login)
        viewModel = EmailLoginV2ViewModel(this)
        setAsChildActivity()
        title = LocaleProvider.getString("Login")
        // The extras are copied before binding.viewModel is assigned, so the layout reads them on
        // its first bind. A missing key gives an empty string, and with no extras at all both
        // fields stay unset.
        intent?.extras?.let {
            viewModel.orgName.set(it.getString(EXTRA_ORG_NAME, ""))
            viewModel.logoUrl.set(it.getString(EXTRA_URL_LOGO, ""))
        }
        binding.viewModel = viewModel
    }

    override fun hideKeyboard() {
        ViewUtils.hideKeyboard(this)
    }

    override fun openPasswordLoginActivity(email: String, orgName: String, urlLogo: String, use_tfa: Boolean) {
        startActivity(PasswordLoginV2Activity.newIntent(this, email, orgName, urlLogo, use_tfa))
    }

    override fun openOrganizationNameActivity(email: String) {
        startActivity(OrgNameV2Activity.newIntent(this, email))
    }

    /**
     * The dialog is cancelable and its only button has no action, so either way it just closes and
     * the user can type the email again.
     */
    override fun showNotFoundEmailDialog() {
        alertDialog(LocaleProvider.getString("Sorry, we could\u2019t find your email address on our database"), LocaleProvider.getString("No Email Found")) {
            setCancelable(true)
            positiveButton(LocaleProvider.getString("Try Again"))
        }
    }

    override fun onError(message: String) {
        SnackBar.make(this, message, 0).show()
    }


    /**
     * The Up arrow closes this screen, and the call still reaches super so other menu items keep
     * their default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }


    companion object {
        private const val EXTRA_ORG_NAME = "org_name"
        private const val EXTRA_URL_LOGO = "url_logo"

        fun newIntent(context: Context): Intent {
            return Intent(context, EmailLoginV2Activity::class.java)
        }

        /**
         * The extra keys are private, so this overload is the only way to pass the organization
         * name and logo that onCreate reads.
         */
        fun newIntent(context: Context, orgName: String, urlLogo: String): Intent {
            val intent = Intent(context, EmailLoginV2Activity::class.java)
            intent.putExtra(EXTRA_ORG_NAME, orgName)
            intent.putExtra(EXTRA_URL_LOGO, urlLogo)
            return intent
        }
    }
}
