/*
 * Shows the sub-goals and tasks under one goal in a swipe-to-refresh list. onCreate hands a
 * HomeAdapter to CommonRecyclerViewModel, points it at GoalProvider.getGoalChildList for the goal
 * id from the intent, and starts the first load. Later pulls reload the same observable through
 * onRefresh, and results come back through onSuccess, which fills the adapter.
 */
package co.norrilin.performance.ui.goal

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.models.item.HomeItem
import co.norrilin.performance.provider.GoalProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.ui.main.HomeAdapter
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

import java.io.Serializable
import java.util.ArrayList

class GoalChildListActivity : BaseActivity() {
    companion object {
        private var EXTRA_GOAL_ID = "goalId"

        fun startActivity(context: Context, goalId: Int?) {
            val i = Intent(context, GoalChildListActivity::class.java)
            // The cast lets a null goalId be stored; onCreate then reads a missing or null value
            // as -1.
            i.putExtra(EXTRA_GOAL_ID, goalId as Serializable?)
            context.startActivity(i)
        }
    }

    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<HomeItem>>
    private lateinit var binding: CommonRecyclerBinding
    private lateinit var adapter: HomeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val goalId = intent.getIntExtra(EXTRA_GOAL_ID, -1)
        binding = DataBindingUtil.setContentView(this, R.layout.common_recycler)
        adapter = HomeAdapter()

        viewModel = CommonRecyclerViewModel(adapter)
        viewModel.onSuccess = { onSuccess(it) }
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener { onRefresh() }
        viewModel.setObservable(GoalProvider.getGoalChildList(goalId))
        // The first load passes false, while onRefresh passes true for the same observable.
        viewModel.loadData(this, false)
        binding.data = viewModel

        setAsChildActivity()
        title = LocaleProvider.getString("Sub goal & Task")
    }

    private fun onRefresh() {
        viewModel.loadData(this, true)
    }

    private fun onSuccess(homeItems: ArrayList<HomeItem>) {
        // An empty result leaves the adapter untouched, so a refresh that returns zero items keeps
        // the earlier rows on screen.
        if (homeItems.size > 0) {
            adapter.setItems(homeItems)
            adapter.setLoaded()
        }
    }
}
