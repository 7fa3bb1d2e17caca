/*
 * Drives a post-sign-in device verification step: it asks the server for a one-time code, runs a
 * 30-second countdown before another can be requested, and submits the six-character code with the
 * device's Android ID and the user token. On a good reply it stores the returned tokens and team
 * name in PrefShareUtil, then fetches config and subscribes to notifications together before
 * reporting success. Screen state travels through ObservableFields for data binding, and every
 * outcome is reported back through the navigator. orgName and signInResponseModel must be set
 * before the requests run. One subscription field holds the latest request; each call overwrites
 * it, and onCleared disposes it.
 */
package co.norrilin.performance.ui.v2.auth.verificationtoken

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Spanned
import android.view.View

import co.norrilin.performance.ext.fromHtml
import co.norrilin.performance.models.Request.OtpRequestBody
import co.norrilin.performance.models.Request.OtpSubmitBody
import co.norrilin.performance.models.Response.ConfigResponseModel
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.SignInResponseModel
import co.norrilin.performance.network.RetrofitException
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.util.ErrorUtil
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.binding.EditTextBinding

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class VerificationTokenViewModel(val navigator: VerificationTokenNavigator) : ViewModel() {
    val signInResponseModel: ObservableField<SignInResponseModel> = ObservableField()
    var email: ObservableField<String> = ObservableField()
    var password: ObservableField<String> = ObservableField()
    lateinit var orgName: String
    var logoUrl: ObservableField<String> = ObservableField()
    val otpRequest: ObservableField<OtpRequestBody> = ObservableField()
    val deviceToken: ObservableField<String> = ObservableField()
    val phoneNumber: ObservableField<String> = ObservableField()
    /**
     * Starts at 8, the value of View.GONE, so the incorrect-code message stays hidden until
     * doVerify sets it to View.VISIBLE.
     */
    var textIncorrectVisibility: ObservableField<Int> = ObservableField(8)
    val textDidntReceive = ObservableField<Spanned>()
    /**
     * The custom setter fills whatever ObservableField is assigned with a fixed HTML message
     * before storing it, so any assigned field loses its previous content.
     */
    var textTooManyCodes = ObservableField<Spanned>()
        set(value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                value.set(("<font color=\"#e53303\">We've sent too many codes already.</font> <font" +
                        " color=\"#b7bdc9\">Try again after 29:30</font>").fromHtml())
            } else {
                value.set(("<font color=\"#e53303\">We've sent too many codes already." +
                        "</font> " +
                        "<font color=\"#b7bdc9\">Try again after 29:30</font>").fromHtml())
            }
            field = value
        }

    private var subscription: Disposable? = null
    /**
     * Shows loading, sends the request on the IO scheduler and handles the reply on the main
     * thread, so navigator calls happen on the UI thread.
     */
    fun sendOtp(otpRequest: OtpRequestBody) {
        navigator.showLoading()
        subscription = CommonProvider.requestDeviceOtp(orgName, otpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigator.hideLoading()
                    // The countdown starts only once the server accepts the request; a failed
                    // request leaves it idle.
                    countDownTimer.start()
                }, {
                    navigator.hideLoading()
                    navigator.onError(ErrorUtil.handleApiError(it))
                    navigator.hideLoadToastDialog()
                })
    }

    val editTextTextChanged = object : EditTextBinding.OnTextChanged {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The code is stored only when exactly six characters are present; shorter input
            // leaves deviceToken holding its previous value rather than clearing it.
            if (s.length == 6) {
                deviceToken.set(s.toString())
            }
        }
    }

    /**
     * Runs for 30000 ms and ticks every 1000 ms, with onFinish handing control back to the
     * navigator.
     */
    val countDownTimer = object : CountDownTimer(30 * 1000.toLong(), 1000) {
        override fun onFinish() {
            navigator.onFinishCountDown()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division gives whole seconds, padded to two digits: 9500 ms gives 9, shown
            // as "00:09"; 25000 ms gives "00:25".
            val text: String = if (millisUntilFinished / 1000 < 10) {
                "0${millisUntilFinished / 1000}"
            } else {
                (millisUntilFinished / 1000).toString()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textDidntReceive.set(("<font color=\"#b7bdc9\">Request a new code in " +
                        "00:$text</font>").fromHtml())
            } else {
                textDidntReceive.set(("<font color=\"#b7bdc9\">Request a new code in " +
                        "00:$text</font>").fromHtml())
            }
        }


    }


    @SuppressLint("HardwareIds")
    fun doVerify(view: View) {
        // A null token counts as length 0, so an empty or short code shows the error without any
        // network call.
        if ((deviceToken.get()?.length ?: 0) < 6) {
            textIncorrectVisibility.set(View.VISIBLE)
        } else {
            navigator.showLoading()
            // The device's Android ID is sent along with the code so the server can bind the
            // verification to this device.
            val androidId: String = Settings.Secure.getString(view.context.contentResolver,
                    Settings.Secure.ANDROID_ID)

            // The non-null assertion means signInResponseModel must already hold the sign-in
            // result, or this throws before any request is made.
            subscription = CommonProvider.submitDeviceOtp(orgName,
                    OtpSubmitBody("mobile",
                            androidId,
                            deviceToken.get(),
                            signInResponseModel.get()!!.userToken))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.data != null) {
                            val responseModel = response.data
                            // Loading stays visible here; it is hidden only when
                            // requestConfigAndSubscribeNotification finishes.
                            PrefShareUtil.setProvisionToken(responseModel!!.provisionToken)
                            PrefShareUtil.setUserEmail(email.get())
                            PrefShareUtil.setUserToken(responseModel.userToken)
                            PrefShareUtil.putOrganizationName(responseModel.organization.team_name)
                            // The stored sign-in result is replaced by the verification reply,
                            // whose tokens were just saved above.
                            signInResponseModel.set(responseModel)
                            requestConfigAndSubscribeNotification()
                        }
                    }, {
                        // Any failure clears the entered code and shows the incorrect-code text;
                        // only a 422 reply is treated purely as a wrong code, while other errors
                        // also reach navigator.onError.
                        textIncorrectVisibility.set(View.VISIBLE)
                        deviceToken.set("")
                        if (it is RetrofitException) {
                            val response = (it).response
                            if (response != null && response.code() == 422) {
                                textIncorrectVisibility.set(View.VISIBLE)
                            } else {
                                navigator.onError(ErrorUtil.handleApiError(it))
                            }
                        } else {
                            navigator.onError(ErrorUtil.handleApiError(it))
                        }
                        navigator.hideLoading()
                    })


        }
    }

    /**
     * Runs only after a successful submit, replacing subscription with the combined request.
     */
    private fun requestConfigAndSubscribeNotification() {
        // zip emits only when both calls succeed, so the notification flag is saved and success
        // reported only then; either failure hides loading and shows the error.
        subscription = Observable.zip(
                CommonProvider.getUpdateConfig(),
                CommonProvider.subscribeNotification(),
                BiFunction { _: DataResponseModel<ConfigResponseModel>, _: DataResponseModel<Any> ->
                    PrefShareUtil.setSubscribeNotification(true)
                    // The emitted value is ignored by the subscriber; only the side effect and the
                    // success signal matter.
                    true
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    navigator.hideLoading()
                    navigator.onSuccessVerification()
                }, {
                    navigator.hideLoading()
                    navigator.onError(ErrorUtil.handleApiError(it))
                })
    }

    /**
     * Disposes any in-flight request so no navigator callback fires after the ViewModel is
     * cleared. The activity builds this model itself, so it calls this at destroy.
     */
    public override fun onCleared() {
        super.onCleared()
        subscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // Dropping the reference means a later call finds nothing to dispose.
        subscription = null
    }
}
