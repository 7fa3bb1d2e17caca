/*
 * Holds the state of the home task filter (a year dropdown, an "All time" choice and one of Annual
 * or Q1 to Q4) and turns the chosen year and period into startDate and dueDate. Saved choices from
 * PrefShareUtil seed the year and the period flags. Picking a year goes through
 * filterByListenerDescription, and toggling a period flag goes through its subscription in init.
 * Both paths set quarterPeriod before calling initDate, which reads filterPeriod, quarterPeriod
 * and filterBySelected, so those must be current before the call.
 */
package co.norrilin.performance.viewmodel.task

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import co.norrilin.performance.models.item.SimpleDropdownItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.util.DateUtil
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxUtil
import co.norrilin.performance.util.listener.StringListener

import io.reactivex.functions.Consumer

import org.joda.time.DateTime

/**
 * Filter home task view model
 */
class FilterHomeTaskViewModel : ViewModel() {

    var isStatusContainerVisible = ObservableBoolean()

    /**
     * Callback for the year dropdown; it is assigned at the end of init, after the period
     * subscriptions and the year list exist.
     */
    val filterByListenerDescription: StringListener
    lateinit var filterByList: ObservableArrayList<SimpleDropdownItem>
    var filterBySelected: ObservableField<String>

    /**
     * True when the saved year is a specific year, false when it is "All time"; initDate yields no
     * dates while it is false.
     */
    var filterPeriod = ObservableBoolean(PrefShareUtil.getHomeFilterYear() != LocaleProvider.getString("All time"))

    var filterAnnual = ObservableBoolean(PrefShareUtil.getHomeFilterPeriod() == LocaleProvider.getString("Annual"))
    var filterQ1 = ObservableBoolean(PrefShareUtil.getHomeFilterPeriod() == LocaleProvider.getString("Q1"))
    var filterQ2 = ObservableBoolean(PrefShareUtil.getHomeFilterPeriod() == LocaleProvider.getString("Q2"))
    var filterQ3 = ObservableBoolean(PrefShareUtil.getHomeFilterPeriod() == LocaleProvider.getString("Q3"))
    var filterQ4 = ObservableBoolean(PrefShareUtil.getHomeFilterPeriod() == LocaleProvider.getString("Q4"))

    /**
     * Localized label of the chosen period, or null when none is chosen or the year is "All time";
     * initDate matches on it.
     */
    var quarterPeriod: String? = null
        set(value) {
            field = value
        }

    /**
     * Both stay null until initDate sees a specific year together with a period.
     */
    var startDate: String? = null
    var dueDate: String? = null

    init {

        // Seeded from the saved year; initDate parses this text as the year, for example "2020".
        filterBySelected = ObservableField(PrefShareUtil.getHomeFilterYear())

        // On a true emission the period label is stored before initDate runs, so the dates follow
        // the new choice; a false emission leaves quarterPeriod unchanged.
        RxUtil.toObservable(filterAnnual)
                .subscribe(Consumer<Boolean> { isAnnual ->
                    if (isAnnual) {
                        this.quarterPeriod = LocaleProvider.getString("Annual")
                        initDate()
                    }
                    filterAnnual.set(isAnnual!!)
                }, Consumer<Throwable> { it.printStackTrace() })

        RxUtil.toObservable(filterQ1)
                .subscribe(Consumer<Boolean> { isQ1 ->
                    if (isQ1) {
                        quarterPeriod = LocaleProvider.getString("Q1")
                        initDate()
                    }

                    filterQ1.set(isQ1!!)
                }, Consumer<Throwable>{ it.printStackTrace() })

        RxUtil.toObservable(filterQ2)
                .subscribe(Consumer<Boolean> { isQ2 ->
                    if (isQ2) {
                        quarterPeriod = LocaleProvider.getString("Q2")
                        initDate()
                    }
                    filterQ2.set(isQ2!!)
                }, Consumer<Throwable>{ it.printStackTrace() })

        RxUtil.toObservable(filterQ3)
                .subscribe(Consumer<Boolean> { isQ3 ->
                    if (isQ3) {
                        quarterPeriod = LocaleProvider.getString("Q3")
                        initDate()
                    }

                    filterQ3.set(isQ3!!)
                }, Consumer<Throwable>{ it.printStackTrace() })

        RxUtil.toObservable(filterQ4)
                .subscribe(Consumer<Boolean> { isQ4 ->
                    if (isQ4) {
                        quarterPeriod = LocaleProvider.getString("Q4")
                        initDate()
                    }
                    filterQ4.set(isQ4!!)
                }, Consumer<Throwable>{ it.printStackTrace() })

        initSortByList()

        filterByListenerDescription = object : StringListener {
            override fun listen(id: String?) {
                filterBySelected.set(id)

                // Choosing "All time" clears the period, so the next specific year falls back to
                // Annual.
                if (id == LocaleProvider.getString("All time")) {
                    quarterPeriod = null
                    filterPeriod.set(false)
                } else {
                    filterPeriod.set(true)

                    // Defaults a newly chosen year to the whole year when no period has been
                    // picked.
                    if (quarterPeriod == null) {
                        filterAnnual.set(true)
                        quarterPeriod = LocaleProvider.getString("Annual")
                    }
                }

                // Runs on every year pick, so choosing "All time" resets both dates to null.
                initDate()
            }
        }
    }

