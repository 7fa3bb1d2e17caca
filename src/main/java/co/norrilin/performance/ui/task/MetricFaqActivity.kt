/*
 * Opens a data-bound screen whose view model is built from a URL carried in the launching intent,
 * and sets a localized title on it.
 */
package co.norrilin.performance.ui.task

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityMetricFaqBinding
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.viewmodel.MetricFaqViewModel

class MetricFaqActivity : BaseActivity() {

    private lateinit var viewModel: MetricFaqViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityMetricFaqBinding>(this, R.layout.activity_metric_faq)
        // Null when the launcher passed no URL, and the view model receives it as is.
        val url = intent.getStringExtra(EXTRA_URL)
        viewModel = MetricFaqViewModel(url)
        binding.viewModel = viewModel

        setAsChildActivity()
        title = LocaleProvider.getString("Auto roll up option")
    }

    companion object {
        private const val EXTRA_URL = "url"

        /**
         * The URL goes in under the same key that onCreate reads back, so the literal here and
         * EXTRA_URL's value must stay equal.
         */
        fun startActivity(context: Context, url: String?) {
            val intent = Intent(context, MetricFaqActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

}
