/*
 * Backs a create-metric form, exposing the entered initial and target values, the chosen metric
 * and the roll-up mode as observable fields for data binding. On construction it fills blank
 * values with localized defaults, loads the metric list from preferences or, when that is empty,
 * from TaskProvider, and builds the dropdown filtered by the task or objective config. Spinner
 * callbacks update the chosen metric, which drives the input hint and which roll-up options are
 * visible. Value changes re-check submittability through a listener registered with
 * setSubmittable, and onCleared disposes the metric fetch.
 */
package co.norrilin.performance.viewmodel.task

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v7.app.AlertDialog
import android.view.View

import co.norrilin.performance.R
import co.norrilin.performance.event.SelectMetricEvent
import co.norrilin.performance.modelhandler.TaskModelHandler
import co.norrilin.performance.models.Response.MetricResponseModel
import co.norrilin.performance.models.item.SimpleDropdownItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.ui.task.MetricFaqActivity
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.RxUtil
import co.norrilin.performance.util.listener.BoolListener
import co.norrilin.performance.util.listener.IntListener
import co.norrilin.performance.util.listener.StringListener
import co.norrilin.performance.widget.progress.LoadToastDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * isGoal picks which config lists (objective or task) filter metrics and roll-ups, and with
 * isHasAParent decides whether the config's parent-objective roll-up replaces the passed one.
 */
