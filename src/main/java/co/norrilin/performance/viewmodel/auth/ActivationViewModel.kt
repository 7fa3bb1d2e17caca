/*
 * Runs an account activation screen where the user enters a token and either checks it with the
 * server or asks for it to be resent. The token field drives isSubmit, which the layout can bind
 * to enable the submit action. doSubmit and doResend follow the same order: hide the keyboard,
 * show a progress dialog, run the request on the IO scheduler, then handle the result on the main
 * thread. A failure shows a snackbar, and both outcomes send an analytics event. A valid token
 * moves on to CreatePasswordActivity with the same company, email, token and logo.
 */
package co.norrilin.performance.viewmodel.auth

import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.view.View

import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.models.Request.ActivationRequestBody
import co.norrilin.performance.models.Request.CheckActivationRequestBody
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.auth.createpassword.CreatePasswordActivity
import co.norrilin.performance.util.RxUtil
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.SuccessDialog
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ActivationViewModel(
        email: String,
        private val companyName: String,
        urlLogo: String
) : ViewModel() {

    val token: ObservableField<String> = ObservableField()
    val email: ObservableField<String> = ObservableField(email)
    val urlLogo: ObservableField<String> = ObservableField(urlLogo)

    /**
     * Holds only the most recent request, since each submit or resend overwrites it; onCleared
     * disposes whatever it holds when the view model is destroyed.
     */
    private var subscription: Disposable? = null

    val isSubmit = ObservableBoolean()

    init {
        // True only when the token has at least one non-whitespace character, so "   " keeps
        // submit disabled while "A1" enables it.
        RxUtil.toObservable(token).subscribe {
            isSubmit.set(it.isNullOrBlank().not())
        }
    }

    fun doSubmit(view: View) {
        // The keyboard can only be hidden through an Activity, so a view whose context is not an
        // Activity skips this step.
        if (view.context is Activity) {
            ViewUtils.hideKeyboard(view.context as Activity)
        }

        val progressDialog = LoadToastDialog.newInstance(view.context, LocaleProvider.getString("Submit") + "...")
        progressDialog.show()

        subscription = CommonProvider.checkActivationToken(companyName, ActivationRequestBody(email.get(), token.get()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Navigation is handed to the dialog's success call rather than run directly,
                    // so the next screen opens from the dialog's own success handling.
                    progressDialog.success(Runnable {
                        CreatePasswordActivity.startActivity(view.context, companyName, email.get(), token.get(), urlLogo.get())
                    })
                    AnalyticProvider.trackEnterVerificationCode("success")
                }, {
                    progressDialog.error()
                    // The error message is shown as is; a throwable with no message is displayed
                    // as the text "null".
                    SnackBar.make(view, it.message.toString(), Snackbar.LENGTH_LONG).show()
                    AnalyticProvider.trackEnterVerificationCode("fail")
                })
    }

    fun doResend(view: View) {
        if (view.context is Activity) {
            ViewUtils.hideKeyboard(view.context as Activity)
        }

        val progressDialog = LoadToastDialog.newInstance(view.context, LocaleProvider.getString("Please wait") + "...")
        progressDialog.show()

        subscription = CommonProvider.resendActivation(companyName, CheckActivationRequestBody(email.get()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressDialog.dismiss()
                    // A successful resend only swaps the progress dialog for a confirmation; the
                    // token field and isSubmit stay unchanged.
                    SuccessDialog.newInstance(view.context, 8) { }.show()
                    AnalyticProvider.trackResendVerificationCode("success")
                }, {
                    progressDialog.error()
                    SnackBar.make(view, it.message.toString(), Snackbar.LENGTH_LONG).show()
                    AnalyticProvider.trackResendVerificationCode("fail")
                })
    }

    override fun onCleared() {
        super.onCleared()
        // Only a request that is still in flight is disposed, and then the reference is dropped.
        if (subscription?.isDisposed == false) {
            subscription?.dispose()
        }
        subscription = null
    }
}
