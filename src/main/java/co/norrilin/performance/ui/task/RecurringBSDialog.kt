/*
 * A bottom sheet for choosing how a task repeats, built from the task's start and due dates given
 * as ISO 8601 strings. onCreate parses both dates, labels each preset option with the start date
 * moved one period ahead, and routes the option clicks to onClick. onClick publishes a
 * RecurringEvent on RxBus with the shifted start date and an HTML title from
 * getRecurringTitleHtml, then closes the sheet. The custom option instead opens a second dialog
 * with unit and count spinners, which previews the summary and publishes on apply. The companion
 * flag isCustomRecurring is shared by every instance and picks the title form, so it has to hold
 * the right value whenever getRecurringTitleHtml runs.
 */
package co.norrilin.performance.ui.task

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.InverseBindingListener
import android.databinding.adapters.AdapterViewBindingAdapter
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import co.norrilin.performance.R
import co.norrilin.performance.databinding.DialogRecurringCustomBinding
import co.norrilin.performance.databinding.DialogRecurringDefaultBinding
import co.norrilin.performance.event.RecurringEvent
import co.norrilin.performance.ext.fromHtml
import co.norrilin.performance.ext.iso8601toDateTime
import co.norrilin.performance.ext.printToPattern
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.widget.AlertDialogNoFrame
import java.text.ParseException
import java.util.Locale
import org.joda.time.DateTime

/**
 * Implements View.OnClickListener itself so that the five option rows can share one handler. The
 * date strings are kept as given and parsed only when the sheet is created.
 */
