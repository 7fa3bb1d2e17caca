/*
 * Checks an entered organization name against the server and routes the outcome to the navigator.
 * doSubmit hides the keyboard and shows loading, runs the check on an IO thread and delivers its
 * result on the main thread. Loading is hidden on both the success path and the error path. A
 * found organization has its log-out and feature settings saved to preferences before the password
 * login screen opens. A 404 gives the wrong-name message, and other failures give a generic error.
 * onCleared disposes the pending request.
 */
package co.norrilin.performance.ui.v2.auth.organizationname

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.UserStatusResponseModel
import co.norrilin.performance.network.RetrofitException
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.util.ErrorUtil
import co.norrilin.performance.util.PrefShareUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class OrgNameV2ViewModel(val navigator: OrgNameV2Navigator) : ViewModel() {

    /**
     * email comes from the activity's intent extra. Both fields are read with get() when doSubmit
     * runs, so either may be null at that point.
     */
    var email = ObservableField<String>()
    var teamName = ObservableField<String>()

    /**
     * Holds the latest request, which onCleared disposes.
     */
    private var subscription: Disposable? = null

    fun doSubmit() {
        navigator.hideKeyboard()
        navigator.showProgressLoading()
        // The delay comes before observeOn, so results arrive at least 300 ms later on the main
        // thread. The handle lets onCleared cancel the request.
        subscription = CommonProvider.checkOrganizationName(email.get(), teamName.get())
            .subscribeOn(Schedulers.io())
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { res: DataResponseModel<UserStatusResponseModel> ->
                navigator.hideProgressLoading()
                // If data or organization is null, loading is hidden and nothing further happens:
                // there is no navigation and no message.
                val org = res.data?.organization
                org?.let {
                    PrefShareUtil.setDisableLogOut(it.disable_log_out)
                    PrefShareUtil.setFeatureConfig(it.featureConfig)
                    navigator.openPasswordLoginActivity(email.get(), it.team_name, it.logoUrl, it.use_tfa)
                }

            }, Consumer { e: Throwable ->
                navigator.hideProgressLoading()

                // A 404 from the server means the organization name is unknown
                if (e is RetrofitException) {
                    // response is null when no HTTP reply was received, and that case falls to the
                    // generic error.
                    val response = e.response
                    if (response != null && response.code() == 404) {
                        navigator.showDialogWrongOrgName()
                    } else {
                        navigator.onError(ErrorUtil.handleApiError(e))
                    }
                } else {
                    navigator.onError(ErrorUtil.handleApiError(e))
                }
            })
    }

    fun doOpenRequestTrial() {
        navigator.openRequestTrialActivity()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes only a request that is still active, then drops the reference.
        if (subscription != null && !subscription!!.isDisposed) {
            subscription!!.dispose()
        }
        subscription = null
    }
}