class CreateMetricViewModel(
        metricId: Int?,
        initialValue: String?,
        targetValue: String?,
        rollUp: String?,
        isGoal: Boolean,
        val isHasAParent: Boolean
) : ViewModel() {

    var targetValue: ObservableField<String>
    var initialValue: ObservableField<String>
    var hintValue: ObservableField<String>
    /**
     * Starts at 0 and is only set by metricSpinnerItemListener, so it reflects the spinner
     * selection rather than the constructor argument.
     */
    var metricId: ObservableInt
    /**
     * Holds the constructor's metricId, or -1 when it is null, and is read only by setMetrics to
     * preselect the dropdown position.
     */
    var unitId: ObservableInt
    var metricDescription: String? = null
    var metricPosition: ObservableInt
    var rollUp: ObservableField<String>
    var isGoal: ObservableBoolean
    var onLogicDone: (() -> Unit)? = null
    var metrics = ObservableArrayList<SimpleDropdownItem>()
    /**
     * These four flags are recomputed by initRollup on each spinner selection; manual and auto
     * stay true for non-goals because initRollup only narrows them when isGoal is set.
     */
    var showManualRollup = ObservableBoolean(true)
    var showAutoRollup = ObservableBoolean(true)
    var showAvgRollUp = ObservableBoolean(false)
    var showAutoWeightedAvgRollUp = ObservableBoolean(false)
    val metricSpinnerItemListener: IntListener
    val metricSpinnerDescriptionItemListener: StringListener
    private var submittable: BoolListener? = null
    private var subscription: Disposable? = null
    private var faqUrl: String? = null

    init {
        this.targetValue = ObservableField(targetValue)
        this.initialValue = ObservableField(initialValue)
        this.hintValue = ObservableField()
        this.metricId = ObservableInt()
        this.unitId = ObservableInt(metricId ?: -1)
        this.metricPosition = ObservableInt(0)
        this.rollUp = ObservableField(rollUp)
        this.isGoal = ObservableBoolean(isGoal)

        // Blank values, including whitespace-only ones, are replaced, so a new form starts at 0
        // toward 100.
        if (this.initialValue.get().isNullOrBlank()) {
            this.initialValue.set(LocaleProvider.getString("0"))
        }

        if (this.targetValue.get().isNullOrBlank()) {
            this.targetValue.set(LocaleProvider.getString("100"))
        }

        initMetric()

        // For a goal without a parent this overrides any rollUp passed in by the caller.
        if (!isHasAParent && isGoal) {
            this.rollUp.set(PrefShareUtil.getConfig().defaultRollupForParentObjective)
        }

        RxUtil.toObservable(this.initialValue).subscribe({
            checkSubmittable()
        })

        RxUtil.toObservable(this.targetValue).subscribe({
            checkSubmittable()
        })

        // metricId must be set before initPlaceHolder and initRollup, since both read it.
        metricSpinnerItemListener = object : IntListener {
            override fun listen(value: Int) {
                this@CreateMetricViewModel.metricId.set(value)
                initPlaceHolder()
                initRollup()
                // Average roll-ups are only offered for percentage metrics
                if ((this@CreateMetricViewModel.rollUp.get() == "weighted_average" || this@CreateMetricViewModel.rollUp.get() == "average") && this@CreateMetricViewModel.metricId.get() != 2)
                    this@CreateMetricViewModel.rollUp.set("disabled")
            }
        }

        metricSpinnerDescriptionItemListener = object : StringListener {
            override fun listen(value: String?) {
                this@CreateMetricViewModel.metricDescription = value
            }
        }
    }

    private fun initRollup() {
        // Example: metric 2 on a goal shows both average options; metric 1 hides both.
        showAvgRollUp.set(metricId.get() == 2)
        showAutoWeightedAvgRollUp.set(metricId.get() == 2 && isGoal.get())

        if (isGoal.get()) {
            showManualRollup.set(PrefShareUtil.getConfig().rollupOptionsForObjective.contains("disabled"))
            showAutoRollup.set(PrefShareUtil.getConfig().rollupOptionsForObjective.contains("auto"))
            showAvgRollUp.set(showAvgRollUp.get() && PrefShareUtil.getConfig().rollupOptionsForObjective.contains("average"))
            showAutoWeightedAvgRollUp.set(showAutoWeightedAvgRollUp.get() && PrefShareUtil.getConfig().rollupOptionsForObjective.contains("weighted_average"))
        }
    }

    private fun initMetric() {
        // Cached metrics are used directly; otherwise they are fetched off the main thread,
        // cached, and applied on the main thread.
        if (PrefShareUtil.getMetrics().isNotEmpty())
            setMetrics(PrefShareUtil.getMetrics())
        else {
            subscription = TaskProvider.updateMetrics
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        PrefShareUtil.putMetrics(it)
                        this.setMetrics(it)
                    }, {
                        it.printStackTrace()
                    })
        }
        setMetrics(PrefShareUtil.getMetrics())
    }

    /**
     * initAllMetricsConfig and initNoMetricsConfig both mutate the list passed in, so the dropdown
     * may end up holding only the No Metric entry or nothing at all.
     */
    private fun setMetrics(metrics: ArrayList<MetricResponseModel>) {
        this.metrics.clear()
        initAllMetricsConfig(metrics)
        var useNoMetric = initNoMetricsConfig(metrics)
        this.metrics.addAll(TaskModelHandler.convertMetricsToDropdown(metrics))

        // With no preset unit and at least two entries, the No Metric entry is chosen when it was
        // added, else the first; otherwise the entry whose id equals unitId is chosen.
        if (unitId.get() == -1 && this.metrics.size > 1) {
            if (useNoMetric)
                metricPosition.set(noMetricsIndex(metrics))
            else metricPosition.set(0)
        } else {
            for (i in 0 until this.metrics.size) {
                // Entries without an id are skipped; if none matches, metricPosition keeps its
                // earlier value.
                val metricsID = this.metrics[i].id ?: continue
                if (unitId.get() == metricsID) {
                    metricPosition.set(i)
                    break
                }

            }

        }
        // Forces observers to refresh even when the position did not change, so the spinner
        // re-syncs after the list is replaced.
        metricPosition.notifyChange()
    }

    /**
     * Returns the last position whose id is -1, or 0 when none exists; with three metrics plus the
     * appended No Metric entry it returns 3.
     */
    fun noMetricsIndex(metrics: ArrayList<MetricResponseModel>): Int {
        var index = 0
        metrics.forEachIndexed { position, metricResponseModel ->
            if (metricResponseModel.id == -1) {
                index = position
            }
        }
        return index
    }

    /**
     * Unless the matching config list contains "all", every fetched metric is dropped.
     */
    private fun initAllMetricsConfig(metrics: ArrayList<MetricResponseModel>) {
        when {
            isGoal.get() && !PrefShareUtil.getConfig().showMetricForObjective.contains("all") -> metrics.clear()
            !isGoal.get() && !PrefShareUtil.getConfig().showMetricForTask.contains("all") -> metrics.clear()
        }
    }

    /**
     * The synthetic entry uses id -1, the same sentinel that unitId and noMetricsIndex look for,
     * and is appended after the real metrics.
     */
    private fun initNoMetricsConfig(metrics: ArrayList<MetricResponseModel>): Boolean {
        var useNoMetric = false
        val noMetric = MetricResponseModel(LocaleProvider.getString("No Metric"))
        noMetric.description
        noMetric.id = -1

        when {
            isGoal.get() && PrefShareUtil.getConfig().showMetricForObjective.contains("no_metric") -> {
                metrics.add(noMetric)
                useNoMetric = true
            }
            !isGoal.get() && PrefShareUtil.getConfig().showMetricForTask.contains("no_metric") -> {
                metrics.add(noMetric)
                useNoMetric = true
            }
        }
        return useNoMetric
    }

    private fun initPlaceHolder() {
        // Ids 1, 2 and 3 map to currency, percentage and unit hints; any other id leaves the
        // previous hint in place.
        when (metricId.get()) {
            3 -> hintValue.set("Amount of unit, e.g., 10, 50,...")
            2 -> hintValue.set("Amount of percentage, e.g., 50, 100,...")
            1 -> hintValue.set("Amount in USD, e.g., 5000, 10000,...")
            else -> null
        }
    }

    /**
     * These set the string codes that the spinner listener and initRollup compare against.
     */
    fun doManualRollUp() = rollUp.set("disabled")
    fun doAutoRollUp() = rollUp.set("auto")
    fun doAvgRollUp() = rollUp.set("average")
    fun doWeightedAvgRollUp() = rollUp.set("weighted_average")

    fun showInitialValueInformation(v: View) {
        // Builds against the staging API open the staging FAQ
        val url = if ("https://api.app.example/" == "https://staging-api.app.example/")
            "https://staging.app.example/faq#initial-value"
        else
            "https://www.app.example/faq#initial-value"
        MetricFaqActivity.startActivity(v.context, url)
    }

    fun showUpdateProgressInformation(v: View) {
        // Builds against the staging API open the staging FAQ
        val url = if ("https://api.app.example/" == "https://staging-api.app.example/")
            "https://staging.app.example/faq"
        else
            "https://www.app.example/faq"

        MetricFaqActivity.startActivity(v.context, url)
    }

    fun checkSubmittable() {
        submittable?.let {
            // Uses isNullOrEmpty, so a whitespace-only value counts as filled here even though
            // init treats it as blank; nothing is reported until setSubmittable has been called.
            if (initialValue.get().isNullOrEmpty() || targetValue.get().isNullOrEmpty())
                submittable?.listen(false)
            else
                submittable?.listen(true)
        }
    }

    fun onDeleteMetric(view: View) {
        val deleteDialog = AlertDialog.Builder(view.context, R.style.AlertDialog)
                .setCancelable(false)
                .setMessage(LocaleProvider.getString("Are you sure you want to delete this target?"))
                .setPositiveButton(LocaleProvider.getString("Delete")) { _, _ ->
                    val loadToastDialog = LoadToastDialog.newInstance(view.context, LocaleProvider.getString("Deleting") + "...")
                    // Runs after the loading toast reports success, notifying the owner through
                    // onLogicDone and broadcasting SelectMetricEvent on the RxBus.
                    loadToastDialog.setOnSuccessListener(Runnable {
                        onLogicDone?.invoke()
                        RxBus.getDefault().send(SelectMetricEvent())
                    })
                    loadToastDialog.show()
                    loadToastDialog.success()
                }
                .setNegativeButton(LocaleProvider.getString("Cancel")) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .create()
        deleteDialog.show()
    }

    fun setSubmittable(submittable: BoolListener) {
        this.submittable = submittable
    }

    /**
     * Disposing the fetch stops its callback from writing into a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        if (subscription?.isDisposed == false)
            subscription?.dispose()
        subscription = null
    }
}
