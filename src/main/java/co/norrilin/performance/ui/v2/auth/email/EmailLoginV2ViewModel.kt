/*
 * Checks the entered email through CommonProvider.checkUserActivationStatus on an IO thread and
 * handles the reply on the main thread. It saves the organization settings and tells the navigator
 * which screen comes next. The host activity fills orgName and logoUrl, and the data-bound layout
 * fills email. The one stored subscription is disposed when the view model is cleared.
 */
package co.norrilin.performance.ui.v2.auth.email

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.util.ErrorUtil
import co.norrilin.performance.util.PrefShareUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EmailLoginV2ViewModel(val navigator: EmailLoginV2Navigator) : ViewModel() {
    /**
     * The disposable is kept so that onCleared can cancel the request.
     */
    private var subscription: Disposable? = null
    val orgName = ObservableField<String>()
    val logoUrl = ObservableField<String>()
    val email = ObservableField<String>()

    // Build flavor compared against the "bca-trial" flavor
    val hint = ObservableField<String>(
        if("cohive" == "bca-trial") LocaleProvider.getString("Username") else LocaleProvider.getString("Email Address")
    )
    val titlePlaceHolder = ObservableField<String>(
        if("cohive" == "bca-trial") LocaleProvider.getString("Enter your username") else LocaleProvider.getString("Enter your registered email")
    )

    fun doSubmit() {
        navigator.hideKeyboard()
        navigator.showLoading()
        // A null email is sent as an empty string.
        subscription = CommonProvider.checkUserActivationStatus(email = email.get() ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                navigator.hideLoading()
                PrefShareUtil.setUserFullname(email.get())
                // Organization settings are stored only when the response carries an organization.
                response.data?.organization?.let {
                    PrefShareUtil.setDisableLogOut(it.disable_log_out)
                    PrefShareUtil.setFeatureConfig(it.featureConfig)
                }
                // Comparing with true sends a null data or a null flag to the else branch. There a
                // null data starts no screen, so only the loading indicator goes away. Example:
                // data with multipleOrganization=false and organization team "X" opens the
                // password screen with "X", that logo and its TFA flag.
                if (response.data?.multipleOrganization == true) {
                    navigator.openOrganizationNameActivity(email.get())
                } else {
                    response.data?.apply {
                        navigator.openPasswordLoginActivity(
                            this@EmailLoginV2ViewModel.email.get(),
                            organization.team_name,
                            organization.logoUrl,
                            organization.use_tfa
                        )
                    }
                }
            }, { throwable ->
                navigator.onError(ErrorUtil.handleApiError(throwable))
                // On failure the parsed error message is shown first, then loading is hidden.
                navigator.hideLoading()
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a late reply from calling the navigator after the activity is gone.
        subscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        subscription = null
    }
}
