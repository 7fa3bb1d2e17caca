/*
 * Collects an initial value, a target value and a roll-up for one metric and hands them back to
 * the calling screen through RxBus rather than through an activity result. startActivity packs the
 * arguments into extras, and onCreate unpacks them into a CreateMetricViewModel. That view model
 * decides whether the menu action is enabled and can also finish the screen itself. The menu
 * action checks the two values and asks for confirmation when a metric that has a parent is being
 * switched in edit mode. sendMetric then posts a SelectMetricEvent and closes the screen.
 */
package co.norrilin.performance.ui.task

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.Menu
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityCreateMetricBinding
import co.norrilin.performance.event.SelectMetricEvent
import co.norrilin.performance.ext.clearNumberFormat
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.util.listener.BoolListener
import co.norrilin.performance.viewmodel.task.CreateMetricViewModel
import co.norrilin.performance.widget.SnackBar

class CreateMetricActivity : BaseActivity() {

    /**
     * Set from the id read in onCreate, so after onCreate it is never null; -1 means the screen
     * was opened without a metric.
     */
    private var metricId: Int? = null
    private var isHasAParent = false
    private var isEditMode = false
    private var isGoal = false

    private lateinit var viewModel: CreateMetricViewModel
    private lateinit var binding: ActivityCreateMetricBinding
    /**
     * Stays null until onCreateOptionsMenu runs, which is why submittable only touches it through
     * a null-checked call.
     */
    private var addMenuItem: TextView? = null
    private var isSubmittable = true

    companion object {
        private const val EXTRA_METRIC_ID = "metricId"
        private const val EXTRA_INITIAL_VALUE = "initialValue"
        private const val EXTRA_TARGET_VALUE = "targetValue"
        private const val EXTRA_ROLL_UP = "rollUp"
        private const val EXTRA_HAS_PARENT = "hasParent"
        private const val EXTRA_EDIT_MODE = "editMode"
        private const val EXTRA_IS_GOAL = "isGoal"

        fun startActivity(context: Context,
                          metricId: Int?,
                          initialValue: String?,
                          targetValue: String?,
                          rollUp: String?,
                          isHasAParent: Boolean = false,
                          isEditMode: Boolean = false,
                          isGoal: Boolean = false) {
            val intent = Intent(context, CreateMetricActivity::class.java).apply {
                // The id is added only when given, so onCreate's default of -1 stands for "no
                // metric"; the three string extras are added even when they are null.
                if (metricId != null) {
                    putExtra(EXTRA_METRIC_ID, metricId)
                }
                putExtra(EXTRA_INITIAL_VALUE, initialValue)
                putExtra(EXTRA_TARGET_VALUE, targetValue)
                putExtra(EXTRA_ROLL_UP, rollUp)
                putExtra(EXTRA_HAS_PARENT, isHasAParent)
                putExtra(EXTRA_EDIT_MODE, isEditMode)
                putExtra(EXTRA_IS_GOAL, isGoal)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_metric)

        // A missing id becomes -1, which goes to the view model and later picks the "Add Target"
        // label.
        val metricId = intent.getIntExtra(EXTRA_METRIC_ID, -1)
        val initialValue = intent.getStringExtra(EXTRA_INITIAL_VALUE)
        val targetValue = intent.getStringExtra(EXTRA_TARGET_VALUE)
        val rollUp = intent.getStringExtra(EXTRA_ROLL_UP)
        isHasAParent = intent.getBooleanExtra(EXTRA_HAS_PARENT, false)
        isEditMode = intent.getBooleanExtra(EXTRA_EDIT_MODE, false)
        isGoal = intent.getBooleanExtra(EXTRA_IS_GOAL,false)

        viewModel = CreateMetricViewModel(metricId, initialValue, targetValue, rollUp, isGoal, isHasAParent)

        this.metricId = metricId
        setViewModel(viewModel)

        setAsChildActivity()
        title = ""
        ViewUtils.hideKeyboard(this)
    }

    private fun setViewModel(viewModel: CreateMetricViewModel) {
        this.viewModel = viewModel
        // The view model enables or disables the action. Calls made before the menu exists are
        // remembered and applied when the menu is created.
        viewModel.setSubmittable(object : BoolListener {
            override fun listen(it: Boolean) {
                submittable(it)
            }
        })
        viewModel.onLogicDone = {
            finish()
        }
        binding.viewModel = viewModel
    }

    private fun submittable(boolean: Boolean) {
        isSubmittable = boolean
        addMenuItem?.isEnabled = boolean
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)
        val item = menu.findItem(R.id.action_textview)
        // Being opened with an id means editing, so the label reads "Update"; with -1 it reads
        // "Add Target".
        val title = if (metricId != -1) "Update" else "Add Target"
        addMenuItem = item.actionView as TextView
        addMenuItem!!.text = LocaleProvider.getString(title)
        // Starts with whatever the view model reported last, enabled if nothing was reported.
        addMenuItem!!.isEnabled = isSubmittable
        addMenuItem!!.setOnClickListener {
            onClickAddMetric()
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun onClickAddMetric() {
        // A null field counts as 0.0, so two null fields compare equal and only show the snackbar.
        // The parsed doubles are sent back as text, so a parsed 1500 becomes "1500.0".
        val initialValue = viewModel.initialValue.get()?.clearNumberFormat()?.toDouble() ?: 0.0
        val targetValue = viewModel.targetValue.get()?.clearNumberFormat()?.toDouble() ?: 0.0
        if (initialValue != targetValue) {
            // The confirmation appears only when editing a metric that has a parent, and only when
            // the view model's selected metric id differs from the id the screen was opened with.
            // Every other case sends at once.
            if (isHasAParent && isEditMode && (metricId == null || metricId != viewModel.metricId.get())) {
                AlertDialog.Builder(this, R.style.AlertDialog)
                        .setMessage(LocaleProvider.getString("Are you sure you want to change the metric? Because it will impact the calculation if you turn on your auto sums."))
                        .setPositiveButton(LocaleProvider.getString("OK"),
                                object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface?, which: Int) {
                                        dialog?.dismiss()
                                        sendMetric(initialValue.toString(), targetValue.toString())
                                    }
                                })
                        .setNegativeButton(LocaleProvider.getString("Cancel")) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
            } else {
                sendMetric(initialValue.toString(), targetValue.toString())
            }
        } else {
            SnackBar.make(this, LocaleProvider.getString("Initial value can't be equal with Target value."), 0).show()
        }
    }

    private fun sendMetric(initialValue: String, targetValue: String) {
        // The result travels over the shared bus, not setResult, so the caller must be subscribed
        // to RxBus to receive it; the screen finishes right after posting.
        RxBus.default.send(SelectMetricEvent(viewModel.metricId.get(),
                viewModel.metricDescription,
                initialValue,
                targetValue,
                viewModel.rollUp.get()))
        finish()
    }
}
