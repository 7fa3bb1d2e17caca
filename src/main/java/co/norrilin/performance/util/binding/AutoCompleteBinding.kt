/*
 * Data-binding adapters that fill an AutoCompleteTextView or a MultiAutoCompleteTextView with
 * SimpleDropdownItem suggestions and report what the user picks. The position of a tapped row
 * indexes the bound list to find the item. That item's id goes to the IntListener, and in the
 * single-line view its title also goes to the StringListener; the dropdown is then closed. Every
 * attribute is optional, so an unbound listener does nothing.
 */
package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.MultiAutoCompleteTextView
import co.norrilin.performance.models.item.SimpleDropdownItem
import co.norrilin.performance.ui.SimpleDropdownAdapter
import co.norrilin.performance.util.listener.IntListener
import co.norrilin.performance.util.listener.StringListener

object AutoCompleteBinding {
    @JvmStatic
    @BindingAdapter(requireAll = false,
        value = ["autoCompleteItems", "onItemClick", "onTitleClick"])
    fun setLabelDropdown(view: AutoCompleteTextView, list: ArrayList<SimpleDropdownItem>?, runnable: IntListener?, stringListener: StringListener?) {
        val adapter = SimpleDropdownAdapter(view.context, list)
        view.setAdapter(adapter)
        // Position i is used directly as an index into list, so the rows must match the list
        // order. A null list only closes the dropdown.
        view.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            list?.get(i)?.let {item ->
                runnable?.listen(item.id)
                stringListener?.listen(item.title)
            }
            view.dismissDropDown()
        }

        // A tap opens the dropdown without the user having to type any text first.
        view.setOnClickListener {
            view.showDropDown()
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false,
        value = ["multiAutoCompleteItems", "onItemClick"])
    fun setLabelDropdown(view: MultiAutoCompleteTextView, list: ArrayList<SimpleDropdownItem>?, runnable: IntListener?) {
        val adapter = SimpleDropdownAdapter(view.context, list)
        view.setAdapter(adapter)
        // CommaTokenizer lets the user enter several picks, separated by commas.
        view.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        // The dropdown opens when the field gains focus, not when it is clicked.
        view.setOnFocusChangeListener(View.OnFocusChangeListener { _, b ->
            if (b) {
                view.showDropDown()
            }
        })
        view.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            list?.get(i)?.let{item ->
                runnable?.listen(item.id)
            }
            view.dismissDropDown()
        }
    }
}
