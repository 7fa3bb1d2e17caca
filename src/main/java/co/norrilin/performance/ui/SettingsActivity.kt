/*
 * Shows the app version and entry points for a support email, profile editing, password change and
 * logout. Logout asks for confirmation and signs out on an IO thread through CommonProvider. On
 * success it reinitializes LocaleProvider and then replaces the task with the onboarding screen.
 * The sign-out Disposable is kept in subscription so onDestroy can cancel it if the screen goes
 * away first.
 */
package co.norrilin.performance.ui

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.TaskStackBuilder
import android.support.v7.app.AlertDialog
import android.view.View
import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivitySettingsBinding
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.onboarding.OnboardingActivity
import co.norrilin.performance.ui.user.ChangePasswordActivity
import co.norrilin.performance.ui.user.EditProfileActivity
import co.norrilin.performance.viewmodel.SettingsViewModel
import co.norrilin.performance.widget.progress.LoadToastDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class SettingsActivity : BaseActivity() {
    /**
     * Holds only the latest sign-out subscription; it is set when the user confirms logout.
     */
    internal var subscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivitySettingsBinding>(this,
                R.layout.activity_settings)
        setAsChildActivity()
        viewModel = SettingsViewModel()
        title = LocaleProvider.getString("Settings")
        var pInfo: PackageInfo? = null
        try {
            // Looks up this app's own package. The pattern is filled with the default locale, e.g.
            // name "1.2" and code 5 give "Version 1.2(5)" if the localized pattern is unchanged.
            // NameNotFoundException is only logged, which leaves the version text unset.
            pInfo = packageManager.getPackageInfo(packageName, 0)
            val version = pInfo!!.versionName
            val versionCode = pInfo.versionCode
            binding.textViewVersion.text = String.format(Locale.getDefault(), LocaleProvider.getString("Version %s(%d)"), version, versionCode)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Each listener passes the clicked view, whose context starts the next screen.
        binding.support.setOnClickListener { support(it) }
        binding.changePassword.setOnClickListener { changePassword(it) }
        binding.logout.setOnClickListener { logout(it) }
        binding.editProfile.setOnClickListener { editProfile(it) }
        // viewModel is assigned above, before this binding reads it; reading the lateinit field
        // earlier would throw.
        binding.viewModel = viewModel

    }

    private lateinit var viewModel: SettingsViewModel

    /**
     * Disposing here keeps the sign-out callbacks from touching a destroyed activity.
     */
    override fun onDestroy() {
        if (subscription != null && !subscription!!.isDisposed) {
            subscription!!.dispose()
        }
        subscription = null
        super.onDestroy()
    }

    private fun editProfile(view: View) {
        EditProfileActivity.startActivity(view.context)
    }

    private fun changePassword(view: View) {
        ChangePasswordActivity.startActivity(view.context)
    }

    private fun logout(view: View) {
        // Not cancelable, so only the two buttons close the dialog.
        AlertDialog.Builder(this, R.style.AlertDialog)
                .setTitle(LocaleProvider.getString("Logout"))
                .setMessage(LocaleProvider.getString("Are you sure to logout?"))
                .setCancelable(false)
                .setPositiveButton(LocaleProvider.getString("Logout")) { dialog, which ->
                    val toastDialog = LoadToastDialog.newInstance(this,
                            LocaleProvider.getString("Logout") + "...")
                    toastDialog.show()
                    // Sign-out runs on the IO scheduler and its result arrives on the main thread,
                    // where the loading dialog is switched to its error state on failure.
                    subscription = CommonProvider.singOUt(view.context)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // The switch to onboarding is passed to LocaleProvider.init as a
                                // Runnable rather than run directly.
                                LocaleProvider.init(this, Runnable {
                                    // TaskStackBuilder starts onboarding in a fresh task that
                                    // clears the existing back stack, and finish closes this
                                    // screen.
                                    TaskStackBuilder.create(this)
                                            .addNextIntent(Intent(this@SettingsActivity, OnboardingActivity::class.java))
                                            .startActivities()
                                    finish()
                                })
                            }, { toastDialog.error() })
                }
                .setNegativeButton(LocaleProvider.getString("Cancel")) { dialog, which -> dialog.dismiss() }
                .show()
    }

    private fun support(view: View) {
        // ACTION_SENDTO with a mailto URI targets email apps only, and the chooser lets the user
        // pick one.
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "support@company.example", null))
        startActivity(Intent.createChooser(emailIntent, LocaleProvider.getString("Send Email")))
    }
}
