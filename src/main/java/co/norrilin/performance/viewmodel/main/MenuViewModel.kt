/*
 * Drives the side menu through data binding: the observable fields are filled once from
 * PrefShareUtil when the view model is built, and the do* methods are click handlers bound to menu
 * items. Most handlers start an activity with the clicked view's context, and doSupport opens an
 * email app chooser. doLogout asks for confirmation in a dialog and runs CommonProvider.singOUt
 * off the main thread. On success it reloads LocaleProvider and then restarts the app at
 * OnboardingActivity. The logout disposable is kept in subscription.
 */
package co.norrilin.performance.viewmodel.main

import android.arch.lifecycle.ViewModel
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.net.Uri
import android.support.v4.app.TaskStackBuilder
import android.support.v7.app.AlertDialog
import android.view.View

import co.norrilin.performance.R
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.main.ColleaguesActivity
import co.norrilin.performance.ui.onboarding.OnboardingActivity
import co.norrilin.performance.ui.user.ChangePasswordActivity
import co.norrilin.performance.ui.user.UserProfileActivity
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MenuViewModel : ViewModel() {
    /**
     * These values are read once at construction, so the fields do not follow later changes in
     * PrefShareUtil unless they are set again.
     */
    var imageUserUrl = ObservableField(PrefShareUtil.currentUser.userProfileUrl)
    var userName = ObservableField(PrefShareUtil.currentUser.name)
    val isDisableLogout = ObservableBoolean(PrefShareUtil.disableLogOut)
    val isChangePasswordAllowed = ObservableBoolean(PrefShareUtil.getFeatureConfig().changePasswordAllowed)
    /**
     * The footer shows for every organization name except the single string compared here.
     */
    val isShowFooterInfo = ObservableBoolean(PrefShareUtil.organizationName != "bca")
    internal var subscription: Disposable? = null

    fun doOpenColleagues(v: View) {
        ColleaguesActivity.startActivity(v.context)
    }

    fun doChangePassword(v: View) {
        ChangePasswordActivity.startActivity(v.context)
    }

    fun doViewProfile(v: View) {
        // Opens the profile of the signed-in user id, read from PrefShareUtil when the item is
        // clicked.
        UserProfileActivity.startActivity(v.context, PrefShareUtil.currentUserId)
    }

    fun doSupport(v: View) {
        // ACTION_SENDTO with a mailto Uri limits the chooser to apps that handle email addresses.
        val emailIntent = Intent(Intent.ACTION_SENDTO,
            Uri.fromParts("mailto", "support@helpdesk.example", null))
        v.context.startActivity(
            Intent.createChooser(emailIntent, LocaleProvider.getString("Send Email")))
    }

    fun doLogout(v: View) {
        // Because of setCancelable(false), the dialog can be closed only with its two buttons.
        AlertDialog.Builder(v.context, R.style.AlertDialog)
            .setTitle(LocaleProvider.getString("Logout"))
            .setMessage(LocaleProvider.getString("Are you sure to logout?"))
            .setCancelable(false)
            .setPositiveButton(LocaleProvider.getString("Logout")) { _, _ ->
                val dialog = LoadToastDialog.newInstance(v.context, LocaleProvider.getString("Logout") + "...")
                dialog.show()
                // The request runs on io and its result arrives on the main thread. On error, the
                // loading dialog's error() is called and no navigation happens.
                subscription = CommonProvider.singOUt(v.context)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Navigation is passed to LocaleProvider.init as a Runnable instead of
                        // running directly, so it depends on init invoking it.
                        LocaleProvider.init(v.context, Runnable {
                            // TaskStackBuilder starts onboarding as a fresh task, which clears the
                            // existing back stack so Back cannot return to the menu.
                            TaskStackBuilder.create(v.context)
                                .addNextIntent(
                                    Intent(v.context, OnboardingActivity::class.java))
                                .startActivities()
                        })
                    }, { dialog.error() })
            }
            .setNegativeButton(LocaleProvider.getString("Cancel")) { dialogInterface, _ -> dialogInterface.dismiss() }.show()
    }
}
