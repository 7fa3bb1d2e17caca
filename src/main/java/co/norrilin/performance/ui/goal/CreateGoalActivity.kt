/*
 * Hosts the screen that either creates a new goal or edits an existing one, chosen by whether a
 * goal id arrives in the launching intent. onCreate reads the extras and calls initView, which
 * either loads the goal in the background through GoalProvider or builds a blank
 * CreateGoalViewModel at once. Both paths end in setViewModel, which binds the model, wires its
 * result callbacks and subscribes to RxBus. A ResetEvent from the bus swaps in a fresh blank
 * model, and onDestroy disposes both subscriptions.
 */
package co.norrilin.performance.ui.goal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AlertDialog

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityCreateGoalBinding
import co.norrilin.performance.event.ResetEvent
import co.norrilin.performance.provider.GoalProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.viewmodel.goal.CreateGoalViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CreateGoalActivity : BaseActivity() {
    companion object {
        private const val EXTRA_GOAL_ID = "goal_id"
        private const val EXTRA_ANALYTIC_FROM = "analyticFrom"
        private const val EXTRA_PARENT_ID = "parent_id"
        private const val EXTRA_PARENT_NAME = "parent_name"
        private const val EXTRA_IS_PROJECT = "is_project"

        /**
         * goalId is added only when non-null, so onCreate falls back to -1 and opens in create
         * mode; the other extras are always put, even when they are null.
         */
        fun startActivity(context: Context,
                          goalId: Int?,
                          parentId: Int?,
                          parentName: String?,
                          isProject: Boolean,
                          analyticFrom: String?) {
            val i = Intent(context, CreateGoalActivity::class.java)

            if (goalId != null)
                i.putExtra(EXTRA_GOAL_ID, goalId)

            i.putExtra(EXTRA_ANALYTIC_FROM, analyticFrom)
            i.putExtra(EXTRA_PARENT_ID, parentId)
            i.putExtra(EXTRA_PARENT_NAME, parentName)
            i.putExtra(EXTRA_IS_PROJECT, isProject)

            context.startActivity(i)
        }
    }

    private var goalId = 0
    private var parentId: Int? = null
    private var parentName: String? = null
    private var isProject = false
    private var analyticFrom: String? = null
    private var isEditMode = false

    private var subscription: Disposable? = null
    private var subscriptionBus: Disposable? = null

    private lateinit var binding: ActivityCreateGoalBinding
    private lateinit var viewModel: CreateGoalViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_goal)

        // -1 is the create-mode sentinel checked in initView, e.g. goalId null gives -1, so
        // isEditMode is false and the title is "New Goal".
        goalId = intent.getIntExtra(EXTRA_GOAL_ID, -1)
        analyticFrom = intent.getStringExtra(EXTRA_ANALYTIC_FROM)
        parentId = intent.getIntExtra(EXTRA_PARENT_ID, -1)
        parentName = intent.getStringExtra(EXTRA_PARENT_NAME)
        isProject = intent.getBooleanExtra(EXTRA_IS_PROJECT, false)

        setAsChildActivity()
        setHomeUpIndicatorWithCrossIcon()
        initView(goalId)
    }

    private fun initView(goalId: Int) {
        isEditMode = goalId != -1

        if (isEditMode) {
            title = LocaleProvider.getString("Goal Setting")

            // The fetch runs on the io scheduler and delivers on the main thread, so viewModel
            // stays uninitialised until it succeeds; on failure showLoadError closes the screen.
            subscription = GoalProvider.getGoalForUpdate(goalId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { viewModel = it; setViewModel(it) },
                            { it.printStackTrace(); showLoadError(it) }
                    )
        } else {
            title = LocaleProvider.getString("New Goal")
            // Create mode builds the model synchronously with no goal, carrying the parent id,
            // name and project flag from the intent.
            viewModel = CreateGoalViewModel(null, parentId, parentName, isProject)
            setViewModel(viewModel)
        }
    }

    /**
     * Called for the first model and again from onReset; each call rebinds the layout and
     * re-registers callbacks on the model passed in.
     */
    private fun setViewModel(viewModel: CreateGoalViewModel) {
        binding.viewModel = viewModel

        viewModel.analyticFrom = analyticFrom
        viewModel.showContent.set(true)
        viewModel.isGoal.set(true)

        // A logic error only records a canceled result and leaves the screen open, while
        // onLogicDone reports OK and closes it.
        viewModel.onLogicError = { setResult(Activity.RESULT_CANCELED) }

        viewModel.onLogicDone = {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Drop the bus subscription of a previous view model before subscribing again
        subscriptionBus?.dispose()
        subscriptionBus = RxBus.default.toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Each bus event reaches this model first; a ResetEvent then replaces
                            // it, and the nested setViewModel call disposes this very subscription
                            // and opens a new one.
                            viewModel.observeBusEvent(this, it)

                            if (it is ResetEvent)
                                onReset()
                        }, { it.printStackTrace() })
    }

    private fun showLoadError(error: Throwable) {
        setResult(Activity.RESULT_CANCELED)
        // The dialog cannot be cancelled, so OK is the only way out; it finishes the activity with
        // RESULT_CANCELED already set.
        AlertDialog.Builder(this, R.style.AlertDialog)
                .setCancelable(false)
                .setMessage(error.localizedMessage)
                .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
                .create()
                .show()
    }

    private fun onReset() {
        isEditMode = false
        // The project flag comes from whatever value the current model holds, not from the intent,
        // so it carries over into the fresh model.
        viewModel = CreateGoalViewModel(null, parentId, parentName, viewModel.isProject.get())
        setViewModel(viewModel)
    }

    override fun onBackPressed() {
        ViewUtils.hideKeyboard(this)

        // Edit mode leaves at once; create mode asks for confirmation first.
        if (isEditMode)
            super.onBackPressed()
        else {
            val dialog = AlertDialog.Builder(this, R.style.AlertDialog)
                    .setCancelable(false)
                    .setMessage(LocaleProvider.getString("Discard goal?"))
                    .setPositiveButton(LocaleProvider.getString("Discard")) { _, _ ->
                        super@CreateGoalActivity.onBackPressed()
                        // Discard calls the base onBackPressed directly, skipping this override's
                        // dialog, then logs a "goal"/"cancel" event built from the current request
                        // body.
                        viewModel.addCreatingObjectiveEvent(
                                analyticFrom,
                                viewModel.taskRequestBody.build(),
                                "goal",
                                "cancel")
                    }
                    .setNegativeButton(LocaleProvider.getString("Cancel")) { dialog, _ -> dialog.dismiss() }
                    .create()
            dialog.show()
        }
    }

    override fun onDestroy() {
        // Both subscriptions are disposed before super.onDestroy so no Rx callback reaches the
        // bound views after the activity is gone.
        if (subscriptionBus != null && !subscriptionBus!!.isDisposed)
            subscriptionBus!!.dispose()
        if (subscription != null && !subscription!!.isDisposed)
            subscription!!.dispose()

        subscriptionBus = null
        subscription = null
        super.onDestroy()
    }
}
