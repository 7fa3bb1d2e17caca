/*
 * Backs the screen where an activated user sets a password, with two password fields, show/hide
 * toggles, eye icons, validation and submission. The init block derives icon visibility and the
 * submit-enabled flag from the text fields. doSubmit first runs isPasswordValid, which reports one
 * error at a time through the navigator. Only after that does it show a progress dialog and send
 * the email, the activation token and the new password on the IO scheduler. When the dialog
 * reports success, onLoginSuccess stores the company name and restarts the app at
 * BootstrapActivity in a fresh task.
 */
package co.norrilin.performance.viewmodel.auth

import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.support.v4.app.TaskStackBuilder
import android.view.View

import co.norrilin.android.v2.util.extension.isContainNumber
import co.norrilin.android.v2.util.extension.isContainUppercase
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.models.Request.SubmitActivationRequestBody
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BootstrapActivity
import co.norrilin.performance.ui.auth.createpassword.CreatePasswordNavigator
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxUtil
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class CreatePasswordViewModel(
        private val companyName: String,
        email: String,
        private val token: String,
        urlLogo: String,
        private val navigator: CreatePasswordNavigator
) : ViewModel() {

    val password: ObservableField<String> = ObservableField()
    val confirmPassword: ObservableField<String> = ObservableField()
    val email: ObservableField<String> = ObservableField(email)
    val urlLogo: ObservableField<String> = ObservableField(urlLogo)

    private var subscription: Disposable? = null

    val enableSubmit = ObservableBoolean(true)
    val showPassword = ObservableBoolean(false)
    val showConfirmPassword = ObservableBoolean(false)
    /**
     * Each eye icon is shown only while its own field holds a non-blank value.
     */
    val showConfirmPasswordIconEye = ObservableBoolean(false)
    val showIconEye = ObservableBoolean(false)

    init {

        RxUtil.toObservable(password).subscribe {
            showIconEye.set(it.isNullOrBlank().not())
        }

        RxUtil.toObservable(confirmPassword).subscribe {
            showConfirmPasswordIconEye.set(it.isNullOrBlank().not())
        }

        // Both fields write the same flag, so the field that changed last decides it; a filled
        // password with an emptied confirmation leaves submit disabled.
        RxUtil.toObservable(password).subscribe {
            enableSubmit.set(it.isNullOrBlank().not())
        }
        RxUtil.toObservable(confirmPassword).subscribe {
            enableSubmit.set(it.isNullOrBlank().not())
        }
    }

    // Reports the first failing rule to the navigator; valid only when every rule passes
    private fun isPasswordValid(view: View): Boolean {
        // Only the else branch sets this, so any matched rule makes the method return false.
        var isValid = false

        when {
            // Rules are checked in this order and stop at the first match. For example, "abc"
            // fails on length, "abcdefgh" fails on uppercase, "Abcdefgh" fails on digit, and
            // "Abcdefg1" against "Abcdefg2" fails on the mismatch.
            password.get().isNullOrBlank() -> navigator.onErrorNewPassword(view, LocaleProvider.getString("Shouldn't empty"))
            // This reads as (length ?: 0) < 8, because elvis binds tighter than the comparison.
            // The 8 is also passed as a format argument to the localized message.
            password.get()?.length ?: 0 < 8 -> navigator.onErrorNewPassword(view, String.format(Locale.getDefault(), LocaleProvider.getString("Minimum 8 characters"), 8))
            password.get()?.isContainUppercase() == false -> navigator.onErrorNewPassword(view, LocaleProvider.getString("Password must contain at least one uppercase character"))
            password.get()?.isContainNumber() == false -> navigator.onErrorNewPassword(view, LocaleProvider.getString("Password must contain at least one digit character"))
            // The mismatch error goes to the confirmation field, while every other rule reports
            // against the new password field.
            password.get() != confirmPassword.get() -> navigator.onErrorConfirmPassword(view, LocaleProvider.getString("Password not match"))
            else -> isValid = true
        }

        return isValid
    }

    /**
     * Each call flips the flag, so two calls in a row restore the original visibility.
     */
    fun showPassword() {
        if (showPassword.get()) {
            showPassword.set(false)
        } else {
            showPassword.set(true)
        }
    }

    fun showConfirmPassword() {
        if (showConfirmPassword.get()) {
            showConfirmPassword.set(false)
        } else {
            showConfirmPassword.set(true)
        }
    }

    fun doSubmit(view: View) {

        if (isPasswordValid(view)) {
            if (view.context is Activity) {
                ViewUtils.hideKeyboard(view.context as Activity)
            }

            val progressDialog = LoadToastDialog.newInstance(view.context, LocaleProvider.getString("Submit") + "...")
            // The listener is attached before the dialog is shown. The request callback only calls
            // success(), while navigation and the success analytics run from this listener.
            progressDialog.setOnSuccessListener(Runnable {
                onLoginSuccess(view.context)
                AnalyticProvider.trackSignIn("success")
            })
            progressDialog.show()


            subscription = CommonProvider.submitActivation(companyName, SubmitActivationRequestBody(email.get(), token, password.get()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        progressDialog.success()
                    }, {
                        progressDialog.error()
                        // The error message is shown as is; a throwable with no message is
                        // displayed as the text "null".
                        SnackBar.make(view, it.message.toString(), Snackbar.LENGTH_LONG).show()
                        AnalyticProvider.trackSignIn("fail")
                    })
        }
    }

    private fun onLoginSuccess(context: Context) {
        // The organization name is stored before the new task is started.
        PrefShareUtil.putOrganizationName(companyName)

        // TaskStackBuilder starts the intent as a new, cleared task, so the activation and
        // password screens are not left on the back stack.
        TaskStackBuilder.create(context)
                .addNextIntent(BootstrapActivity.newIntent(context, false))
                .startActivities()
    }

    override fun onCleared() {
        super.onCleared()
        // Only a request that is still running is disposed, and then the reference is dropped.
        if (subscription?.isDisposed == false) {
            subscription?.dispose()
        }
        subscription = null
    }
}
