/*
 * Holds the state of a start-date and due-date picker as observable fields for data binding,
 * keeping each date both as text in the "MMMM dd, yyyy" pattern and as its ISO 8601 string. The
 * start, due and parent-due setters all run initMinDueDate, which makes the start date the due
 * date's lower bound and uses the parent due date as the upper bound for both dates.
 * onClickStartDate and onClickDueDate switch which picker is visible, so one shows at a time.
 */
package co.norrilin.performance.viewmodel

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import co.norrilin.performance.ext.endOfDay
import co.norrilin.performance.ext.printToPattern
import co.norrilin.performance.ext.startOfDay
import co.norrilin.performance.util.listener.StringListener
import org.joda.time.DateTime

class DatePickerViewModel : ViewModel() {
  private val pattern = "MMMM dd, yyyy"
  /**
   * A new instance spans today: the start is today's start of day and the due date is today's end
   * of day.
   */
  val startDate = ObservableField(DateTime.now().startOfDay().printToPattern(pattern))
  val showStartDate = ObservableBoolean(false)
  val startDateIso8601 = ObservableField(DateTime.now().startOfDay().toString())
  val dueDate = ObservableField(DateTime.now().endOfDay().printToPattern(pattern))
  val showDueDate = ObservableBoolean(true)
  val dueDateIso8601 = ObservableField(DateTime.now().endOfDay().toString())
  val minStartDateIso8601 = ObservableField<String>()
  val minDueDateIso8601 = ObservableField(DateTime.now().endOfDay().toString())
  val maxStartDateIso8601 = ObservableField<String>()
  val maxDueDateIso8601 = ObservableField<String>()
  val tomorrow = ObservableField(DateTime.now().plusDays(1).endOfDay().printToPattern(pattern))
  val nextWeek = ObservableField(DateTime.now().plusWeeks(1).endOfDay().printToPattern(pattern))
  val nextMonth = ObservableField(DateTime.now().plusMonths(1).endOfDay().printToPattern(pattern))
  /**
   * Only initMinDueDate copies this into the max fields, so the upper bounds stay empty until
   * setParentDueDate has stored a value.
   */
  private var parentDueDateIso8601 : String? = null

  val onStartDateChange: StringListener = object : StringListener {
    override fun listen(date: String?) {
      setStartDate(date)
    }
  }

  val onDueDateChange: StringListener = object : StringListener {
    override fun listen(date: String?) {
      setDueDate(date)
    }
  }

  var onClickTomorrow: View.OnClickListener = object : View.OnClickListener {
    override fun onClick(view: View?) {
    }
  }

  var onClickNextWeek: View.OnClickListener = object : View.OnClickListener {
    override fun onClick(view: View?) {
    }
  }

  var onClickNextMonth: View.OnClickListener = object : View.OnClickListener {
    override fun onClick(view: View?) {
    }
  }

  fun setStartDate(iso8601: String?) {
    iso8601 ?: return
    // Only the display text is moved to start of day, while startDateIso8601 keeps the input
    // unchanged, so it may carry a time of day; a malformed string makes DateTime.parse throw.
    startDate.set(DateTime.parse(iso8601).startOfDay().printToPattern(pattern))
    startDateIso8601.set(iso8601)
    initMinDueDate()
  }

  fun setDueDate(iso8601: String?) {
    iso8601 ?: return
    dueDate.set(DateTime.parse(iso8601).endOfDay().printToPattern(pattern))
    dueDateIso8601.set(iso8601)
    initMinDueDate()
  }

  fun setParentStartDate(iso8601: String?) {
    iso8601 ?: return
    minStartDateIso8601.set(iso8601)
  }

  fun setParentDueDate(iso8601: String?) {
    iso8601 ?: return
    parentDueDateIso8601 = iso8601
    initMinDueDate()
  }

  // Keeps the due date from falling before the start date and applies the parent's due date as upper bound.
  private fun initMinDueDate() {
    minDueDateIso8601.set(startDateIso8601.get())
    if (parentDueDateIso8601 != null) {
      maxStartDateIso8601.set(parentDueDateIso8601)
      maxDueDateIso8601.set(parentDueDateIso8601)
    }
    // For example, if the due date is the end of one day and the start is moved to the next day's
    // start, dueDateIso8601 takes that start value while dueDate shows the same calendar day.
    if (DateTime.parse(dueDateIso8601.get()).isBefore(DateTime.parse(minDueDateIso8601.get()))) {
      dueDate.set(DateTime.parse(minDueDateIso8601.get()).endOfDay().printToPattern(pattern))
      dueDateIso8601.set(minDueDateIso8601.get())
    }
  }

  fun onClickStartDate() {
    showStartDate.set(true)
    showDueDate.set(false)
  }

  fun onClickDueDate() {
    showStartDate.set(false)
    showDueDate.set(true)
  }
}
