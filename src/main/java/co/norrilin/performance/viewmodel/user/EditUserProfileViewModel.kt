/*
 * Backs a profile edit screen through data binding by copying a fetched user into observable
 * fields and sending them back as an update. loadData fetches on the io scheduler and applies
 * results on the main thread; the swipe refresh listener starts the spinner and calls it.
 * editUserProfile checks the name, shows a progress dialog and sends the fields with the bitmap,
 * if any, last given to setPhotoUser. Loads and saves share the subscription field, which
 * onCleared disposes when the view model is cleared.
 */
package co.norrilin.performance.viewmodel.user

import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.view.View

import co.norrilin.performance.R
import co.norrilin.performance.models.Request.UserInfoRequestBody
import co.norrilin.performance.models.Request.UserRequestBody
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.widget.SnackBar
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EditUserProfileViewModel : ViewModel() {

    var onClickUserImage: View.OnClickListener? = null
    private var photoUser: Bitmap? = null
    private var subscription: Disposable? = null
    private var subscriptionBus: Disposable? = null

    var colorSchemeRefresh: IntArray = intArrayOf(
            R.color.swipe_color_1,
            R.color.swipe_color_2,
            R.color.swipe_color_3,
            R.color.swipe_color_4)

    var isRefreshing = ObservableBoolean(false)
    var photoUserUrl: ObservableField<String> = ObservableField()
    var name: ObservableField<String> = ObservableField()
    var phoneNumber: ObservableField<String> = ObservableField()
    var jobTitle: ObservableField<String> = ObservableField()
    var city: ObservableField<String> = ObservableField()
    var region: ObservableField<String> = ObservableField()
    var division: ObservableField<String> = ObservableField()
    var jobRole: ObservableField<String> = ObservableField()
    var department: ObservableField<String> = ObservableField()
    var directorate: ObservableField<String> = ObservableField()
    var jobFunction: ObservableField<String> = ObservableField()
    var salaryLevel: ObservableField<String> = ObservableField()
    var nameErrorMsg: ObservableField<String> = ObservableField()
    var showContent = ObservableBoolean(false)
    /**
     * Both edit flags read the stored config once, at construction, so a config change later does
     * not reach a live screen.
     */
    val allowEditProfilePicture: ObservableBoolean = ObservableBoolean(PrefShareUtil.getConfig().featureConfig.updateProfilePicture)
    val allowEditProfileData: ObservableBoolean = ObservableBoolean(PrefShareUtil.getConfig().featureConfig.updateProfile)
    /**
     * Both the success and error branches of loadData clear isRefreshing, so the spinner started
     * here always stops.
     */
    var onRefreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        isRefreshing.set(true)
        loadData()
    }

    fun loadData() {
        // Each field is read out of the fetched object's own observables with get() and copied
        // into this view model's fields, so the view binds only to these fields.
        subscription = UserProvider.getUserForEdit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isRefreshing.set(false)
                    // Content is shown only on success; the error branch just stops the spinner,
                    // so a failed first load keeps the content hidden.
                    showContent.set(true)
                    name.set(it.name.get())
                    phoneNumber.set(it.phoneNumber.get())
                    jobTitle.set(it.jobTitle.get())
                    photoUserUrl.set(it.photoUserUrl.get())
                    city.set(it.city.get())
                    region.set(it.region.get())
                    division.set(it.division.get())
                    jobRole.set(it.jobRole.get())
                    department.set(it.department.get())
                    directorate.set(it.directorate.get())
                    jobFunction.set(it.jobFunction.get())
                    salaryLevel.set(it.salaryLevel.get())
                }, {
                    isRefreshing.set(false)
                })
    }

    /**
     * The URI string goes to photoUserUrl so the picked image is shown, even when the bitmap is
     * null and no new photo will be uploaded.
     */
    fun setPhotoUser(photoUser: Bitmap?, uri: Uri) {
        this.photoUser = photoUser
        this.photoUserUrl.set(uri.toString())
    }

    /**
     * Only the name is checked; every other field may be empty or null.
     */
    private fun validate(): Boolean {
        var isValid = true
        if (TextUtils.isEmpty(name.get())) {
            isValid = false
            // ObservableField.set does not notify when the value is unchanged, so notifyChange
            // first makes a repeated, identical error message show again.
            nameErrorMsg.notifyChange()
            nameErrorMsg.set(LocaleProvider.getString("Shouldn't empty"))
        }
        return isValid
    }

    fun editUserProfile(activity: Activity, afterEdit: Runnable) {
        if (validate()) {
            val dialog = LoadToastDialog.newInstance(activity, LocaleProvider.getString("Saving") + "...")
            dialog.show()
            // All bound fields go into the request as they stand, including nulls; photoUser is
            // passed even when it is null.
            subscription = UserProvider.updateUser(activity, PrefShareUtil.getCurrentUserId(), UserRequestBody()
                    .setName(name.get()).setPhoneNumber(phoneNumber.get()).setJobTitle(jobTitle.get())
                    .setInfo(UserInfoRequestBody(division.get(), jobRole.get(), jobFunction.get(),
                            city.get(), directorate.get(), salaryLevel.get(), region.get(), department.get())), photoUser)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // afterEdit is handed to the dialog rather than run here. The bitmap is
                        // recycled and cleared so a later save does not send it again.
                        dialog.success(afterEdit)
                        if (photoUser != null && !photoUser!!.isRecycled) {
                            photoUser!!.recycle()
                            photoUser = null
                        }
                    }, { throwable: Throwable? ->
                        dialog.error()
                        // A snackbar appears only when the error carries a message; otherwise only
                        // the dialog's error state shows.
                        throwable?.message?.let { SnackBar.make(activity, it, 0).show() }
                    })
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (subscriptionBus != null && !subscriptionBus!!.isDisposed) {
            subscriptionBus!!.dispose()
        }

        if (subscription != null && !subscription!!.isDisposed) {
            subscription!!.dispose()
        }
        subscriptionBus = null
        subscription = null
    }
}
