/*
 * Shows the screen where a user enters an organization name after giving an email, and acts as the
 * navigator for OrgNameV2ViewModel. onCreate binds the layout, builds the view model with this
 * activity as its callback target, copies the email extra into it and prepares a frameless loading
 * dialog before handing the view model to the layout. The view model then drives the screen only
 * through the navigator overrides: showing and dismissing that dialog, showing snack bar messages,
 * and starting the password login screen or an external link.
 */
package co.norrilin.performance.ui.v2.auth.organizationname

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import co.norrilin.performance.R
import co.norrilin.performance.databinding.LayoutLoadingOrgBinding
import co.norrilin.performance.databinding.V2ActivityOrgNameBinding
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.ui.v2.auth.password.PasswordLoginV2Activity
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.widget.AlertDialogNoFrame
import co.norrilin.performance.widget.SnackBar

class OrgNameV2Activity : BaseActivity(), OrgNameV2Navigator {

    private lateinit var binding: V2ActivityOrgNameBinding
    private lateinit var viewModel: OrgNameV2ViewModel
    private lateinit var noFrameDialog: AlertDialogNoFrame

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.v2_activity_org_name)
        viewModel = OrgNameV2ViewModel(this)

        // getStringExtra yields null when the intent lacks the extra, so email can be null when
        // doSubmit later reads it.
        viewModel.email.set(intent.getStringExtra(EXTRA_EMAIL))

        val bindingNoFrameDialog = DataBindingUtil.inflate<LayoutLoadingOrgBinding>(
            LayoutInflater.from(this),
            R.layout.layout_loading_org,
            null, false
        )

        // noFrameDialog is lateinit, so it must exist before showProgressLoading or
        // hideProgressLoading runs. Creating it here, before the view model is bound to the
        // layout, has it ready for those calls.
        noFrameDialog = AlertDialogNoFrame.newInstance(this, bindingNoFrameDialog.root, R.style.AppTheme_NoActionBar)

        supportActionBar?.run {
            title = LocaleProvider.getString("Organization Name")
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        binding.viewModel = viewModel
    }

    companion object {
        private const val EXTRA_EMAIL = "email"

        /**
         * Puts the email under EXTRA_EMAIL, the same key onCreate reads back.
         */
        fun newIntent(context: Context, email: String) =
            Intent(context, OrgNameV2Activity::class.java).apply {
                putExtra(EXTRA_EMAIL, email)
            }
    }

    override fun openPasswordLoginActivity(email: String, orgName: String, url_logo: String, use_tfa: Boolean) {
        startActivity(PasswordLoginV2Activity.newIntent(this, email, orgName, url_logo, use_tfa))
    }

    override fun openRequestTrialActivity() {
        val url =
            "http://org.list-manage.example/subscribe/post?u=YOUR_USER_ID&id=YOUR_LIST_ID"
        // ACTION_VIEW with the parsed link lets the system choose an installed app that can open
        // it.
        val twitterAppIntent = Intent(Intent.ACTION_VIEW)
        twitterAppIntent.data = Uri.parse(url)
        startActivity(twitterAppIntent)
    }

    override fun onError(message: String) {
        SnackBar.make(this, message, 0).show()
    }

    override fun hideKeyboard() {
        ViewUtils.hideKeyboard(this)
    }

    override fun showProgressLoading() {
        noFrameDialog.show()
    }

    override fun hideProgressLoading() {
        noFrameDialog.dismiss()
    }

    override fun showDialogWrongOrgName() {
        SnackBar.make(
            this,
            LocaleProvider.getString("Wrong Organization Name"),
            0
        ).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow closes this screen, but the item is still passed to super, and
                // super's result is returned.
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
