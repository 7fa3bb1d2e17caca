/*
 * Keeps the state of a task filter screen and sends it as a FilterEvent over RxBus when Apply is
 * pressed. Values arrive by three paths: data-bound observable fields and the sort dropdown
 * listener, picker screens whose results return as RxBus events or through onDateSet, and checkbox
 * rows that onSetTaskType and onSetTaskState build into a LinearLayout. The flags isSelectAssignee
 * and isGetStartDate record which picker was opened last, so each handler must set its flag before
 * the picker returns a result. Reset sends a reset FilterEvent, clears the selections and briefly
 * sets isReset so every checkbox row unchecks itself. onCleared disposes the bus subscription and
 * both checkbox subscription groups.
 */
package co.norrilin.performance.viewmodel.task

import android.app.Activity
import android.arch.lifecycle.ViewModel
import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemStringCheckboxBinding
import co.norrilin.performance.event.FilterEvent
import co.norrilin.performance.event.SelectLabelsEvent
import co.norrilin.performance.event.UserGroupEvent
import co.norrilin.performance.ext.endOfDay
import co.norrilin.performance.ext.printToPattern
import co.norrilin.performance.ext.startOfDay
import co.norrilin.performance.models.Response.StateResponseModel
import co.norrilin.performance.models.item.SimpleDropdownItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.ui.task.CreateLabelActivity
import co.norrilin.performance.ui.task.SelectAssigneeActivity
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.RxUtil
import co.norrilin.performance.util.listener.BoolListener
import co.norrilin.performance.util.listener.IntListener
import co.norrilin.performance.viewmodel.ItemStringCheckboxViewModel
import co.norrilin.performance.widget.SnackBar

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import org.joda.time.DateTime

class FilterTaskViewModel : ViewModel() {
    /**
     * Invoked only after onClickApply has sent its FilterEvent; when null, Apply only sends the
     * event.
     */
    var onLogicDone: (() -> Unit)? = null

    private var subscriptionBus: Disposable? = null

    /**
     * These four lists are declared nullable, but this class only ever assigns non-null lists to
     * them; reset assigns new lists instead of clearing the old ones.
     */
    private var taskStates: ArrayList<String>? = arrayListOf()
    private var taskTypes: ArrayList<String>? = arrayListOf()
    private var assigneeIds: ArrayList<Int>? = arrayListOf()
    private var assignerIds: ArrayList<Int>? = arrayListOf()

    var keyword = ObservableField<String>()

    var assignees = ObservableField<String>()
    var assigners = ObservableField<String>()
    /**
     * Passed to CreateLabelActivity as the current selection, and replaced as a whole when a
     * SelectLabelsEvent arrives.
     */
    var labels = ObservableArrayList<String>()

    var startDate = ObservableField<String>()
    var dueDate = ObservableField<String>()

    var sortByList = ObservableArrayList<SimpleDropdownItem>()
    var sortByPosition = ObservableInt()
    /**
     * Holds the chosen entry's title, not its id. It stays null until the listener fires, so Apply
     * sends a null sortBy even though position 0 is shown.
     */
    private var sortBySelected: String? = null

    /**
     * True when the assignee picker was opened last, false when the assigner picker was;
     * onUserGroupEvent uses it to choose which field the result fills.
     */
    private var isSelectAssignee = false
    private var isGetStartDate = false
    /**
     * Start defaults to the start of today and due to the end of today; they seed the pickers and
     * serve as bounds in onDateSet.
     */
    private var startDateTime = DateTime.now().startOfDay()
    private var dueDateTime = DateTime.now().endOfDay()
    /**
     * Stay null until a date is accepted; these strings, not the display texts, go into the
     * FilterEvent.
     */
    private var startDateISO8601: String? = null
    private var dueDateISO8601: String? = null

    /**
     * onClickReset sets this to true and then back to false; each checkbox row subscribes to it
     * and unchecks itself on true.
     */
    private val isReset = ObservableBoolean(false)

    /**
     * Kept as separate groups so that rebuilding one set of rows drops only that set's
     * subscriptions.
     */
    private val taskTypeSubscriptions = CompositeDisposable()
    private val taskStateSubscriptions = CompositeDisposable()

    /**
     * The sort list is filled before anything can select from it by index.
     */
    init {
        initSortByList()

        initRxBus()
    }

    /**
     * A null index is ignored; any other index must be a valid position in sortByList, which holds
     * 0 to 4.
     */
    var sortByListener: IntListener = object : IntListener {
        override fun listen(i: Int?) {
            i?.let {
                sortByPosition.set(it)
                sortBySelected = sortByList[it].title
            }
        }
    }

