/*
 * Routes each app launch to a first screen. A signed-in user gets locale setup via
 * LocaleProvider.initLocale, then one of three paths: goal creation, a screen chosen from
 * notification extras, or the home screen. A signed-out user gets LocaleProvider.init and then
 * onboarding. Every path launches through TaskStackBuilder with a single target or with the main
 * screen at the bottom, so Back from a stacked screen lands on the main screen.
 */
package co.norrilin.performance.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.TaskStackBuilder
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils

import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.goal.CreateGoalActivity
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.ui.onboarding.OnboardingActivity
import co.norrilin.performance.ui.task.DetailTaskActivity
import co.norrilin.performance.util.PrefShareUtil

class BootstrapActivity : AppCompatActivity() {

    companion object {
        private var EXTRA_FROM_NOTIFICATION = "fromNotification"

        fun newIntent(context: Context?, isFromNotification: Boolean): Intent {
            val intent = Intent(context, BootstrapActivity::class.java)
            // Only a start from a notification carries the extra, so a restart after sign-in takes the
            // plain branch.
            if (isFromNotification) intent.putExtra(EXTRA_FROM_NOTIFICATION, true)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle.EMPTY)
        // Sign-in state alone picks the branch; locale setup runs first on both branches, and
        // navigation happens only inside its callback.
        if (PrefShareUtil.isLogin()) {
            LocaleProvider.initLocale {
                val extras = intent.extras
                // Extras other than the notification flag alone send the launch down the notification
                // path, so the analytics tracking below runs only when the intent carries no other extras.
                if (extras != null && !extras.isEmpty && !(extras.size() == 1 && extras.containsKey(EXTRA_FROM_NOTIFICATION))) {
                    val fromCulture = intent.extras?.getString("from_culture", null)
                    // Only the exact value "create_goal" takes this branch; a missing or different
                    // value falls through to notification handling.
                    if (!TextUtils.isEmpty(fromCulture) && fromCulture == "create_goal") {
                        // Open goal creation on top of the main screen
                        val createGoalIntent = Intent(this, CreateGoalActivity::class.java)
                        // MainActivity is added first so it sits beneath goal creation in the back
                        // stack.
                        TaskStackBuilder.create(this)
                            .addNextIntent(Intent(this, MainActivity::class.java))
                            .addNextIntent(createGoalIntent)
                            .startActivities()
                        finish()
                    } else {
                        openFromTapNotification()
                    }
                    // Returning here skips the open-app tracking and the home screen below.
                    return@initLocale
                }
                val isFromNotification = intent.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false)
                // With no extras, or only the flag, the label is "notification" when the flag is
                // true and "direct" otherwise.
                AnalyticProvider.trackOpenApp(if (isFromNotification) "notification" else "direct")
                openHomeScreen()
            }
        } else {
            LocaleProvider.init(this, { openOnBoardingScreen() })
        }
    }

    private fun openFromTapNotification() {
        val type = intent.extras?.getString("type")
        val id = intent.extras?.getString("id")
        var title = intent.extras?.getString("title")
        val message = intent.extras?.getString("message")
        var image = intent.extras?.getString("image_url")
        var isFromNotification = false
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(this)
        var intentDetail: Intent? = null
        // A blank id, type or message leaves intentDetail null, so only the main screen opens with
        // mode 0.
        if (id.isNullOrBlank() || type.isNullOrBlank() || message.isNullOrBlank()) {
        } else {
            when (type) {
                "objective" -> {
                    isFromNotification = true
                    // The id must parse as an integer, for example "42" gives 42; a non-numeric id
                    // makes parseInt throw NumberFormatException.
                    intentDetail = DetailTaskActivity.newIntent(this, Integer.parseInt(id!!), "notification", "notification")
                }
            }
        }

        // Create intents
        val mainIntent = MainActivity.newIntent(this, if (intentDetail != null) 2 else 0, isFromNotification)
        stackBuilder.addNextIntent(mainIntent)
        intentDetail?.let {
            stackBuilder.addNextIntent(it)
        }

        stackBuilder.startActivities()
    }

    private fun openHomeScreen() {
        // The home screen always opens with mode 0 and the notification flag false.
        TaskStackBuilder.create(this).addNextIntent(MainActivity.newIntent(this, 0, false)).startActivities()
        finish()
    }

    private fun openOnBoardingScreen() {
        TaskStackBuilder.create(this).addNextIntent(Intent(this, OnboardingActivity::class.java)).startActivities()
        finish()
    }
}
