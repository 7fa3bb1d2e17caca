/*
 * Base activity that subclasses extend to share loading dialogs, toolbar up-arrow setup and
 * handling of unauthorized network responses. onCreate builds the two "Please wait" dialogs and
 * the shake detector. onResume and onPause start and stop that detector, and onStart hands the
 * activity to ApiNetwork as its exception listener. The BaseNavigator methods show and hide the
 * dialogs, and a 401 response opens a logout prompt that signs the user out and restarts the app
 * at onboarding. A companion flag shared by every instance keeps that prompt from appearing twice
 * at once.
 */
package co.norrilin.performance.ui

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.os.Bundle
import android.support.v4.app.TaskStackBuilder
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.AppCompatDelegate
import android.support.v7.widget.Toolbar
import android.view.MenuItem

import co.norrilin.performance.R
import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.network.ApiNetwork
import co.norrilin.performance.network.RetrofitException
import co.norrilin.performance.network.RetrofitExceptionListener
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.onboarding.OnboardingActivity
import co.norrilin.performance.util.AppUtil
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.ShakeDetector
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.widget.progress.LoadToastDialog

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity(), RetrofitExceptionListener, BaseNavigator {
    /**
     * Plain progress dialog behind showLoading and hideLoading; it is nullable, so both methods
     * check it before use.
     */
    private var pDialog: ProgressDialog? = null
    /**
     * Loading toast behind the LoadToast methods; it is set in onCreate, and because it is
     * lateinit, calling those methods before then throws.
     */
    private lateinit var toastDialog: LoadToastDialog
    private var sensorManager: SensorManager? = null
    /**
     * Created in onCreate, then started and stopped with the activity's resume and pause.
     */
    private var shakeDetector: ShakeDetector? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null state is replaced with Bundle.EMPTY, so super.onCreate always receives a non-null
        // bundle.
        super.onCreate(savedInstanceState ?: Bundle.EMPTY)

        initShakeToDebugApiCall()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Both dialogs take their text from LocaleProvider, so they follow the current language.
        pDialog = ViewUtils.getProgressDialog(
            this,
            LocaleProvider.getString("Please wait")
        )
        toastDialog = LoadToastDialog.newInstance(
            this,
            "${LocaleProvider.getString("Please wait")}..."
        )
    }

    override fun onStart() {
        super.onStart()
        AppUtil.checkAppVersion(this)
        // Each time the activity starts, it is passed to ApiNetwork as its
        // RetrofitExceptionListener.
        ApiNetwork.setExceptionListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Starts only if the sensor service was obtained; it pairs with the stop call in onPause.
        sensorManager?.let { shakeDetector?.start(it) }
    }

    override fun onPause() {
        shakeDetector?.stop()
        super.onPause()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with Calligraphy, so its font handling applies to views inflated
        // by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    protected fun setupToolbar(toolbar: Toolbar?) {
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
    }

    /**
     * Needs an action bar, so call it after setupToolbar; if no action bar is set, it does
     * nothing.
     */
    protected fun setAsChildActivity() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_24dp)
        }
    }

    /**
     * Only swaps the up icon; enabling the up button is left to setAsChildActivity.
     */
    protected fun setHomeUpIndicatorWithCrossIcon() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_24dp)
        }
    }


    /**
     * Like the cross-icon variant, this changes only the icon and not whether the up button is
     * shown.
     */
    protected fun setAsChildActivityWithBlackBackIcon() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_black_24dp)
        }
    }

    private fun initShakeToDebugApiCall() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The shake listener is registered but currently does nothing
        shakeDetector = ShakeDetector(object : ShakeDetector.Listener {
            override fun hearShake() {
            }
        })
    }

    override fun showLoadToastDialog() {
        if (!toastDialog.isShowing)
            toastDialog.show()
    }

    override fun hideLoadToastDialog() {
        if (toastDialog.isShowing)
            toastDialog.dismiss()
    }

    /**
     * The runnable runs after the toast's success step, and only if the toast is showing at that
     * moment; otherwise it never runs.
     */
    override fun successLoadToastDialog(runnable: Runnable) {
        if (toastDialog.isShowing)
            toastDialog.success { runnable.run() }
    }

    override fun hideLoading() {
        if (pDialog != null && pDialog!!.isShowing) {
            pDialog!!.dismiss()
        }
    }

    override fun showLoading() {
        if (pDialog != null && !pDialog!!.isShowing) {
            pDialog!!.show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves the same as the back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun finish() {
        // Requests a garbage collection before the activity finishes.
        System.gc()
        super.finish()
    }

    companion object {
        /**
         * Shared by every BaseActivity instance, so only one 401 prompt is shown at a time even if
         * several screens get the error; it is set when the prompt opens and cleared when the
         * logout flow ends.
         */
        var isShowUnAuthorizedDialog = false
    }

    // On 401, a logged-in user is asked to log out and is sent back to onboarding
    override fun onRetrofitException(e: RetrofitException) {
        if (e.response != null) {
            when (e.response.code()) {
                // The dialog work is posted to the main thread, where dialogs must be built.
                401 -> runOnUiThread {
                    if (!isShowUnAuthorizedDialog) {

                        // Logged-out users get no prompt, and the flag stays false.
                        if (PrefShareUtil.isLogin()) {
                            isShowUnAuthorizedDialog = true
                            AlertDialog.Builder(this, R.style.AlertDialog)
                                .setCancelable(false)
                                .setMessage(e.message)
                                .setPositiveButton(LocaleProvider.getString("Logout")) { _, _ ->
                                    CommonModelHandler.signOut(this)
                                    val dialog = LoadToastDialog.newInstance(this
                                        , "${LocaleProvider.getString("Logout")}...")
                                    dialog.show()
                                    // Navigation waits for the LocaleProvider.init callback and
                                    // then for the toast's success step, so onboarding opens only
                                    // after both have finished.
                                    LocaleProvider.init(this) {
                                        dialog.success {
                                            // TaskStackBuilder starts onboarding as a fresh task,
                                            // and finish closes this screen; the flag is reset
                                            // last, after navigation.
                                            TaskStackBuilder.create(this)
                                                .addNextIntent(Intent(this, OnboardingActivity::class.java))
                                                .startActivities()
                                            finish()
                                            isShowUnAuthorizedDialog = false
                                        }
                                    }
                                }
                                .show()
                        }
                    }
                }
            }
        }
    }

    open fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    open fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

}