    /**
     * Each id equals its list position, and the title is the value later sent as sortBy.
     */
    private fun initSortByList() {
        sortByList.add(SimpleDropdownItem().setId(0).setTitle("Due Date"))
        sortByList.add(SimpleDropdownItem().setId(1).setTitle("Newest"))
        sortByList.add(SimpleDropdownItem().setId(2).setTitle("Oldest"))
        sortByList.add(SimpleDropdownItem().setId(3).setTitle("A - Z"))
        sortByList.add(SimpleDropdownItem().setId(4).setTitle("Z - A"))
    }

    private fun initRxBus() {
        // Receives every bus event on the main thread, because the handlers set observable fields
        // bound to views; event types not matched here are ignored.
        subscriptionBus = RxBus.default.toObservables()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is UserGroupEvent -> onUserGroupEvent(it)
                    is SelectLabelsEvent -> {
                        // The picked labels replace the earlier ones instead of being merged with
                        // them.
                        val selectedLabels = it.labels
                        labels.clear()
                        labels.addAll(selectedLabels)
                    }
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Builds the display text from the first two names. Five users give "A, B and 3 Others" (5 - 2
     * = 3), three give "A, B and 1 Other", and zero users give an empty string.
     */
    private fun onUserGroupEvent(o: Any) {
        val event = o as UserGroupEvent

        // A null group or a null user list counts as zero members.
        val groupMemberCount = event.userGroup?.users?.size ?: 0
        var groupMemberName = ""

        if (groupMemberCount == 1) {
            groupMemberName = event.userGroup?.users?.get(0)?.name ?: ""

        } else if (groupMemberCount == 2) {
            groupMemberName = String.format(
                Locale.getDefault(),
                "%s " + LocaleProvider.getString("and") + " %s",
                event.userGroup?.users?.get(0)?.name,
                event.userGroup?.users?.get(1)?.name
            )
        } else if (groupMemberCount == 3) {
            groupMemberName = String.format(
                Locale.getDefault(),
                "%s, %s " + LocaleProvider.getString("and") + " 1 " + LocaleProvider.getString("Other"),
                event.userGroup?.users?.get(0)?.name,
                event.userGroup?.users?.get(1)?.name
            )
        } else if (groupMemberCount > 3) {
            val countGroupMember = groupMemberCount - 2
            groupMemberName = String.format(
                Locale.getDefault(),
                "%s, %s " + LocaleProvider.getString("and") + " %d " + LocaleProvider.getString("Others"),
                event.userGroup?.users?.get(0)?.name,
                event.userGroup?.users?.get(1)?.name,
                countGroupMember
            )
        }

        // When the event has a groupId, the group name is shown instead of the built member text.
        if (isSelectAssignee) {
            assignees.set(
                if (event.userGroup?.groupId != null) event.userGroup?.groupName else groupMemberName
            )

            // The label is replaced, but ids are appended to any ids kept from earlier picks.
            // Users whose userId is null are skipped.
            event.userGroup?.users?.forEach { userItem ->
                userItem.userId?.toInt()?.let { id ->
                    assigneeIds?.add(id)
                }
            }
        } else {
            assigners.set(
                if (event.userGroup?.groupId != null) event.userGroup?.groupName else groupMemberName
            )

            event.userGroup?.users?.forEach { userItem ->
                userItem.userId?.toInt()?.let { id ->
                    assignerIds?.add(id)
                }
            }
        }
    }

    ////////////////////
    // Binding
    ////////////////////

    fun onClickApply(view: View) {
        RxBus.default.send(
            FilterEvent(
                keyword = keyword.get(),
                startDateISO8601 = startDateISO8601,
                dueDateISO8601 = dueDateISO8601,
                sortBy = sortBySelected,
                taskStates = taskStates,
                taskTypes = taskTypes,
                tags = labels,
                assigneeIds = assigneeIds,
                assignerIds = assignerIds
            )
        )

        onLogicDone?.invoke()
    }

    fun onClickReset(view: View) {
        // The reset event is sent before the local state is cleared.
        RxBus.default.send(FilterEvent(isResetFilter = true))

        // Unchecks every checkbox row. The type and state lists are replaced just below, so they
        // end up empty whether or not unchecking fires the row listeners.
        isReset.set(true)

        dueDateTime = DateTime.now().endOfDay()
        startDateTime = DateTime.now().startOfDay()
        taskStates = arrayListOf()
        taskTypes = arrayListOf()
        assigneeIds = arrayListOf()
        assignerIds = arrayListOf()
        startDateISO8601 = null
        dueDateISO8601 = null
        sortBySelected = null

        keyword.set(null)
        assignees.set(null)
        assigners.set(null)
        startDate.set(null)
        dueDate.set(null)
        labels.clear()
        sortByPosition.set(0)

        // ObservableBoolean only notifies when its value changes, so setting it back to false lets
        // the next reset notify the rows again.
        isReset.set(false)
    }

    fun onClickAssignees(view: View) {
        isSelectAssignee = true

        // Users already chosen as assigners are excluded from the assignee picker. They are copied
        // into an IntArray so they can be spread into the vararg.
        val excludeUsers = IntArray(assignerIds?.size ?: 0)

        assignerIds?.forEachIndexed { index, id ->
            excludeUsers[index] = id
        }

        SelectAssigneeActivity.startActivity(
            view.context,
            LocaleProvider.getString("Choose Assignee(s)"),
            selectedUsers = null,
            showGroupAndSuggestion = false,
            isCreateTeam = false,
            objectiveType = null,
            excludeUser = *excludeUsers
        )
    }

    fun onClickAssigners(view: View) {
        isSelectAssignee = false

        // Mirrors onClickAssignees: users already chosen as assignees are excluded from the
        // assigner picker.
        val excludeUsers = IntArray(assigneeIds?.size ?: 0)

        assigneeIds?.forEachIndexed { index, id ->
            excludeUsers[index] = id
        }

        SelectAssigneeActivity.startActivity(
            view.context,
            LocaleProvider.getString("Choose Assigner(s)"),
            selectedUsers = null,
            showGroupAndSuggestion = false,
            isCreateTeam = false,
            objectiveType = null,
            excludeUser = *excludeUsers
        )

    }

    /**
     * The picker's result comes back as a SelectLabelsEvent, not as a return value.
     */
    fun onClickLabel(view: View) {
        CreateLabelActivity.startActivity(view.context, labels)
    }

    fun onStartDate(view: View) {
        // Tells onDateSet that the coming result is a start date.
        isGetStartDate = true

        // The picker expects a zero-based month
        DatePickerDialog.newInstance(
            DatePickerDialog.OnDateSetListener { dialog, year, monthOfYear, dayOfMonth ->
                onDateSet(view, dialog, year, monthOfYear, dayOfMonth)
            },
            startDateTime.year, startDateTime.monthOfYear - 1, startDateTime.dayOfMonth
        )
            .show((view.context as Activity).fragmentManager, "startDate")
    }

    fun onDueDate(view: View) {
        // Tells onDateSet that the coming result is a due date.
        isGetStartDate = false

        // The picker expects a zero-based month
        val dueDatePicker = DatePickerDialog.newInstance(
            DatePickerDialog.OnDateSetListener { dialog, year, monthOfYear, dayOfMonth ->
                onDateSet(view, dialog, year, monthOfYear, dayOfMonth)
            },
            dueDateTime.year, dueDateTime.monthOfYear - 1, dueDateTime.dayOfMonth
        )

        // The earliest selectable due date is now when no start date is shown or the start lies in
        // the past, and otherwise the start date. With the default start of today at 00:00, which
        // is already past, the minimum is now.
        if (startDate.get()?.isNullOrEmpty() == false) {
            if (startDateTime.isBefore(DateTime.now())) {
                dueDatePicker.minDate = DateTime.now().toCalendar(Locale.getDefault())
            } else {
                dueDatePicker.minDate = startDateTime.toCalendar(Locale.getDefault())
            }
        } else {
            dueDatePicker.minDate = DateTime.now().toCalendar(Locale.getDefault())
        }

        dueDatePicker.show((view.context as Activity).fragmentManager, "dueDate")
    }

    fun onSetTaskType(view: View) {
        (view as LinearLayout).removeAllViews()
        // Removing the old rows and subscriptions first keeps repeated binding from stacking
        // duplicate rows or leaving stale reset subscriptions.
        taskTypeSubscriptions.clear()

        for (i in 0..1) {
            val binding = DataBindingUtil.inflate<ItemStringCheckboxBinding>(
                LayoutInflater.from(view.getContext()),
                R.layout.item_string_checkbox,
                view,
                false
            )

            val viewModel =
                ItemStringCheckboxViewModel(14, false, false)

            viewModel.setString(if (i == 0) LocaleProvider.getString("Goal") else LocaleProvider.getString("Task"))
            // The stored type is the untranslated key, whatever text is shown.
            val type = if (i == 0) "goal" else "task"

            viewModel.setOnCheckedListener(object : BoolListener {
                override fun listen(boolean: Boolean) {
                    if (boolean) {
                        // The untranslated key is added when the row is checked and removed when
                        // it is unchecked.
                        taskTypes?.add(type)
                    } else {
                        taskTypes?.remove(type)
                    }
                }
            })

            // The subscription's disposable goes into taskTypeSubscriptions, so the next rebuild
            // or onCleared can drop it.
            taskTypeSubscriptions.add(RxUtil.toObservable(isReset)
                .subscribe({
                    if (it) {
                        viewModel.setIsChecked(false)
                    }
                }, {
                    it.printStackTrace()
                }))

            binding.viewModel = viewModel

            view.addView(binding.root)
        }
    }

    fun onSetTaskState(view: View) {
        (view as LinearLayout).removeAllViews()
        taskStateSubscriptions.clear()

        // The stored states get an extra "completed" entry appended, which gives it a row of its
        // own.
        val models = PrefShareUtil.getStates()
        models.add(StateResponseModel().setState("completed"))

        models.forEach {
            val binding = DataBindingUtil.inflate<ItemStringCheckboxBinding>(
                LayoutInflater.from(view.getContext()),
                R.layout.item_string_checkbox,
                view,
                false
            )

            val viewModel =
                ItemStringCheckboxViewModel(14, false, false)

            // Only the display text is capitalized; the raw state string is what goes into
            // taskStates.
            viewModel.setString(it.state?.capitalize() ?: "")
            viewModel.setIsChecked(false)
            viewModel.setOnCheckedListener(object : BoolListener {
                override fun listen(boolean: Boolean) {
                    if (boolean) {
                        // A row whose state is null never adds anything to the list.
                        it.state?.let { taskStates?.add(it) }
                    } else {
                        taskStates?.remove(it.state)
                    }
                }
            })

            taskStateSubscriptions.add(RxUtil.toObservable(isReset)
                .subscribe({
                    if (it) {
                        viewModel.setIsChecked(false)
                    }
                }, {
                    it.printStackTrace()
                }))

            binding.viewModel = viewModel

            view.addView(binding.root)
        }
    }

    ////////////////////
    // End Binding
    ////////////////////

    override fun onCleared() {
        super.onCleared()

        subscriptionBus?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        subscriptionBus = null

        // dispose, unlike the clear used when rows are rebuilt, leaves these groups unusable
        // afterwards, so it belongs only here at teardown.
        taskTypeSubscriptions.dispose()
        taskStateSubscriptions.dispose()
    }

    private fun getFormattedDate(dateTime: DateTime): String {
        // Formats as an abbreviated month, a two-digit day and a four-digit year.
        return dateTime.printToPattern("MMM dd, yyyy")
    }

    /**
     * The picker's month is zero-based, hence the +1. DateTime() keeps the current time of day, so
     * the past-date check below compares the end of the picked day against now.
     */
    private fun onDateSet(v: View, dialog: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val getDate = DateTime()
            .withYear(year)
            .withMonthOfYear(monthOfYear + 1)
            .withDayOfMonth(dayOfMonth)

        // The branches run in order. A due date before the start is rejected, and so is a due date
        // whose day has already ended. A start date is then accepted on either side of the current
        // due date, and a due date after the start is accepted. An instant exactly equal to the
        // bound matches no branch.
        if (!isGetStartDate && getDate.isBefore(startDateTime)) {
            SnackBar.make(
                v,
                LocaleProvider.getString("Due date must be greater than start date"),
                0
            ).show()

        } else if (!isGetStartDate && getDate.endOfDay().isBeforeNow) {
            SnackBar.make(
                v,
                LocaleProvider.getString("Due date at least same as current date"),
                0
            ).show()

        } else if (isGetStartDate && getDate.isBefore(dueDateTime)) {
            // Only the hour and minute are zeroed, so the seconds and milliseconds of the current
            // time remain.
            startDateTime = getDate
                .withHourOfDay(0)
                .withMinuteOfHour(0)
            startDateISO8601 = startDateTime.toString()
            startDate.set(getFormattedDate(startDateTime))

        } else if (isGetStartDate && getDate.isAfter(dueDateTime)) {
            startDateTime = getDate
                .withHourOfDay(0)
                .withMinuteOfHour(0)
            startDateISO8601 = startDateTime.toString()
            startDate.set(getFormattedDate(startDateTime))

            dueDateISO8601 = null
            // A start after the old due date clears the chosen due date, so Apply sends none.
            // dueDateTime moves to the end of the new start day, so later checks compare against
            // it.
            dueDateTime = getDate.endOfDay()
            dueDate.set("")

        } else if (!isGetStartDate && getDate.isAfter(startDateTime)) {
            // Example: with the start at today 00:00, picking tomorrow passes both rejections and
            // sets the due date to the end of tomorrow.
            dueDateTime = getDate.endOfDay()
            dueDateISO8601 = dueDateTime.toString()
            dueDate.set(getFormattedDate(dueDateTime))
        }

    }
}
