/*
 * Lists the child items of one project and shows a message with two buttons when the list is
 * empty. A CommonRecyclerViewModel, wrapped around a HomeAdapter, loads items from
 * CommonProvider.getGoalChildHome for the project ID in the fragment's arguments. It passes loaded
 * lists to onSuccess, which fills the adapter. The view model must be fully set up, including its
 * observable, before loadData is first called in onCreateView. onRefresh, used by swipe-to-refresh
 * and by DetailProjectActivity, reloads through that same view model.
 */
package co.norrilin.performance.ui.project

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.models.item.HomeItem
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.goal.CreateGoalActivity
import co.norrilin.performance.ui.main.HomeAdapter
import co.norrilin.performance.ui.task.CreateTaskActivity
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

/**
 * A simple [Fragment] subclass.
 * Use the [ListChildProjectFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ListChildProjectFragment : Fragment() {
    /**
     * Created in onCreateView, so onRefresh must not run before the view exists or this lateinit
     * throws.
     */
    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<HomeItem>>
    private lateinit var adapter: HomeAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val binding = DataBindingUtil.inflate<CommonRecyclerBinding>(
                inflater, R.layout.common_recycler, container, false
        )

        adapter = HomeAdapter()

        viewModel = CommonRecyclerViewModel(adapter)
        viewModel.apply {
            emptyMessage.set(LocaleProvider.getString("This project doesn't have any child yet."))
            showPrimaryEmptyStateButton.set(true)
            showSecondaryEmptyStateButton.set(true)
            textPrimaryEmptyStateButton.set(LocaleProvider.getString("Create Sub Goal"))
            textSecondaryEmptyStateButton.set(LocaleProvider.getString("Create Task"))
            // Loaded lists go to the private onSuccess, which puts them into the adapter.
            onSuccess = { homeItems -> this@ListChildProjectFragment.onSuccess(homeItems) }
            onSubscribe = { this@ListChildProjectFragment.adapter.clearTutorView() }
            onRefreshListener = SwipeRefreshLayout.OnRefreshListener { onRefresh() }
            // A missing arguments bundle makes view creation fail with a RuntimeException.
            // newInstance always supplies one.
            if (arguments != null) {
                setObservable(CommonProvider.getGoalChildHome(null, arguments!!.getInt(EXTRA_PROJECT_ID), 0, false))
            } else {
                throw RuntimeException("You must pass project ID parameter to call this Fragment, please use newInstance method in this Fragment")
            }
        }

        // The primary empty-state button opens sub-goal creation, and the secondary opens task
        // creation. Both carry this project's ID and do nothing when the fragment has no context.
        viewModel.onClickActionPrimaryEmptyStateButton = View.OnClickListener {
            context?.let { myContext ->
                CreateGoalActivity.startActivity(myContext, null, arguments!!.getInt(EXTRA_PROJECT_ID), null, false, "direct from detail")
            }
        }
        viewModel.onClickActionSecondaryEmptyStateButton = View.OnClickListener {
            context?.let { myContext ->
                CreateTaskActivity.startActivity(myContext, null, arguments!!.getInt(EXTRA_PROJECT_ID), null, "direct from detail")
            }
        }

        // The first load passes false, while onRefresh passes true. If the fragment is not
        // attached to an activity, nothing loads.
        activity?.let { viewModel.loadData(it, false) }

        binding.data = viewModel

        return binding.root
    }

    fun onRefresh() {
        // Does nothing when the fragment is detached, for example when a bus event arrives after
        // the fragment has been removed.
        activity?.let { viewModel.loadData(it, true) }
    }

    companion object {
        /**
         * Matches the activity's extra key in value, but it is a separate constant, so the two
         * must be kept in sync by hand.
         */
        private const val EXTRA_PROJECT_ID = "project_id"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param projectId for show list child to a project.
         * @return A new instance of fragment ListChildProjectFragment.
         */
        fun newInstance(projectId: Int): ListChildProjectFragment {
            val fragment = ListChildProjectFragment()
            val args = Bundle()
            args.putInt(EXTRA_PROJECT_ID, projectId)
            // Storing the ID in arguments rather than a field lets the fragment manager restore it
            // when the fragment is recreated.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Replaces the adapter's items with the loaded list and then marks loading as finished.
     */
    private fun onSuccess(item: ArrayList<HomeItem>) {
        adapter.setItems(item)
        adapter.setLoaded()
    }
}
