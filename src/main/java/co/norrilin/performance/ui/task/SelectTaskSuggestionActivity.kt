/*
 * Loads the fixed list of task suggestions once through a CommonRecyclerViewModel and shows them
 * with SelectTaskSuggestionAdapter. Each successful load replaces the adapter's items.
 * Swipe-to-refresh runs the same observable again. A tap sends the chosen suggestion's task text
 * as a StringEvent on the RxBus and closes the screen.
 */
package co.norrilin.performance.ui.task

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.event.StringEvent
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.models.item.TaskSuggestionItem
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

import java.util.ArrayList

class SelectTaskSuggestionActivity : BaseActivity() {

    private lateinit var adapter: SelectTaskSuggestionAdapter
    private lateinit var viewModel: CommonRecyclerViewModel<ArrayList<TaskSuggestionItem>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<CommonRecyclerBinding>(this, R.layout.common_recycler)

        adapter = SelectTaskSuggestionAdapter().apply {
            // The click handler is set before the view model is created, so it is already in place
            // when rows are first bound.
            setOnItemClickListener(::onItemClick)
        }
        viewModel = CommonRecyclerViewModel(adapter)
        viewModel.onSuccess = ::onSuccess
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener(::onRefresh)
        // The observable must be set before loadData, because loadData runs whichever source the
        // view model currently holds.
        viewModel.setObservable(TaskProvider.getTaskSuggestions(null))
        viewModel.loadData(this, false)
        viewModel.setEmptyMessage(LocaleProvider.getString("No Predefined Skill"))
        binding.data = viewModel
        setAsChildActivity()
        title = LocaleProvider.getString("Task Suggestion")
    }

    private fun onRefresh() {
        // Runs the observable set in onCreate again; it does not build a new request.
        viewModel.loadData(this)
    }

    private fun onSuccess(taskSuggestionItems: ArrayList<TaskSuggestionItem>) {
        // Replaces the adapter's items instead of adding to them, so reloading does not create
        // duplicates.
        adapter.setItems(taskSuggestionItems)
    }

    private fun onItemClick(position: Int) {
        // The task text can be null when there is no item at this position.
        RxBus.default.send(StringEvent(adapter.getItem(position)?.task))
        finish()
    }

}
