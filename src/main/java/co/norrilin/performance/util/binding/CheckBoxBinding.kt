/*
 * Binding adapter that forwards each checked change of a CheckBox to a BoolListener and applies
 * setChecked when that attribute is bound.
 */
package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.widget.CheckBox
import co.norrilin.performance.util.listener.BoolListener

object CheckBoxBinding {
    @JvmStatic
    @BindingAdapter(requireAll = false,
        value = ["onCheckBoxChecked", "setChecked"])
    fun bindOnCheck(view: CheckBox, listener: BoolListener?, checked: Boolean?) {
        view.setOnCheckedChangeListener { _, b -> listener?.listen(b) }
        // The listener is attached first, so applying checked here also notifies it whenever the
        // state actually changes.
        checked?.also{
            view.isChecked = it
        }
    }
}
