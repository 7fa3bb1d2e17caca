/*
 * Shows a paginated, refreshable list of tasks filtered by the label passed in the launching
 * intent, and opens a task's detail page on tap. onCreate wires the adapter, view model and
 * binding, then loads the first page. onLoadMore and onRefresh each give the view model a new
 * label query and reload. success handles both paths, appending or replacing items depending on
 * isLoadMore, and stores the next cursor in olderThan.
 */
package co.norrilin.performance.ui.task

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout

import co.norrilin.performance.R
import co.norrilin.performance.databinding.CommonRecyclerBinding
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.item.TaskItem
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.viewmodel.CommonRecyclerViewModel

class TaskByLabelActivity : BaseActivity() {
    private lateinit var adapter: SelectTaskAdapter
    private lateinit var viewModel: CommonRecyclerViewModel<DataPaginationResponseModel<TaskItem>>
    private var label: String? = null
    /**
     * Pagination cursor taken from the last response. When it is null the first page is requested,
     * and after a success null marks the end of the list.
     */
    private var olderThan: Int? = null
    /**
     * success reads this to choose between appending and replacing. onLoadMore sets it true and
     * onRefresh sets it false, while the initial load keeps the default false.
     */
    private var isLoadMore = false

    companion object {
        private val EXTRA_LABEL = "label"

        fun startActivity(context: Context, tag: String) {
            val intent = Intent(context, TaskByLabelActivity::class.java)
            intent.putExtra(EXTRA_LABEL, tag)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<CommonRecyclerBinding>(
                this, R.layout.common_recycler)
        label = intent.getStringExtra(EXTRA_LABEL)

        setAsChildActivity()
        title = label

        adapter = SelectTaskAdapter()
        adapter.setOnItemClickListener({ position ->
            val model = adapter.getItem(position)
            val id = model?.itemTaskViewModel?.taskId

            DetailTaskActivity.startActivity(this, id, "direct from detail", "detail page")
        })
        adapter.setLoadMore(binding.recyclerView, Runnable { onLoadMore() })

        viewModel = CommonRecyclerViewModel(adapter)
        viewModel.onSuccess = { model -> success(model) }
        viewModel.onRefreshListener = SwipeRefreshLayout.OnRefreshListener { onRefresh() }
        // A missing label extra is queried as an empty string.
        viewModel.setObservable(TaskProvider.getTaskByTag(label
                ?: "", olderThan))

        viewModel.loadData(this)
        binding.data = viewModel
    }

    private fun onLoadMore() {
        isLoadMore = true
        viewModel.setObservable(TaskProvider.getTaskByTag(label
                ?: "", olderThan))
        viewModel.loadData(this)
    }

    private fun success(model: DataPaginationResponseModel<TaskItem>) {
        adapter.setLoaded()
        if (isLoadMore) {
            adapter.addItems(model.data)
        } else {
            adapter.setItems(model.data)
        }

        // A response without a pagination or next block leaves the cursor null, which turns off
        // further load-more.
        olderThan = model.pagination?.next?.olderThan
        adapter.setEndOfItem(olderThan == null)
    }

    private fun onRefresh() {
        isLoadMore = false
        // Clearing the cursor makes the query start again from the first page.
        olderThan = null
        viewModel.setObservable(TaskProvider.getTaskByTag(label
                ?: "", olderThan))
        viewModel.loadData(this)
    }
}
