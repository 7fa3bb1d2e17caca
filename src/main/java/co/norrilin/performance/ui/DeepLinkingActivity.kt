/*
 * Routes an incoming deep link by login state. A logged-in user gets a fresh task with
 * MainActivity and an analytics open event, and anyone else gets OnboardingActivity. In both cases
 * this activity finishes immediately.
 */
package co.norrilin.performance.ui

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.TaskStackBuilder
import android.support.v7.app.AppCompatActivity
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.ui.main.MainActivity
import co.norrilin.performance.ui.onboarding.OnboardingActivity
import co.norrilin.performance.util.PrefShareUtil

class DeepLinkingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null saved state is replaced by Bundle.EMPTY, so the superclass always receives a
        // bundle.
        super.onCreate(savedInstanceState ?: Bundle.EMPTY)
        if (PrefShareUtil.isLogin()) {
            AnalyticProvider.trackOpenApp("deep link")
            TaskStackBuilder.create(this)
                    .addNextIntent(MainActivity.newIntent(this, 0, false))
                    .startActivities()
            // Finishing keeps this routing screen out of the back stack.
            finish()
        } else {
            TaskStackBuilder.create(this)
                    .addNextIntent(Intent(this, OnboardingActivity::class.java))
                    .startActivities()
            finish()
        }
    }

}
