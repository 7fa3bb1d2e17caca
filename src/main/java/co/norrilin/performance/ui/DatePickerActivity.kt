/*
 * Shows a date picker screen seeded from intent extras and reports the chosen dates through RxBus
 * as a DatePickerEvent rather than as an activity result. onCreate copies the four date strings
 * into DatePickerViewModel, which the layout binds to, and wires three shortcut buttons. The OK
 * item in the options menu sends the view model's current ISO 8601 strings. Every path that
 * reports a choice then finishes the activity.
 */
package co.norrilin.performance.ui

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityDatePickerBinding
import co.norrilin.performance.event.DatePickerEvent
import co.norrilin.performance.ext.endOfDay
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.viewmodel.DatePickerViewModel
import android.arch.lifecycle.ViewModelProviders
import org.joda.time.DateTime

class DatePickerActivity : BaseActivity() {

    lateinit var binding: ActivityDatePickerBinding
    lateinit var viewModel: DatePickerViewModel
    private lateinit var menuAssign: MenuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_date_picker)
        // ViewModelProviders keeps the same DatePickerViewModel across configuration changes,
        // though onCreate still reseeds it from the intent each time.
        viewModel = ViewModelProviders.of(this).get(DatePickerViewModel::class.java)
        binding.viewModel = viewModel

        // Missing extras arrive as null and are passed on unchanged.
        viewModel.setStartDate(intent.getStringExtra(START_DATE))
        viewModel.setDueDate(intent.getStringExtra(DUE_DATE))
        viewModel.setParentStartDate(intent.getStringExtra(PARENT_START_DATE))
        viewModel.setParentDueDate(intent.getStringExtra(PARENT_DUE_DATE))

        // By default the due date is shown; this flag switches the screen to editing the start
        // date instead.
        if (intent.getBooleanExtra(SHOW_START_DATE, false)) {
            viewModel.showDueDate.set(false)
            viewModel.showStartDate.set(true)
        }

        // Shortcut: the start is the current moment, and the due date is one day ahead passed
        // through endOfDay; both are sent as DateTime strings.
        viewModel.onClickTomorrow = View.OnClickListener {
            RxBus.default.send(DatePickerEvent(DateTime.now().toString(), DateTime.now().plusDays(1).endOfDay().toString()))
            finish()
        }

        // Same as the tomorrow shortcut, with the due date one week ahead.
        viewModel.onClickNextWeek = View.OnClickListener {
            RxBus.default.send(DatePickerEvent(DateTime.now().toString(), DateTime.now().plusWeeks(1).endOfDay().toString()))
            finish()
        }

        // Same again, with the due date one calendar month ahead.
        viewModel.onClickNextMonth = View.OnClickListener {
            RxBus.default.send(DatePickerEvent(DateTime.now().toString(), DateTime.now().plusMonths(1).endOfDay().toString()))
            finish()
        }

        setTitle("")
        setAsChildActivity()
        setHomeUpIndicatorWithCrossIcon()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)

        // The item's action view is expected to be a TextView; it is relabelled OK, and its click
        // sends the picked dates.
        menuAssign = menu.findItem(R.id.action_textview)
        (menuAssign.actionView as TextView).apply {
            text = LocaleProvider.getString("OK")
            setOnClickListener {
                // Both ISO 8601 fields must hold non-null values here; the as String cast throws
                // otherwise.
                RxBus.default.send(DatePickerEvent(viewModel.startDateIso8601.get() as String, viewModel.dueDateIso8601.get() as String))
                finish()
            }
        }

        return true
    }

    companion object {
        const val START_DATE = "startDate"
        const val PARENT_START_DATE = "parentStartDate"
        const val PARENT_DUE_DATE = "parentDueDate"
        const val DUE_DATE = "dueDate"
        const val SHOW_START_DATE = "showStartDate"

        /**
         * Builds the intent with the extra keys onCreate reads; showStartDate defaults to false,
         * so the due date is edited.
         */
        fun startActivity(context: Context,
                          startDate: String?,
                          dueDate: String?,
                          parentStartDate: String?,
                          parentDueDate: String?,
                          showStartDate: Boolean = false) {
            context.startActivity(Intent(context, DatePickerActivity::class.java).apply {
                putExtra(START_DATE, startDate)
                putExtra(SHOW_START_DATE, showStartDate)
                putExtra(DUE_DATE, dueDate)
                putExtra(PARENT_START_DATE, parentStartDate)
                putExtra(PARENT_DUE_DATE, parentDueDate)
            })
        }
    }
}
