/*
 * Holds the observable state behind a profile filter: an all-time switch, a period switch, annual
 * and quarter choices, and a year dropdown. In init each switch is turned into an Rx stream. When
 * a switch becomes true, its handler stores a period label from LocaleProvider, calls initDate to
 * turn the selected year and period into start and end timestamps, and posts a ProfileFilterEvent
 * on RxBus. The all-time switch instead posts an event whose fields are all null. updateFilter
 * restores a saved state by rebuilding the year list, setting the dropdown position and clearing
 * the all-time switch when a period is given.
 */
package co.norrilin.performance.viewmodel.user.profile

import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableInt

import co.norrilin.performance.event.ProfileFilterEvent
import co.norrilin.performance.models.item.SimpleDropdownItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.RxUtil
import co.norrilin.performance.util.listener.IntListener
import co.norrilin.performance.util.listener.StringListener

import org.joda.time.DateTime

/**
 * quarterPeriod holds the localized period label that initDate compares against, and yearIdTemp is
 * the dropdown position that updateFilter restores.
 */
class ItemProfileFilterViewModel(
        private var quarterPeriod: String? = null,
        private var yearIdTemp: Int? = null) {

    /**
     * Starts true, so no period is selected until one of the other switches is set or updateFilter
     * supplies a period.
     */
    var filterAllTime: ObservableBoolean = ObservableBoolean(true)
    var filterPeriod: ObservableBoolean = ObservableBoolean()
    var filterAnnual: ObservableBoolean = ObservableBoolean()
    var filterQ1: ObservableBoolean = ObservableBoolean()
    var filterQ2: ObservableBoolean = ObservableBoolean()
    var filterQ3: ObservableBoolean = ObservableBoolean()
    var filterQ4: ObservableBoolean = ObservableBoolean()
    /**
     * Each item's id equals its position in the list, so filterByPosition can be sent as the
     * year's index.
     */
    var filterByList = ObservableArrayList<SimpleDropdownItem>()
    var filterByPosition: ObservableInt = ObservableInt()

    /**
     * The selected year as text, parsed with toInt in initDate; it stays null until the dropdown
     * reports a title or initDate fills in the current year.
     */
    private var filterBySelected: String? = null
    /**
     * Counts description callbacks that arrive while a period is set; only the second one posts an
     * event.
     */
    private var isCountLoading = 0
    private var isFirstOpen = true
    private var isFromFilterPeriod = false
    private var startDate: String? = null
    private var dueDate: String? = null

    val filterByListenerDescription: StringListener
    var filterByListener: IntListener

    init {
        RxUtil.toObservable(filterAllTime)
                .subscribe({
                    // The first value this handler sees only clears isFirstOpen; each later true
                    // value posts an event with no dates, period or position.
                    if (it && !isFirstOpen) {
                        RxBus.`default`.send(ProfileFilterEvent(null, null, null, null))
                    }
                    isFirstOpen = false
                }, Throwable::printStackTrace)

        RxUtil.toObservable(filterPeriod)
                .subscribe({
                    if (it) {
                        // The label comes from LocaleProvider so it matches the same lookups in
                        // initDate's comparisons.
                        quarterPeriod = LocaleProvider.getString("Annual")
                        initDate()
                        RxBus.`default`.send(ProfileFilterEvent(startDate,
                                dueDate, quarterPeriod, filterByPosition.get()))
                        // The flag must be set before filterAnnual changes, so the annual handler
                        // sees it and does not send a second event for the same selection. The
                        // quarter handlers are the ones that clear it again.
                        isFromFilterPeriod = true
                        filterAnnual.set(true)
                    }
                }, Throwable::printStackTrace)

        RxUtil.toObservable(filterAnnual)
                .subscribe({
                    // Skips the event when the period switch has just set this flag, because that
                    // handler already posted one.
                    if (it && !isFromFilterPeriod) {
                        quarterPeriod = LocaleProvider.getString("Annual")
                        initDate()
                        RxBus.`default`.send(ProfileFilterEvent(startDate,
                                dueDate, quarterPeriod, filterByPosition.get()))
                        isFromFilterPeriod = false
                    }
                }, Throwable::printStackTrace)

        // Each quarter handler clears isFromFilterPeriod, so a later direct pick of Annual posts
        // its own event.
        RxUtil.toObservable(filterQ1)
                .subscribe({
                    if (it) {
                        quarterPeriod = LocaleProvider.getString("Q1")
                        initDate()
                        RxBus.`default`.send(ProfileFilterEvent(startDate,
                                dueDate, quarterPeriod, filterByPosition.get()))
                        isFromFilterPeriod = false
                    }
                }, Throwable::printStackTrace)
        RxUtil.toObservable(filterQ2)
                .subscribe({
                    if (it) {
                        quarterPeriod = LocaleProvider.getString("Q2")
                        initDate()
                        RxBus.`default`.send(ProfileFilterEvent(startDate,
                                dueDate, quarterPeriod, filterByPosition.get()))
                        isFromFilterPeriod = false
                    }
                }, Throwable::printStackTrace)
        RxUtil.toObservable(filterQ3)
                .subscribe({
                    if (it) {
                        quarterPeriod = LocaleProvider.getString("Q3")
                        initDate()
                        RxBus.`default`.send(ProfileFilterEvent(startDate,
                                dueDate, quarterPeriod, filterByPosition.get()))
                        isFromFilterPeriod = false
                    }
                }, Throwable::printStackTrace)
        RxUtil.toObservable(filterQ4)
                .subscribe({
                    if (it) {
                        quarterPeriod = LocaleProvider.getString("Q4")
                        initDate()

                        RxBus.`default`.send(ProfileFilterEvent(startDate,
                                dueDate, quarterPeriod, filterByPosition.get()))
                        isFromFilterPeriod = false
                    }
                }, Throwable::printStackTrace)

        // Receives the chosen year's title text and recomputes the dates for the current period.
        filterByListenerDescription = StringListener({
            filterBySelected = it
            initDate()

            // Only the second selection callback with a period set sends an event
            if (quarterPeriod != null && ++isCountLoading == 2) {
                RxBus.`default`.send(ProfileFilterEvent(startDate,
                        dueDate, quarterPeriod, filterByPosition.get()))
            }
        })

        // Only records the position; no event is posted here. A null position is ignored.
        filterByListener = IntListener({
            it?.let { filterByPosition.set(it) }
        })
    }

    /**
     * The year list is rebuilt before the position is set, and filterAllTime is cleared last,
     * after the new period and year are in place.
     */
    private fun initFilter() {
        initSortByList()
        initYearFilterTemp()
        initQuarterPeriod()
    }

    /**
     * Passing null for quarterPeriod leaves filterAllTime as it is and resets the dropdown to
     * position 0, the current year.
     */
    fun updateFilter(quarterPeriod: String? = null, yearIdTemp: Int? = null) {
        this.quarterPeriod = quarterPeriod
        this.yearIdTemp = yearIdTemp

        initFilter()
    }

    private fun initQuarterPeriod() {
        quarterPeriod?.let { filterAllTime.set(false) }
    }

    /**
     * For example, yearIdTemp 2 selects the third entry, two years before the current one.
     */
    private fun initYearFilterTemp() {
        if (yearIdTemp != null) {
            filterByPosition.set(yearIdTemp ?: -1)
        }
        else {
            filterByPosition.set(0)
        }
    }

    // Lists years from the current one back to 2016, at most five entries
    private fun initSortByList() {
        // Cleared first so that repeated updateFilter calls do not duplicate entries.
        filterByList.clear()
        var i = 0
        var index = 0
        var year = DateTime.now().year
        // Ids run 0, 1, 2 and so on while the years count down from the current one, so id 0 is
        // always the current year.
        while (year >= 2016) {
            index++
            if (index <= 5) {

                filterByList.add(SimpleDropdownItem()
                        .setId(i)
                        .setTitle(year.toString()))
                i++
                year--
            } else break
        }
    }

    private fun onSetIsoStartDate(year: Int, monthOfYear: Int, dayOfMonth: Int): String {
        // The month is set before the day so that a day such as 31 is checked against the target
        // month. Otherwise it would be checked against the current month, where it may not exist.
        // Hour, minute, second and millisecond are zeroed for the start of the day.
        return DateTime()
                .withYear(year)
                .withMonthOfYear(monthOfYear)
                .withDayOfMonth(dayOfMonth)
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
                .toString()
    }

    /**
     * Ends the range at 23:59:59 of the given day. The month is set before the day for the same
     * reason as in onSetIsoStartDate.
     */
    private fun onSetIsoDueDate(year: Int, monthOfYear: Int, dayOfMonth: Int): String {
        return DateTime()
                .withYear(year)
                .withMonthOfYear(monthOfYear)
                .withDayOfMonth(dayOfMonth)
                .withHourOfDay(23)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
                .toString()
    }

    /**
     * Falls back to the current year when none has been chosen. If no period is set, startDate and
     * dueDate keep their old values.
     */
    private fun initDate() {
        if (filterBySelected == null) {
            filterBySelected = DateTime.now().year.toString()
        }

        // For year Y and period Q2 this gives a start of Y-04-01 at 00:00:00.000 and a due date of
        // Y-06-30 at 23:59:59, both as Joda ISO strings with the zone offset.
        if (filterBySelected != null && quarterPeriod != null) {
            when {
                // Passing false to equals makes the comparison case-sensitive. A label that
                // matches none of the five branches leaves the previous dates unchanged.
                quarterPeriod.equals(LocaleProvider.getString("Annual"), false) -> {
                    this.startDate = onSetIsoStartDate(filterBySelected!!.toInt(), 1, 1)
                    this.dueDate = onSetIsoDueDate(filterBySelected!!.toInt(), 12, 31)
                }
                quarterPeriod.equals(LocaleProvider.getString("Q1"), false) -> {
                    this.startDate = onSetIsoStartDate(filterBySelected!!.toInt(), 1, 1)
                    this.dueDate = onSetIsoDueDate(filterBySelected!!.toInt(), 3, 31)
                }
                quarterPeriod.equals(LocaleProvider.getString("Q2"), false) -> {
                    this.startDate = onSetIsoStartDate(filterBySelected!!.toInt(), 4, 1)
                    this.dueDate = onSetIsoDueDate(filterBySelected!!.toInt(), 6, 30)
                }

                quarterPeriod.equals(LocaleProvider.getString("Q3"), false) -> {
                    this.startDate = onSetIsoStartDate(filterBySelected!!.toInt(), 7, 1)
                    this.dueDate = onSetIsoDueDate(filterBySelected!!.toInt(), 9, 30)
                }

                quarterPeriod.equals(LocaleProvider.getString("Q4"), false) -> {
                    this.startDate = onSetIsoStartDate(filterBySelected!!.toInt(), 10, 1)
                    this.dueDate = onSetIsoDueDate(filterBySelected!!.toInt(), 12, 31)
                }
            }
        }
    }
}
