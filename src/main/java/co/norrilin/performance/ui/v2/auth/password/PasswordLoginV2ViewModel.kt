/*
 * Drives a password sign-in screen through a navigator. It holds the form's observable fields,
 * sends a login or resend-activation request on an IO thread, and reports each result back on the
 * main thread as navigator calls. A successful login either branches to phone verification or
 * moves on to a second step. That step fetches config and subscribes to notifications together,
 * then reports success. Every request is stored in the single subscription field, overwriting the
 * previous one, and orgName must be set before either request method runs.
 */
package co.norrilin.performance.ui.v2.auth.password

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import co.norrilin.performance.models.Request.CheckActivationRequestBody
import co.norrilin.performance.models.Request.LoginRequestBody
import co.norrilin.performance.models.Response.ConfigResponseModel
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.SignInResponseModel
import co.norrilin.performance.network.RetrofitException
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.util.ErrorUtil
import co.norrilin.performance.util.PrefShareUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class PasswordLoginV2ViewModel(val navigator: PasswordLoginV2Navigator) : ViewModel() {
    var email: ObservableField<String> = ObservableField()
    var emailPlaceholder: ObservableField<String> = ObservableField()
    var password: ObservableField<String> = ObservableField()
    var logoUrl: ObservableField<String> = ObservableField()
    lateinit var orgName: String
    /**
     * Read once from the stored feature config when the view model is built. Later config changes
     * do not update it.
     */
    var isResetPasswordEnabled = ObservableBoolean(PrefShareUtil.getFeatureConfig().resetPasswordAllowed)
    var use_tfa = ObservableBoolean()
    val showPassword = ObservableBoolean(false)

    private var subscription: Disposable? = null

    /**
     * Flips the flag. Bound views are notified through the ObservableBoolean.
     */
    fun showPassword() {
        if (showPassword.get()) {
            showPassword.set(false)
        } else {
            showPassword.set(true)
        }
    }

    fun doForgotPassword() {
        navigator.hideKeyboard()
        navigator.showLoading()
        // The non-null assertion throws if the email field was never filled. The success path, by
        // contrast, substitutes empty strings for a missing email or logo.
        subscription = CommonProvider.resendActivation(orgName, CheckActivationRequestBody(email.get()!!))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            navigator.hideLoading()
                            navigator.openForgotPasswordActivity(email.get() ?: "", orgName, logoUrl.get()
                                    ?: "")
                        },
                        {
                            navigator.hideLoading()
                            navigator.onError(ErrorUtil.handleApiError(it))
                        })
    }

    fun doSubmit() {
        navigator.hideKeyboard()
        navigator.showLoading()
        // A null email, password or provision token is sent as an empty string.
        subscription = CommonProvider.login(orgName, LoginRequestBody(email.get() ?: "", password.get()
                ?: "", PrefShareUtil.getProvisionToken() ?: ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Only a response that carries data is handled. With no data, no
                            // navigator call is made.
                            it?.data?.let {
                                // Resets the stored list to empty on every login that returns
                                // data.
                                PrefShareUtil.setWhatsappDisableId(ArrayList<Int>())
                                // A different user is signing in, so the stored provision token no longer applies
                                if (PrefShareUtil.getUserEmail() != email.get()) {
                                    PrefShareUtil.setProvisionToken("")
                                }
                                // With two-factor on, a non-empty token means no verification step
                                // is needed. An empty token routes to verification: two or more
                                // phone numbers open the phone choice screen, while one or none
                                // opens the method screen.
                                if (use_tfa.get()) {
                                    if (it.token != "") {
                                        // The email is stored only on this path. The
                                        // non-two-factor path does not store it here.
                                        PrefShareUtil.setUserEmail(email.get())
                                        requestConfigAndSubscribeNotification(orgName)
                                    } else {
                                        if (it.phoneNumber.size > 1) {
                                            navigator.openVerificationPhoneActivity(it)
                                        } else {
                                            navigator.openVerificationMethodActivity(it)
                                        }
                                        // Loading is hidden here because this branch skips the
                                        // config step, which otherwise hides it.
                                        navigator.hideLoading()
                                    }
                                } else {
                                    requestConfigAndSubscribeNotification(orgName)
                                }
                            }
                        },
                        {
                            // An HTTP 401 means wrong credentials and gets its own dialog. Every
                            // other failure goes through ErrorUtil.
                            if (it is RetrofitException && it.response?.code() == 401) {
                                navigator.showWrongPasswordDialog()
                            } else {
                                navigator.onError(ErrorUtil.handleApiError(it))
                            }
                            navigator.hideLoading()
                        }
                )
    }

    private fun requestConfigAndSubscribeNotification(orgName: String) {
        // zip emits only after both requests succeed, so the notification flag is saved only then.
        // If either request fails, the error handler runs instead.
        subscription = Observable.zip(CommonProvider.getUpdateConfig(),
                CommonProvider.subscribeNotification(),
                BiFunction { _: DataResponseModel<ConfigResponseModel>, _: DataResponseModel<Any> ->
                    PrefShareUtil.setSubscribeNotification(true)
                    true
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            navigator.hideLoading()
                            // The org name is passed on so the next screen knows which
                            // organisation signed in.
                            navigator.onLoginSuccess(orgName)
                        },
                        {
                            navigator.hideLoading()
                            navigator.onError(ErrorUtil.handleApiError(it))
                        }
                )
    }

    override fun onCleared() {
        super.onCleared()
        // Only the subscription last assigned is disposed. Clearing the field afterwards stops a
        // second call from disposing it again.
        if (subscription != null && !subscription!!.isDisposed) {
            subscription!!.dispose()
        }
        subscription = null
    }
}
