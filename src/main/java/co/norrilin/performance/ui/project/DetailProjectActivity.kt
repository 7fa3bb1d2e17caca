/*
 * Shows one project's details, taking the project ID from the launching intent's "project_id"
 * extra, which reads as -1 when it is absent. onCreate binds a fresh DetailProjectViewModel, loads
 * the project with that ID and hosts a ListChildProjectFragment for the same ID. It also
 * subscribes to the RxBus, and each DataUpdateEvent reloads both the view model and the child
 * list. onDestroy disposes that subscription, so after the activity is gone the bus no longer
 * calls into it.
 */
package co.norrilin.performance.ui.project

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.AppBarLayout

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityDetailProjectBinding
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.ui.task.DetailTaskActivity
import co.norrilin.performance.util.ActivityUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.viewmodel.project.DetailProjectViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Sample usage
 *     DetailProjectActivity.startActivity(context ?: return, 0)
 * */
class DetailProjectActivity : BaseActivity() {

    private lateinit var binding: ActivityDetailProjectBinding
    private lateinit var viewModel: DetailProjectViewModel
    /**
     * Holds the RxBus subscription. It is set at the end of onCreate and is disposed and cleared
     * in onDestroy.
     */
    private var subscriptionBus: Disposable? = null

    companion object {
        private const val EXTRA_PROJECT_ID = "project_id"
        /**
         * Puts the ID under the same key that onCreate reads, so callers should start this screen
         * through this method rather than building the intent by hand.
         */
        fun startActivity(context: Context, projectId: Int) {
            val intent = Intent(context, DetailProjectActivity::class.java)
            intent.putExtra(DetailProjectActivity.EXTRA_PROJECT_ID, projectId)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before the bus subscription starts, so the event handler can always
     * call onRefresh on it.
     */
    private lateinit var listChildProjectFragment: ListChildProjectFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_project)

        viewModel = DetailProjectViewModel()
        binding.viewModel = viewModel

        setupToolbar(binding.toolbar)
        setAsChildActivity()
        setAsChildActivityWithBlackBackIcon()

        // The expanded app bar starts with an empty toolbar title, and the offset listener below
        // fills it in.
        binding.toolbar.title = ""
        // Show the project title in the toolbar only while the app bar is fully collapsed
        var isVisible = true
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // verticalOffset runs from 0 when the bar is fully expanded down to
                // -totalScrollRange when it is fully collapsed. With a range of 300 and an offset
                // of -300 the sum is 0, so the title is shown.
                if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                    binding.toolbar.title = viewModel.title.get()
                    isVisible = true
                } else if (isVisible) {
                    binding.toolbar.title = ""
                    isVisible = false
                }
            }
        })

        binding.appBar.setOnClickListener {
            // Opens the task detail screen with the same project ID. It passes -1 if the extra is
            // missing.
            DetailTaskActivity.startActivity(this, intent.getIntExtra(EXTRA_PROJECT_ID, -1), "direct", "my goals and task")
        }

        viewModel.getDetailProject(intent.getIntExtra(EXTRA_PROJECT_ID, -1))

        // After the activity is recreated, the fragment manager already holds the fragment in this
        // container. Reusing it avoids adding a second copy, and a new one is created only when
        // none is found.
        listChildProjectFragment = supportFragmentManager.findFragmentById(R.id.flListChildProject) as? ListChildProjectFragment
                ?: ListChildProjectFragment.newInstance(intent.getIntExtra(EXTRA_PROJECT_ID, -1)).also {
                    ActivityUtil.addFragment(R.id.flListChildProject, it, supportFragmentManager)
                }

        // Any DataUpdateEvent on the bus reloads both the header data and the child list. An error
        // while handling an event is only printed, and the subscription stays active.
        subscriptionBus = RxBus.getDefault().toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    try {
                        if (event is DataUpdateEvent) {
                            viewModel.getDetailProject(intent.getIntExtra(EXTRA_PROJECT_ID, -1))
                            // should notify the child list to refresh
                            listChildProjectFragment.onRefresh()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }) { t -> t.printStackTrace() }
    }

    /**
     * Disposing before super.onDestroy stops bus events from reaching the view model or fragment
     * after destruction.
     */
    override fun onDestroy() {
        subscriptionBus?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        subscriptionBus = null

        super.onDestroy()
    }
}