class RecurringBSDialog(context: Context, private val startDateIso8601: String, private val dueDateIso8601: String) : BottomSheetDialog(context), View.OnClickListener {
    /**
     * Holds the preset layout. It is assigned in onCreate, and onClick compares the clicked view
     * against its children.
     */
    private lateinit var binding: DialogRecurringDefaultBinding
    /**
     * Parsed start date. Every next occurrence is derived from it by adding whole days, weeks,
     * months or years. onClick and the custom dialog's listeners read it and rely on onCreate
     * having parsed it first.
     */
    private lateinit var startDateTime: DateTime
    /**
     * Parsed due date. It is shifted by the same period as the start date, but it only shows up
     * inside the title text.
     */
    private lateinit var dueDateTime: DateTime
    companion object {
        // Set while the custom dialog previews its summary, which then uses the "Repeat every N ..." form
        private var isCustomRecurring: Boolean = false
        /**
         * Only calls the constructor, and adds no arguments or state.
         */
        fun newInstance(context: Context, startDateIso8601: String, dueDateIso8601: String): RecurringBSDialog {
            return RecurringBSDialog(context, startDateIso8601, dueDateIso8601)
        }
        /**
         * Builds the HTML title for a recurrence. The preset form is the localized unit name
         * followed by the next start and end dates. The custom form reads "Repeat every N unit(s)"
         * with the dates in a grey small font. For example, type "week" with every 2 and the flag
         * set gives the localized words for repeat, every, 2 and week(s). Any type outside day,
         * week, month and year matches no branch and yields null.
         */
        fun getRecurringTitleHtml(nextDateIso8601: String?, nextDateDueDateIso8601: String?, type: String, every: Int): String? {
            try {
                // The pattern ends with a comma, so each printed date is followed by a comma
                // before the next words in the sentence.
                val dateTimeFormatPattern = "MMM dd, yyyy,"
                // A null input makes the safe calls yield null here, and String.format prints a
                // null argument for %s as the text "null".
                val nextDate = nextDateIso8601?.iso8601toDateTime()?.printToPattern(dateTimeFormatPattern)
                val dueDateNextDay = nextDateDueDateIso8601?.iso8601toDateTime()?.printToPattern(dateTimeFormatPattern)
                // This when has no else branch, so an unknown type leaves the try block and
                // reaches the final return null.
                when (type) {
                    "day" -> if (!isCustomRecurring) return String.format(Locale.getDefault(), "%s <br><small>%s %s<br> %s %s</small>", LocaleProvider.getString("Daily"), LocaleProvider.getString("Next occurrence will start on"), nextDate, LocaleProvider.getString("End on").toLowerCase(), dueDateNextDay) else return String.format(Locale.getDefault(), "%s %s %d %s<br><small><font color='#797979'>%s %s %s %s</font></small>", LocaleProvider.getString("Repeat"), LocaleProvider.getString("Every").toLowerCase(), every, LocaleProvider.getString("Day(s)").toLowerCase(), LocaleProvider.getString("Next occurrence will start on"), nextDate, LocaleProvider.getString("End on").toLowerCase(), dueDateNextDay)
                    "week" -> if (!isCustomRecurring) return String.format(Locale.getDefault(), "%s <br><small>%s %s<br> %s %s</small>", LocaleProvider.getString("Weekly"), LocaleProvider.getString("Next occurrence will start on"), nextDate, LocaleProvider.getString("End on").toLowerCase(), dueDateNextDay) else return String.format(Locale.getDefault(), "%s %s %d %s<br><small><font color='#797979'>%s %s %s %s</font></small>", LocaleProvider.getString("Repeat"), LocaleProvider.getString("Every").toLowerCase(), every, LocaleProvider.getString("Week(s)").toLowerCase(), LocaleProvider.getString("Next occurrence will start on"), nextDate, LocaleProvider.getString("End on").toLowerCase(), dueDateNextDay)
                    "month" -> if (!isCustomRecurring) return String.format(Locale.getDefault(), "%s <br><small>%s %s<br> %s %s</small>", LocaleProvider.getString("Monthly"), LocaleProvider.getString("Next occurrence will start on"), nextDate, LocaleProvider.getString("End on").toLowerCase(), dueDateNextDay) else return String.format(Locale.getDefault(), "%s %s %d %s<br><small><font color='#797979'>%s %s %s %s</font></small>", LocaleProvider.getString("Repeat"), LocaleProvider.getString("Every").toLowerCase(), every, LocaleProvider.getString("Month(s)").toLowerCase(), LocaleProvider.getString("Next occurrence will start on"), nextDate, LocaleProvider.getString("End on").toLowerCase(), dueDateNextDay)
                    "year" -> if (!isCustomRecurring) return String.format(Locale.getDefault(), "%s <br><small>%s %s<br> %s %s</small>", LocaleProvider.getString("Yearly"), LocaleProvider.getString("Next occurrence will start on"), nextDate, LocaleProvider.getString("End on").toLowerCase(), dueDateNextDay) else return String.format(Locale.getDefault(), "%s %s %d %s<br><small><font color='#797979'>%s %s %s %s</font></small>", LocaleProvider.getString("Repeat"), LocaleProvider.getString("Every").toLowerCase(), every, LocaleProvider.getString("Year(s)").toLowerCase(), LocaleProvider.getString("Next occurrence will start on"), nextDate, LocaleProvider.getString("End on").toLowerCase(), dueDateNextDay)
                }
            } catch (e: ParseException) {
                // A parse failure is only logged, and the caller then receives null.
                e.printStackTrace()
            }
            // Reached for an unmatched type or after a ParseException. Callers either pass the
            // null on as the event title or, through ?.fromHtml(), leave the summary text null.
            return null
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle.EMPTY)
        // Inflated with no parent and attached later by setContentView, once the labels and
        // listeners are set.
        binding = DataBindingUtil.inflate<DialogRecurringDefaultBinding>(layoutInflater, R.layout.dialog_recurring_default, null, false)
        // Clears the shared flag in case a custom dialog from an earlier sheet left it set to
        // true.
        isCustomRecurring = false
        try {
            startDateTime = startDateIso8601.iso8601toDateTime()
            dueDateTime = dueDateIso8601.iso8601toDateTime()
            // Unlike the title pattern, this one has no trailing comma, because the date sits
            // inside parentheses.
            val dateTimeFormatPattern = "MMM dd, yyyy"
            // Each label previews only the start date advanced by one period. The due date is not
            // shown on these rows.
            val nextDay = startDateTime.plusDays(1).printToPattern(dateTimeFormatPattern)
            val nextWeek = startDateTime.plusWeeks(1).printToPattern(dateTimeFormatPattern)
            val nextMonth = startDateTime.plusMonths(1).printToPattern(dateTimeFormatPattern)
            val nextYear = startDateTime.plusYears(1).printToPattern(dateTimeFormatPattern)
            // With no Locale argument, String.format uses the default locale.
            binding.daily.text = String.format("%s (%s)", LocaleProvider.getString("Daily"), nextDay)
            binding.weekly.text = String.format("%s (%s)", LocaleProvider.getString("Weekly"), nextWeek)
            binding.monthly.text = String.format("%s (%s)", LocaleProvider.getString("Monthly"), nextMonth)
            binding.yearly.text = String.format("%s (%s)", LocaleProvider.getString("Yearly"), nextYear)
        } catch (e: ParseException) {
            // If parsing fails, the rows keep their layout text and both date fields stay
            // unassigned.
            e.printStackTrace()
        }
        // Cancel closes the sheet without sending any event.
        binding.cancel.setOnClickListener(object:View.OnClickListener{ override fun onClick(it: View?) { dismiss() } })
        // All option rows share onClick, which tells them apart by comparing against the binding's
        // views.
        binding.doesNotRepeat.setOnClickListener(this)
        binding.daily.setOnClickListener(this)
        binding.weekly.setOnClickListener(this)
        binding.monthly.setOnClickListener(this)
        binding.yearly.setOnClickListener(this)
        binding.custom.setOnClickListener(this)
        setContentView(binding.root)
    }
    /**
     * Handles every option row. A preset publishes an "active" event with every = 1, the custom
     * row opens the second dialog, and in every case the sheet then closes.
     */
    override fun onClick(v: View) {
        // Resets the flag so that preset titles use the short form, even after a custom count
        // preview set it to true.
        isCustomRecurring = false
        if (v == binding.doesNotRepeat) {
            // A null title with state "deleted" tells listeners that the task no longer repeats.
            RxBus.default.send(RecurringEvent(null, state = "deleted"))
        } else if (v == binding.daily) {
            // Start and due dates shift by the same period, which keeps the task's duration. Only
            // the start date travels in nextDate. The shifted due date appears only inside
            // the title.
            val nextDate = startDateTime.plusDays(1).toString()
            val nextDateDueDate = dueDateTime.plusDays(1).toString()
            val title = getRecurringTitleHtml(nextDate, nextDateDueDate, "day", 1)
            // nextDate is the ISO string produced by DateTime.toString, which is the same form the
            // constructor receives.
            RxBus.default.send(RecurringEvent(title = title, type = "day", every = 1, nextDate = nextDate, state = "active"))
        } else if (v == binding.weekly) {
            val nextDate = startDateTime.plusWeeks(1).toString()
            val nextDateDueDate = dueDateTime.plusWeeks(1).toString()
            val title = getRecurringTitleHtml(nextDate, nextDateDueDate, "week", 1)
            RxBus.default.send(RecurringEvent(title = title, type = "week", every = 1, nextDate = nextDate, state = "active"))
        } else if (v == binding.monthly) {
            // Joda's plusMonths moves to the last valid day when the day of month does not exist,
            // so day 31 plus one month in a 30-day month lands on day 30.
            val nextDate = startDateTime.plusMonths(1).toString()
            val nextDateDueDate = dueDateTime.plusMonths(1).toString()
            val title = getRecurringTitleHtml(nextDate, nextDateDueDate, "month", 1)
            RxBus.default.send(RecurringEvent(title = title, type = "month", every = 1, nextDate = nextDate, state = "active"))
        } else if (v == binding.yearly) {
            // plusYears adjusts a leap day the same way, falling back to the 28th in a non-leap
            // year.
            val nextDate = startDateTime.plusYears(1).toString()
            val nextDateDueDate = dueDateTime.plusYears(1).toString()
            val title = getRecurringTitleHtml(nextDate, nextDateDueDate, "year", 1)
            RxBus.default.send(RecurringEvent(title = title, type = "year", every = 1, nextDate = nextDate, state = "active"))
        } else if (v == binding.custom) {
            // The custom dialog takes its context from the clicked view and stays open after this
            // sheet closes below.
            showCustom(v)
        }
        // Runs after every branch, including custom, so the sheet never stays open behind the
        // custom dialog.
        dismiss()
    }
    /**
     * Builds and shows the custom dialog. It has a unit spinner, a count spinner from 1 to 30, and
     * a summary line. Each spinner change redraws the summary, and apply publishes an event with
     * the chosen count.
     */
    private fun showCustom(v: View) {
        // This local binding shadows the class field, so inside this method binding refers to the
        // custom layout.
        val binding = DataBindingUtil.inflate<DialogRecurringCustomBinding>(LayoutInflater.from(v.context), R.layout.dialog_recurring_custom, null, false)
        // The order here matters. Positions 0 to 3 map to day, week, month and year in the unit
        // listener below.
        val recurringItems = ArrayList<String>().apply {
            add(LocaleProvider.getString("Daily"))
            add(LocaleProvider.getString("Weekly"))
            add(LocaleProvider.getString("Monthly"))
            add(LocaleProvider.getString("Yearly"))
        }
        val recurringSpinnerAdapter = ArrayAdapter(v.context, R.layout.item_spinner_recurring, recurringItems)
        // Matches position 0, the item the unit spinner starts on.
        binding.countUnit.text = LocaleProvider.getString("Day")
        binding.recurringSpinner.adapter = recurringSpinnerAdapter
        // Wraps three callbacks in the data binding listener. Only item selection does any work,
        // and the nothing-selected and inverse-binding callbacks are left empty.
        binding.recurringSpinner.setOnItemSelectedListener(AdapterViewBindingAdapter.OnItemSelectedComponentListener(object : AdapterViewBindingAdapter.OnItemSelected {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                var type = "day"
                var nextDate: String? = null
                var nextDateDueDate: String? = null
                // Reads the count spinner's current item. Its items are the strings "1" to "30",
                // so every is between 1 and 30.
                val every = binding.countSpinner.selectedItem.toString().toInt()
                // Updates the unit label and shifts both dates by every units. This listener
                // leaves isCustomRecurring unchanged, while the count listener sets it to true.
                // For example, position 2 with count 3 moves both dates three months ahead.
                when (position) {
                    0 -> {
                        binding.countUnit.text = LocaleProvider.getString("Day")
                        type = "day"
                        nextDate = startDateTime.plusDays(every).toString()
                        nextDateDueDate = dueDateTime.plusDays(every).toString()
                    }
                    1 -> {
                        binding.countUnit.text = LocaleProvider.getString("Week")
                        type = "week"
                        nextDate = startDateTime.plusWeeks(every).toString()
                        nextDateDueDate = dueDateTime.plusWeeks(every).toString()
                    }
                    2 -> {
                        binding.countUnit.text = LocaleProvider.getString("Month")
                        type = "month"
                        nextDate = startDateTime.plusMonths(every).toString()
                        nextDateDueDate = dueDateTime.plusMonths(every).toString()
                    }
                    3 -> {
                        binding.countUnit.text = LocaleProvider.getString("Year")
                        type = "year"
                        nextDate = startDateTime.plusYears(every).toString()
                        nextDateDueDate = dueDateTime.plusYears(every).toString()
                    }
                }
                // Renders the HTML. If the title is null, the safe call sets the summary text to
                // null.
                binding.summary.text = getRecurringTitleHtml(nextDate, nextDateDueDate, type, every)?.fromHtml()
            }
        }, object : AdapterViewBindingAdapter.OnNothingSelected { override fun onNothingSelected(parent: AdapterView<*>?) {} }, object : InverseBindingListener { override fun onChange() {} }))
        // Gives counts 1 to 30 as strings, so position p holds the value p + 1.
        val countItems = (1..30).map { it.toString() }
        binding.countSpinner.adapter = ArrayAdapter(v.context, R.layout.item_spinner_recurring, countItems)
        binding.countSpinner.setOnItemSelectedListener(AdapterViewBindingAdapter.OnItemSelectedComponentListener(object : AdapterViewBindingAdapter.OnItemSelected {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Unlike the unit listener, this one chooses the unit by comparing the displayed
                // text with the same localized labels used to fill the spinner.
                val recurringUnit = binding.recurringSpinner.selectedItem.toString()
                val every = binding.countSpinner.selectedItem.toString().toInt()
                // Switches the summary to the "Repeat every N" form. It stays true until apply
                // clears it, or until onCreate or onClick resets it.
                isCustomRecurring = true
                if (recurringUnit == LocaleProvider.getString("Daily")) {
                    binding.summary.text = getRecurringTitleHtml(startDateTime.plusDays(every).toString(), dueDateTime.plusDays(every).toString(), "day", every)?.fromHtml()
                } else if (recurringUnit == LocaleProvider.getString("Weekly")) {
                    binding.summary.text = getRecurringTitleHtml(startDateTime.plusWeeks(every).toString(), dueDateTime.plusWeeks(every).toString(), "week", every)?.fromHtml()
                } else if (recurringUnit == LocaleProvider.getString("Monthly")) {
                    binding.summary.text = getRecurringTitleHtml(startDateTime.plusMonths(every).toString(), dueDateTime.plusMonths(every).toString(), "month", every)?.fromHtml()
                } else if (recurringUnit == LocaleProvider.getString("Yearly")) {
                    binding.summary.text = getRecurringTitleHtml(startDateTime.plusYears(every).toString(), dueDateTime.plusYears(every).toString(), "year", every)?.fromHtml()
                }
            }
        }, object : AdapterViewBindingAdapter.OnNothingSelected { override fun onNothingSelected(parent: AdapterView<*>?) {} }, object : InverseBindingListener { override fun onChange() {} }))
        // The custom layout is shown inside AlertDialogNoFrame, separate from the bottom sheet.
        val alertDialog = AlertDialogNoFrame.newInstance(v.context, binding.root)
        // Closes only the custom dialog and publishes nothing.
        binding.cancel.setOnClickListener(object : View.OnClickListener { override fun onClick(it: View?) { alertDialog.dismiss() } })
        binding.apply.setOnClickListener(object : View.OnClickListener { override fun onClick(it: View?) {
            // Both spinners are read at tap time, so the event reflects whatever is showing when
            // apply is tapped.
            val recurringUnit = binding.recurringSpinner.selectedItem.toString()
            val every = binding.countSpinner.selectedItem.toString().toInt()
            // Set while building the title, so the published title uses the "Repeat every N ..."
            // form with the chosen count, and cleared again afterwards.
            isCustomRecurring = true
            if (recurringUnit == LocaleProvider.getString("Daily")) {
                val nextDate = startDateTime.plusDays(every).toString()
                val nextDateDueDate = dueDateTime.plusDays(every).toString()
                val title = getRecurringTitleHtml(nextDate, nextDateDueDate, "day", every)
                // For example, weekly with count 2 sends a nextDate two weeks after the start,
                // with every = 2 and type "week".
                RxBus.default.send(RecurringEvent(title = title, type = "day", every = every, nextDate = nextDate, state = "active"))
            } else if (recurringUnit == LocaleProvider.getString("Weekly")) {
                val nextDate = startDateTime.plusWeeks(every).toString()
                val nextDateDueDate = dueDateTime.plusWeeks(every).toString()
                val title = getRecurringTitleHtml(nextDate, nextDateDueDate, "week", every)
                RxBus.default.send(RecurringEvent(title = title, type = "week", every = every, nextDate = nextDate, state = "active"))
            } else if (recurringUnit == LocaleProvider.getString("Monthly")) {
                val nextDate = startDateTime.plusMonths(every).toString()
                val nextDateDueDate = dueDateTime.plusMonths(every).toString()
                val title = getRecurringTitleHtml(nextDate, nextDateDueDate, "month", every)
                RxBus.default.send(RecurringEvent(title = title, type = "month", every = every, nextDate = nextDate, state = "active"))
            } else if (recurringUnit == LocaleProvider.getString("Yearly")) {
                val nextDate = startDateTime.plusYears(every).toString()
                val nextDateDueDate = dueDateTime.plusYears(every).toString()
                val title = getRecurringTitleHtml(nextDate, nextDateDueDate, "year", every)
                RxBus.default.send(RecurringEvent(title = title, type = "year", every = every, nextDate = nextDate, state = "active"))
            }
            isCustomRecurring = false
            alertDialog.dismiss()
        }})
        // Shown only after all listeners are attached, so the first selection callbacks can
        // already update the summary.
        alertDialog.show()
    }
}
