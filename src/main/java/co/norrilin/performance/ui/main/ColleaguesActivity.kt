/*
 * Shows the colleague list screen: on first creation it sets the layout, a localized title and
 * child-activity mode, then adds a new ColleaguesFragment, which does all of the loading and
 * searching.
 */
package co.norrilin.performance.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import co.norrilin.performance.R
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.ActivityUtil

class ColleaguesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_colleagues)
        title = LocaleProvider.getString("Colleagues")
        setAsChildActivity()

        // A recreated screen keeps the fragment it restored.
        if (savedInstanceState == null) ActivityUtil.addFragment(ColleaguesFragment.newInstance(),
                supportFragmentManager)
    }

    companion object {
        /**
         * Opens this screen from any context with no extras, because the fragment reads the
         * current user id itself.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, ColleaguesActivity::class.java)
            context.startActivity(intent)
        }
    }
}
