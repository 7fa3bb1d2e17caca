/*
 * Hosts the create-password screen and acts as the CreatePasswordNavigator its view model reports
 * errors to. startActivity puts four values into the Intent as extras. onCreate reads them back,
 * builds CreatePasswordViewModel from them together with this activity, and binds it. Both error
 * callbacks show the message in a SnackBar and ignore showIconEye.
 */
package co.norrilin.performance.ui.auth.createpassword

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityCreatePasswordBinding
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.viewmodel.auth.CreatePasswordViewModel
import co.norrilin.performance.widget.SnackBar

class CreatePasswordActivity : BaseActivity(), CreatePasswordNavigator {

    companion object {
        private const val EXTRA_ORG_NAME: String = "org_name"
        private const val EXTRA_EMAIL: String = "email"
        private const val EXTRA_TOKEN: String = "token"
        private const val EXTRA_URL_LOGO: String = "url_logo"

        /**
         * The parameter order differs from the putExtra order, which is harmless because each
         * extra is read back by its key.
         */
        fun startActivity(context: Context, orgName: String?, email: String?, token: String?, urlLogo: String?) {
            val intent = Intent(context, CreatePasswordActivity::class.java).apply {
                putExtra(EXTRA_EMAIL, email)
                putExtra(EXTRA_ORG_NAME, orgName)
                putExtra(EXTRA_TOKEN, token)
                putExtra(EXTRA_URL_LOGO, urlLogo)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCreatePasswordBinding
    private lateinit var viewModel: CreatePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_password)

        val orgName = intent.getStringExtra(EXTRA_ORG_NAME)
        val email = intent.getStringExtra(EXTRA_EMAIL)
        val token = intent.getStringExtra(EXTRA_TOKEN)
        val urlLogo = intent.getStringExtra(EXTRA_URL_LOGO)

        // Passing this lets the view model call the error callbacks below.
        viewModel = CreatePasswordViewModel(orgName, email, token, urlLogo, this)
        setAsChildActivity()
        setTitle(LocaleProvider.getString("Create Password"))
        binding.viewModel = viewModel
    }


    override fun onErrorConfirmPassword(view: View, error: String?, showIconEye: Boolean) {
        // error must be non-null here, or the !! throws a NullPointerException.
        SnackBar.make(view, error!!, 0).show()
    }

    override fun onErrorNewPassword(view: View, error: String?, showIconEye: Boolean) {
        SnackBar.make(view, error!!, 0).show()
    }

}
