/*
 * Opens the activation screen for an email, an organisation name and a logo URL. startActivity
 * puts the three values into the Intent under the companion keys, and onCreate reads them back
 * with the same keys. onCreate then builds ActivationViewModel from them and binds it to the
 * layout.
 */
package co.norrilin.performance.ui.auth

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityActivationBinding
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.viewmodel.auth.ActivationViewModel

class ActivationActivity : BaseActivity() {

    companion object {
        private const val EXTRA_EMAIL: String = "email"
        private const val EXTRA_ORG_NAME: String = "org_name"
        private const val EXTRA_URL_LOGO: String = "url_logo"

        /**
         * Any argument may be null; getStringExtra then returns null for that key.
         */
        fun startActivity(context: Context, email: String?, orgName: String?, urlLogo: String?) {
            val intent = Intent(context, ActivationActivity::class.java).apply {
                putExtra(EXTRA_EMAIL, email)
                putExtra(EXTRA_ORG_NAME, orgName)
                putExtra(EXTRA_URL_LOGO, urlLogo)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityActivationBinding
    private lateinit var viewModel: ActivationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before viewModel is assigned to it below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activation)

        val email = intent.getStringExtra(EXTRA_EMAIL)
        val orgName = intent.getStringExtra(EXTRA_ORG_NAME)
        val urlLogo = intent.getStringExtra(EXTRA_URL_LOGO)

        viewModel = ActivationViewModel(email, orgName, urlLogo)
        binding.viewModel = viewModel

        setAsChildActivity()
        // The title is looked up through LocaleProvider by this key.
        setTitle(LocaleProvider.getString("Activation"))

        // Hides the keyboard when the screen opens.
        ViewUtils.hideKeyboard(this)
    }
}
