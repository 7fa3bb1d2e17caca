/*
 * Runs the code-verification step of sign-in. It copies the sign-in details, the pending OTP
 * request and the phone number from the launching intent into a VerificationTokenViewModel, then
 * starts that model's countdown and binds the model to the layout. The activity passes itself to
 * the model and implements the navigator callbacks: onFinishCountDown turns the resend text into a
 * tappable link, onRequestNewCode resends the stored OTP request, onError shows a snackbar, and
 * success restarts at BootstrapActivity. Launch intents should come from newIntent, because the
 * extra keys are private and onCreate reads each one back by the same key.
 */
package co.norrilin.performance.ui.v2.auth.verificationtoken

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Html
import android.view.MenuItem
import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityVerificationTokenBinding
import co.norrilin.performance.ext.alertDialog
import co.norrilin.performance.ext.positiveButton
import co.norrilin.performance.models.Request.OtpRequestBody
import co.norrilin.performance.models.Response.PhoneNumberResponseModel
import co.norrilin.performance.models.Response.SignInResponseModel
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.ui.BootstrapActivity
import co.norrilin.performance.widget.SnackBar

class VerificationTokenActivity : BaseActivity(), VerificationTokenNavigator {
    private lateinit var binding: ActivityVerificationTokenBinding
    private lateinit var viewModel: VerificationTokenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_verification_token)
        this.viewModel = VerificationTokenViewModel(this)
        setAsChildActivity()
        title = LocaleProvider.getString("Verification")

        // With no extras, the model keeps its defaults, but the countdown still starts and the
        // binding is still set below.
        intent?.extras?.let { args ->
            viewModel.email.set(args.getString(EXTRA_EMAIL, ""))
            viewModel.password.set(args.getString(EXTRA_PASSWORD, ""))
            viewModel.orgName = args.getString(EXTRA_ORG_NAME, "")
            viewModel.logoUrl.set(args.getString(EXTRA_LOGO_URL, ""))
            val loginDataModel = args.getParcelable<SignInResponseModel>(EXTRA_LOGIN_DATA_MODEL)
            viewModel.signInResponseModel.set(loginDataModel)
            val otpRequest: OtpRequestBody? = args.getParcelable(EXTRA_AUTH_REQUEST)
            viewModel.otpRequest.set(otpRequest)
            // Declared non-null, so the phone number extra must be present whenever extras exist.
            val phoneNumberModel : PhoneNumberResponseModel = args.getParcelable(EXTRA_PHONE_NUMBER)
            val phoneNumber = phoneNumberModel.number
            // Mask the middle digits, keeping the prefix and the last four digits visible
            try {
                // For "0812345678", this gives "08" + "****" + "5678" = "08****5678". A number
                // shorter than six characters makes substring(2, length - 4) throw, and the catch
                // shows it unmasked.
                viewModel
                        .phoneNumber
                        .set("${phoneNumber.substring(0, 2)}${phoneNumber.substring(2, phoneNumber.length-4).replace("\\d".toRegex(), "*")}${phoneNumber.substring(phoneNumber.length-4, phoneNumber.length)}")
            }
            catch (exception: Exception) {
                viewModel
                        .phoneNumber
                        .set(phoneNumber)
            }


            //======================
            // if otp whatsapp failed
            //======================
            val isWhatsappFailed = args.getBoolean(EXTRA_IS_WHATSAPP_FAILED, false)
            // The dialog can be dismissed. It only informs the user and changes no state.
            if (isWhatsappFailed) {
                alertDialog(message = LocaleProvider.getString("OTP through WhatsApp failed. We’ve sent the code through SMS instead, please check your inbox.")) {
                    setCancelable(true)
                    positiveButton()
                }
            }

        }
        viewModel.countDownTimer.start()
        this.binding.viewModel = this.viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it does not keep running after the screen is gone.
        viewModel.countDownTimer.cancel()
        viewModel.onCleared()
    }

    override fun onSuccessVerification() {
        // TaskStackBuilder starts its first intent with new-task and clear-task flags. This clears
        // the verification screens from the back stack.
        TaskStackBuilder
                .create(this)
                .addNextIntent(BootstrapActivity.newIntent(this, false))
                .startActivities()
    }

    override fun onFinishCountDown() {
        // The colour int is formatted as hex, and its first two (alpha) characters are dropped to
        // get "#RRGGBB"; for example, 0xFFE91E63 becomes "#e91e63".
        val titleColor = "#${Integer.toHexString(ContextCompat.getColor(this, R.color.primary_pink)).substring(2, Integer.toHexString(ContextCompat.getColor(this, R.color.primary_pink)).length)}"

        // The flag-taking fromHtml overload exists only from API 24; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewModel.textDidntReceive.set(Html
                    .fromHtml("<font color=\"${titleColor}\">Request new code</font>", Html.FROM_HTML_MODE_COMPACT))
        } else {
            viewModel.textDidntReceive.set(Html.fromHtml("<font color=\"${titleColor}\">Request new code</font>"))
        }
        // The resend click listener is attached only here, once the countdown has finished.
        binding.tvDidntReceiveVerificationToken.setOnClickListener {
            onRequestNewCode()
        }
    }

    override fun onRequestNewCode() {
        // The cast throws if no OTP request was stored, for example when the intent had no extras.
        viewModel.sendOtp(viewModel.otpRequest.get() as OtpRequestBody)
    }

    override fun onError(message: String) {
        SnackBar.make(this, message, 0).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes this screen, and super is still called afterwards.
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_EMAIL = "email"
        private const val EXTRA_PASSWORD = "password"
        private const val EXTRA_ORG_NAME = "org_name"
        private const val EXTRA_LOGO_URL = "logo_url"
        private const val EXTRA_LOGIN_DATA_MODEL = "login_data_model"
        private const val EXTRA_AUTH_REQUEST = "auth_request"
        private const val EXTRA_PHONE_NUMBER = "phone_number"
        private const val EXTRA_IS_WHATSAPP_FAILED = "is_whatsapp_failed"

        /**
         * Every extra written here is read back in onCreate under the same key.
         */
        fun newIntent(
                context: Context,
                email: String,
                password: String,
                orgName: String,
                logoUrl: String,
                phoneNumber: PhoneNumberResponseModel,
                loginDataModel: SignInResponseModel,
                authRequest: OtpRequestBody,
                isWhatsappFailed: Boolean): Intent {
            val intent = Intent(context, VerificationTokenActivity::class.java)
            intent.putExtra(EXTRA_ORG_NAME, orgName)
            intent.putExtra(EXTRA_EMAIL, email)
            intent.putExtra(EXTRA_PASSWORD, password)
            intent.putExtra(EXTRA_LOGO_URL, logoUrl)
            intent.putExtra(EXTRA_LOGIN_DATA_MODEL, loginDataModel)
            intent.putExtra(EXTRA_AUTH_REQUEST, authRequest)
            intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber)
            intent.putExtra(EXTRA_IS_WHATSAPP_FAILED, isWhatsappFailed)
            return intent
        }

    }
}
