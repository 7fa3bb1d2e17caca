/*
 * Looks up the activation status for the stored user email and routes the navigator by the result.
 * checkProvisionToken runs only when a provision token is stored. It hides the keyboard, shows
 * loading, calls the API on the io scheduler and handles the result on the main thread. On success
 * it saves the organization's log-out and feature settings, then opens either the
 * organization-name screen or the password-login screen. On failure it passes the parsed error
 * message to the navigator. subscription keeps the Disposable of the latest request.
 */
package co.norrilin.performance.ui.onboarding

import android.arch.lifecycle.ViewModel

import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.util.ErrorUtil
import co.norrilin.performance.util.PrefShareUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OnBoardingViewModel(val navigator: OnBoardingNavigator) :
    ViewModel() {
    private var subscription: Disposable? = null

    /**
     * for check user provision status.
     */
    fun checkProvisionToken() {
        // With an empty provision token the method does nothing and no loading is shown.
        if (PrefShareUtil.provisionToken != "") {
            navigator.hideKeyboard()
            navigator.showLoading()
            // A missing stored email is sent as an empty string.
            subscription = CommonProvider.checkUserActivationStatus(PrefShareUtil.userEmail ?: "")
                .subscribeOn(Schedulers.io())//Specify the scheduler on which an Observable will operate.
                .observeOn(AndroidSchedulers.mainThread())//Specify the scheduler on which an Observer will observe this Observable.
                .subscribe(
                    { response ->
                        navigator.hideLoading()

                        // If the response has no data, loading is hidden but no screen is opened.
                        response.data?.let {
                            // These settings are saved before navigating, so they are already
                            // stored when the next screen opens.
                            PrefShareUtil.setDisableLogOut(it.organization.disable_log_out)
                            PrefShareUtil.setFeatureConfig(it.organization.featureConfig)

                            //Next screen based on whether the user belongs to multiple organizations
                            if (it.multipleOrganization) {
                                navigator.openOrganizationNameActivity(PrefShareUtil.userEmail ?: "")
                            } else {
                                navigator.openPasswordLoginActivity(
                                    PrefShareUtil.userEmail ?: "",
                                    it.organization.team_name,
                                    it.organization.logoUrl,
                                    it.organization.use_tfa
                                )
                            }
                        }
                    },
                    { throwable ->
                        navigator.onError(ErrorUtil.handleApiError(throwable))
                        // On failure the error is reported before loading is hidden. On success,
                        // loading is hidden first.
                        navigator.hideLoading()
                    })
        }
    }
}
