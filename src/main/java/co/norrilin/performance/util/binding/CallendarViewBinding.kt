/*
 * Data-binding adapter that configures a MaterialCalendarView from optional attributes. Dates are
 * passed in as strings parsed by Joda DateTime.parse, and they are reported back as DateTime
 * strings.
 */
package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import co.norrilin.performance.util.listener.StringListener
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.joda.time.DateTime

object CallendarViewBinding {
    @JvmStatic
    @BindingAdapter(requireAll = false,
        value = ["dynamicHeightEnable", "minDate", "maxDate", "selectedDate", "onDateChangedListener"])
    fun bindUserProfileStack(
        view: MaterialCalendarView,
        dynamicHeight: Boolean= true,
        minDate: String?=null,
        maxDate: String?=null,
        selectedDate: String?=null,
        stringListener: StringListener?=null
    ) {
        view.setDynamicHeightEnabled(dynamicHeight)
        // The listener is set only when one is bound. It fires only for selections, not
        // deselections, and passes the date as DateTime.toString(), which gives an ISO 8601 string
        // with an offset.
        stringListener?.let { it ->
            view.setOnDateChangedListener { _, date, selected ->
                if (selected) {
                    it.listen(DateTime(date.date).toString())
                }
            }
        }
        // The minimum and maximum dates each go through their own state edit and commit. An
        // unparseable string throws from DateTime.parse.
        minDate?.let{ view.state().edit()
            .setMinimumDate(DateTime.parse(minDate).toDate())
            .commit()
        }

        maxDate?.let{ view.state().edit()
            .setMaximumDate(DateTime.parse(maxDate).toDate())
            .commit()
        }

        selectedDate?.let{ view.setSelectedDate(DateTime.parse(selectedDate).toDate()) }
    }
}
