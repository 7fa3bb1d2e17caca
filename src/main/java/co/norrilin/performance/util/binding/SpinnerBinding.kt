/*
 * Fills an AppCompatSpinner from a list of dropdown items through one binding adapter: it shows
 * only the item titles, applies an optional starting selection by position or by title, and passes
 * each user selection to two optional listeners as the item's id and its title. Each call rebuilds
 * both the adapter and the selection listener.
 */
package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.databinding.InverseBindingListener
import android.databinding.adapters.AdapterViewBindingAdapter
import android.support.v7.widget.AppCompatSpinner
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import co.norrilin.performance.models.item.SimpleDropdownItem
import co.norrilin.performance.util.listener.IntListener
import co.norrilin.performance.util.listener.StringListener

object SpinnerBinding {
    @JvmStatic
    @BindingAdapter(value = ["spinnerItems", "onItemClick", "onItemClickDescription", "selectionPosition", "selectionItem"], requireAll = false)
    fun setSpinnerItem(spinner: AppCompatSpinner, items: ArrayList<SimpleDropdownItem>?,
                       intListener: IntListener?, stringListener: StringListener?,
                       selection: Int?, selectionItem: String?) {
        // Null titles are skipped, so the adapter holds only the non-null titles, in list order.
        val strings: ArrayList<String> = arrayListOf()
        items?.forEach {
            it.title?.let {
                strings.add(it)
            }
        }

        val adapter = ArrayAdapter<String>(spinner.context, android.R.layout.simple_spinner_dropdown_item, strings)
        spinner.adapter = adapter

        // Both selections need a non-null items list. When both are given, the title match below
        // runs last and wins.
        if (selection != null && items != null) {
            spinner.setSelection(selection)
        }

        if (!selectionItem.isNullOrBlank() && items != null) {
            spinner.setSelection(adapter.getPosition(selectionItem))
        }

        spinner.onItemSelectedListener = AdapterViewBindingAdapter.OnItemSelectedComponentListener(object: AdapterViewBindingAdapter.OnItemSelected {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The selected position indexes straight into items. With a null items list, both
                // listeners receive null.
                intListener?.listen(items?.get(position)?.id)
                stringListener?.listen(items?.get(position)?.title)
            }
        }, object: AdapterViewBindingAdapter.OnNothingSelected {
            override fun onNothingSelected(it: AdapterView<*>?) {

            }
        }, object: InverseBindingListener {
            override fun onChange() {

            }
        })

    }


}