    /**
     * Builds the dropdown: "All time" with id 1, then years counting down from the current year,
     * stopping after five years or below 2016. In 2019 this gives 2019 to 2016 with ids 2 to 5; in
     * 2025 it gives 2025 to 2021 with ids 2 to 6.
     */
    private fun initSortByList() {
        filterByList = ObservableArrayList()
        filterByList.add(SimpleDropdownItem().setId(1).setTitle(LocaleProvider.getString("All time")))

        var id = 1
        var count = 0
        var maxCount = 5

        val dateTime = DateTime.now()
        var start = dateTime.year

        while (start >= 2016) {
            count++
            if (count > maxCount) break

            filterByList.add(SimpleDropdownItem().setId(++id).setTitle(start.toString()))
            start--
        }
    }

    private fun initDate() {
        // Matches on localized labels, so quarterPeriod must hold the same LocaleProvider strings.
        // A year of "All time" (filterPeriod false) gives no dates, since it does not parse as an
        // integer.
        when (if (filterPeriod.get()) quarterPeriod else null) {
            LocaleProvider.getString("Annual") -> {
                // With year "2020" and Annual, the range runs from 2020, month 1, day 1 to 2020,
                // month 12, day 31; each quarter below uses its own first and last month and day.
                startDate = DateUtil.onSetIsoStartDate(Integer.parseInt(filterBySelected.get()), 1, 1)
                dueDate = DateUtil.onSetIsoDueDate(Integer.parseInt(filterBySelected.get()), 12, 31)
            }
            LocaleProvider.getString("Q1") -> {
                startDate = DateUtil.onSetIsoStartDate(Integer.parseInt(filterBySelected.get()), 1, 1)
                dueDate = DateUtil.onSetIsoDueDate(Integer.parseInt(filterBySelected.get()), 3, 31)
            }
            LocaleProvider.getString("Q2") -> {
                startDate = DateUtil.onSetIsoStartDate(Integer.parseInt(filterBySelected.get()), 4, 1)
                dueDate = DateUtil.onSetIsoDueDate(Integer.parseInt(filterBySelected.get()), 6, 30)
            }
            LocaleProvider.getString("Q3") -> {
                startDate = DateUtil.onSetIsoStartDate(Integer.parseInt(filterBySelected.get()), 7, 1)
                dueDate = DateUtil.onSetIsoDueDate(Integer.parseInt(filterBySelected.get()), 9, 30)
            }
            LocaleProvider.getString("Q4") -> {
                startDate = DateUtil.onSetIsoStartDate(Integer.parseInt(filterBySelected.get()), 10, 1)
                dueDate = DateUtil.onSetIsoDueDate(Integer.parseInt(filterBySelected.get()), 12, 31)
            }
            else -> {
                startDate = null
                dueDate = null
            }
        }
    }
}
