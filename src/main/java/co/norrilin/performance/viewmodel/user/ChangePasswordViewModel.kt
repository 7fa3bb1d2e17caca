/*
 * Validates a password-change form held in three observable fields and, if every rule passes,
 * sends the change request for the current user. submitChangePassword checks the fields in a fixed
 * order and stops at the first failure. It reports that failure through the matching error method
 * only when the activity is a ChangePasswordActivity. A passing form shows a loading dialog, runs
 * the request on the io scheduler and handles the result on the main thread. onCleared disposes
 * the stored subscription, so a pending request is dropped when the ViewModel ends.
 */
package co.norrilin.performance.viewmodel.user

import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

import co.norrilin.performance.models.Request.UserChangePasswordRequestBody
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.user.ChangePasswordActivity
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChangePasswordViewModel : ViewModel() {
    private var subscriptionBus: Disposable? = null
    private var subscription: Disposable? = null

    /**
     * Form inputs whose get() can return null, which the empty checks below treat the same as an
     * empty string.
     */
    var oldPassword = ObservableField<String>()
    var newPassword = ObservableField<String>()
    var confirmPassword = ObservableField<String>()

    fun submitChangePassword(activity: Activity, afterEdit: Runnable) {
        if (this.oldPassword.get().isNullOrEmpty()) {
            if (activity is ChangePasswordActivity)
                activity.onErrorOldPassword(LocaleProvider.getString("Shouldn't empty"))
        } else if (this.newPassword.get().isNullOrEmpty()) {
            if (activity is ChangePasswordActivity)
                activity.onErrorNewPassword(LocaleProvider.getString("Shouldn't empty"))
        } else if (this.newPassword.get().length < 8) {
            if (activity is ChangePasswordActivity)
                activity.onErrorNewPassword(LocaleProvider.getString("Minimum 8 characters"))
        } else if (this.newPassword.get().toLowerCase() == this.newPassword.get()) {
            if (activity is ChangePasswordActivity)
                activity.onErrorNewPassword(LocaleProvider.getString("Password must contain at least one uppercase character"))
        } else if (!(newPassword.get().contains("0") || newPassword.get().contains("1") || newPassword.get().contains("2") || newPassword.get().contains("3") || newPassword.get().contains("4") || newPassword.get().contains("5") || newPassword.get().contains("6") || newPassword.get().contains("7") || newPassword.get().contains("8") || newPassword.get().contains("9"))) {
            if (activity is ChangePasswordActivity)
                activity.onErrorNewPassword(LocaleProvider.getString("Password must contain at least one digit character"))
        } else if (this.confirmPassword.get().isNullOrEmpty()) {
            if (activity is ChangePasswordActivity)
                activity.onErrorConfirmPassword(LocaleProvider.getString("Shouldn't empty"))
        } else if (this.confirmPassword.get() != this.newPassword.get()) {
            if (activity is ChangePasswordActivity)
                activity.onErrorConfirmPassword(LocaleProvider.getString("Password not match"))
        } else {
            val mLoadToast = LoadToastDialog.newInstance(activity, LocaleProvider.getString("Saving") + "...")
            mLoadToast.show()
            subscription = UserProvider.changePassword(PrefShareUtil.getCurrentUserId(), UserChangePasswordRequestBody().setOldPassword(this.oldPassword.get()).setPassword(this.newPassword.get()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // afterEdit is handed to the dialog's success call rather than run
                        // directly here.
                        mLoadToast.success(afterEdit)
                    }, { throwable ->
                        mLoadToast.error()
                        // A throwable without a message shows no snackbar, only the dialog's error
                        // state.
                        throwable.message?.run {
                            SnackBar.make(activity, this, 0).show()
                        }
                    })
        }
    }

    override fun onCleared() {
        super.onCleared()
        subscriptionBus?.run {
            if (!this.isDisposed) this.dispose()
        }
        subscription?.run {
            if (!this.isDisposed) this.dispose()
        }
        subscriptionBus = null
        subscription = null
    }

}
