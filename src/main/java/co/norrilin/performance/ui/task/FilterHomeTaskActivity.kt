/*
 * Lets the user choose which task statuses (reviewed, completed, others) and which year, period
 * and dates the home task list shows, then saves the choice and closes. The view model holds the
 * year, period and date selections, and the three checkboxes hold the statuses. Pressing Apply
 * runs applyFilter, which writes everything into PrefShareUtil, posts a HomeApplyFilterEvent on
 * RxBus and sends analytics. Changing a checkbox recolors the Apply text so it looks enabled only
 * when at least one status is checked.
 */
package co.norrilin.performance.ui.task

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.Menu
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.databinding.ActivityFilterHomeTaskBinding
import co.norrilin.performance.event.HomeApplyFilterEvent
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.viewmodel.task.FilterHomeTaskViewModel

class FilterHomeTaskActivity : BaseActivity() {

    private lateinit var viewModel: FilterHomeTaskViewModel
    private lateinit var binding: ActivityFilterHomeTaskBinding

    private var applyMenu: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_home_task)
        viewModel = FilterHomeTaskViewModel()
        binding.viewModel = viewModel
        title = LocaleProvider.getString("Filters")

        setAsChildActivity()

        initComboBoxEvent()

        // Copies the static flag set by startActivity into the view model; a null flag leaves the
        // default visibility in place.
        isStatusVisible?.let {
            if (it) {
                viewModel.isStatusContainerVisible.set(it)
            } else
                viewModel.isStatusContainerVisible.set(it)
        }

        // The listeners are attached above, so restoring saved states here can call
        // onChangeCheckBox; applyMenu may still be null at this point, and the safe calls there
        // allow for that.
        binding.cbReviewed.setChecked(PrefShareUtil.isHomeShowReviewed)
        binding.cbCompleted.setChecked(PrefShareUtil.isHomeShowCompleted)
        binding.cbOthers.setChecked(PrefShareUtil.isHomeShowOthers)
    }

    private fun initComboBoxEvent() {
        binding.cbReviewed.setOnCheckedChangeListener { buttonView, isChecked ->
            onChangeCheckBox()
        }
        binding.cbCompleted.setOnCheckedChangeListener { buttonView, isChecked ->
            onChangeCheckBox()
        }
        binding.cbOthers.setOnCheckedChangeListener { buttonView, isChecked ->
            onChangeCheckBox()
        }
    }

    /**
     * The guard matches the Apply color rule: with no status checked, nothing is saved, the screen
     * stays open and no event is sent.
     */
    private fun applyFilter() {
        if (binding.cbReviewed.isChecked or binding.cbCompleted.isChecked or binding.cbOthers.isChecked) {
              AnalyticProvider.trackViewOption(binding.cbReviewed.isChecked,binding.cbCompleted.isChecked,binding.cbOthers.isChecked)
        } else {
            // nothing selected, nothing to apply
            return
        }

        // save the filters
        PrefShareUtil.homeFilterYear = viewModel.filterBySelected.get()

        // With no quarter period the stored period is cleared. Otherwise the first true flag in
        // the order Annual, Q1 to Q4 is saved as a localized label. If no flag is true, the
        // previously stored period is kept.
        if (viewModel.quarterPeriod == null) {
            PrefShareUtil.homeFilterPeriod = null
        } else {
            if (viewModel.filterAnnual.get() == true) {
                PrefShareUtil.homeFilterPeriod = LocaleProvider.getString("Annual")
            } else if (viewModel.filterQ1.get() == true) {
                PrefShareUtil.homeFilterPeriod = LocaleProvider.getString("Q1")
            } else if (viewModel.filterQ2.get() == true) {
                PrefShareUtil.homeFilterPeriod = LocaleProvider.getString("Q2")
            } else if (viewModel.filterQ3.get() == true) {
                PrefShareUtil.homeFilterPeriod = LocaleProvider.getString("Q3")
            } else if (viewModel.filterQ4.get() == true) {
                PrefShareUtil.homeFilterPeriod = LocaleProvider.getString("Q4")
            }
        }

        PrefShareUtil.homeFilterStartDate = viewModel.startDate
        PrefShareUtil.homeFilterDueDate = viewModel.dueDate

        // Built in the order completed, reviewed, others, so toString gives text such as
        // "[completed, others]" for analytics.
        val selectedState = arrayListOf<String>()

        binding.cbCompleted.let {
            PrefShareUtil.isHomeShowCompleted = it.isChecked
            if (it.isChecked) {
                selectedState.add("completed")
            }
        }
        binding.cbReviewed.let {
            PrefShareUtil.isHomeShowReviewed = it.isChecked
            if (it.isChecked) {
                selectedState.add("reviewed")
            }
        }
        binding.cbOthers.let {
            PrefShareUtil.isHomeShowOthers = it.isChecked
            if (it.isChecked) {
                selectedState.add("others")
            }
        }

        // finish only schedules the close, so the event and tracking below still run.
        finish()
        // notify that the home filter was applied
        RxBus.getDefault().send(HomeApplyFilterEvent())

        // track the applied filter
        val period = if (viewModel.quarterPeriod == null) "none" else PrefShareUtil.homeFilterPeriod!!.toLowerCase()
        // Both !! reads expect the period and year saved above to be non-null. The period is
        // lowercased, or "none" when there is no quarter period.
        AnalyticProvider.trackFilterObjective(period, selectedState.toString(), PrefShareUtil.homeFilterYear!!.toLowerCase())
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)
        val applyItem = menu?.findItem(R.id.action_textview)
        // The Apply button is the item's action view, not a normal menu item, so its click is
        // wired directly to applyFilter.
        applyMenu = applyItem?.actionView as TextView
        applyMenu?.text = LocaleProvider.getString("Apply")
        applyMenu?.setOnClickListener { applyFilter() }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Uses the same any-checked test as applyFilter, so the accent color means Apply will take
     * effect.
     */
    private fun onChangeCheckBox() {
        if (binding.cbCompleted.isChecked or binding.cbReviewed.isChecked or
                binding.cbOthers.isChecked) {
            applyMenu?.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        } else {
            applyMenu?.setTextColor(ContextCompat.getColor(this, R.color.dividerColor))
        }
    }

    companion object {

        private var isStatusVisible: Boolean? = false

        /**
         * The visibility flag is stored on the companion object and shared by every instance. It
         * is read in the next onCreate, and isStatus defaults to true.
         */
        fun startActivity(context: Context, isStatus: Boolean = true) {
            context.startActivity(Intent(context, FilterHomeTaskActivity::class.java))
            isStatusVisible = isStatus
        }
    }

}
