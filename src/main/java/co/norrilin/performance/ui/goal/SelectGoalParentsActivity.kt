package co.norrilin.performance.ui.goal

import android.content.Context
import android.content.Intent
import android.os.Bundle

import co.norrilin.performance.constant.LocaleConstant
import co.norrilin.performance.event.SelectGoalEvent
import co.norrilin.performance.ext.endOfDay
import co.norrilin.performance.ext.iso8601toDateTime
import co.norrilin.performance.ext.startOfDay
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.provider.GoalProvider
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.AbstractSearchActivity
import co.norrilin.performance.ui.BaseRecyclerAdapter
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.viewmodel.goal.ItemGoalViewModel
import co.norrilin.performance.widget.SnackBar

import io.reactivex.Observable

/**
 * Parent goal picker for the goal or task being written. Suggestions follow the reviewer and the
 * owners; the chosen goal goes out on RxBus as a SelectGoalEvent and the screen closes. A goal
 * whose period does not hold the start and due dates passed in is refused with a message.
 */
class SelectGoalParentsActivity : AbstractSearchActivity<DataPaginationResponseModel<ItemGoalViewModel>>() {

    private lateinit var adapter: SelectGoalParentsAdapter
    private var startDate: String? = null
    private var dueDate: String? = null
    private var assignerId: Int = -1
    private var assigneeIds: IntArray = intArrayOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startDate = intent.getStringExtra(EXTRA_START_DATE)
        dueDate = intent.getStringExtra(EXTRA_DUE_DATE)
        // A missing reviewer reads as -1, the form's "no user selected".
        assignerId = intent.getIntExtra(EXTRA_ASSIGNER_ID, -1)
        assigneeIds = intent.getIntArrayExtra(EXTRA_ASSIGNEE_IDS) ?: intArrayOf()
        title = LocaleProvider.getString("Parent goal")
        setEmptyMessage(LocaleProvider.getString("No goal yet"))
    }

    override fun setHint(): CharSequence = LocaleProvider.getString("Search")

    override fun createService(keyWord: String?, page: Int, itemLimit: Int): Observable<DataPaginationResponseModel<ItemGoalViewModel>> {
        // The suggestions endpoint takes neither a page nor a cursor, so one call gives the whole
        // list.
        return GoalProvider.getGoalParentSuggestion(keyWord, assignerId, assigneeIds)
    }

    override fun getAdapter(): BaseRecyclerAdapter<*> {
        adapter = SelectGoalParentsAdapter()
        return adapter
    }

    override fun isEndOfPageAndHookDataToList(response: DataPaginationResponseModel<ItemGoalViewModel>?): Boolean {
        adapter.addItems(response?.data)
        // There is no next page to ask for (see createService).
        return true
    }

    override fun onItemCLick(position: Int) {
        super.onItemCLick(position)
        val goal = adapter.getItem(position) ?: return
        val start = startDate?.let { iso8601toDateTime(it) }
        val due = dueDate?.let { iso8601toDateTime(it) }
        val goalStart = iso8601toDateTime(goal.startDate)
        val goalDue = iso8601toDateTime(goal.dueDate)
        // Dates are compared by day; a date missing on either side is not checked.
        if (start != null && goalStart != null && start.startOfDay().isBefore(goalStart.startOfDay())) {
            SnackBar.make(this, LocaleProvider.getString(LocaleConstant.START_DATE_MUST_BE_THE_SAME_OR_LATER_THAN_PARENT_GOALS_START_DATE_PLEASE_CHOOSE_ANOTHER_GOAL_TO_ALIGN), 0).show()
            return
        }
        if (due != null && goalDue != null && due.endOfDay().isAfter(goalDue.endOfDay())) {
            SnackBar.make(this, LocaleProvider.getString(LocaleConstant.DUE_DATE_MUST_BE_THE_SAME_OR_EARLIER_THAN_PARENT_GOALS_DUE_DATE_PLEASE_CHOOSE_ANOTHER_GOAL_TO_ALIGN), 0).show()
            return
        }
        RxBus.default.send(SelectGoalEvent(goal))
        finish()
    }

    companion object {

        private const val EXTRA_START_DATE = "start_date"
        private const val EXTRA_DUE_DATE = "due_date"
        private const val EXTRA_ASSIGNER_ID = "assigner_id"
        private const val EXTRA_ASSIGNEE_IDS = "assignee_ids"

        fun startActivity(context: Context, startDate: String?, dueDate: String?, assignerId: Int, vararg assigneeIds: Int) {
            val intent = Intent(context, SelectGoalParentsActivity::class.java)
            intent.putExtra(EXTRA_START_DATE, startDate)
            intent.putExtra(EXTRA_DUE_DATE, dueDate)
            intent.putExtra(EXTRA_ASSIGNER_ID, assignerId)
            intent.putExtra(EXTRA_ASSIGNEE_IDS, assigneeIds)
            context.startActivity(intent)
        }
    }
}
