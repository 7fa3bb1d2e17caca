/*
 * Opens a filter screen with an optional search keyword already filled in. The view model does the
 * filtering work and calls onLogicDone, which closes the screen. The keyboard is hidden each time
 * the screen becomes visible.
 */
package co.norrilin.performance.ui.task

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityFilterTaskBinding
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.viewmodel.task.FilterTaskViewModel

class FilterTaskActivity : BaseActivity() {

    private lateinit var binding: ActivityFilterTaskBinding
    private lateinit var viewModel: FilterTaskViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_task)
        viewModel = FilterTaskViewModel()
        // A null keyword passed to startActivity arrives here as null, leaving the view model's
        // keyword empty.
        viewModel.keyword.set(intent.getStringExtra(KEYWORD))
        // Set before binding so the view model can close the activity once its logic finishes.
        viewModel.onLogicDone = { finish() }
        binding.viewModel = viewModel
        title = LocaleProvider.getString("Filters")

        setAsChildActivity()
    }

    override fun onStart() {
        super.onStart()
        ViewUtils.hideKeyboard(this)
    }

    companion object {
        /**
         * The same key is used to write the extra in startActivity and to read it in onCreate.
         */
        private var KEYWORD = "keyword"

        fun startActivity(context: Context, keyword: String?) {
            val intent = Intent(context, FilterTaskActivity::class.java)
            intent.putExtra(KEYWORD, keyword)
            context.startActivity(intent)
        }
    }
}
