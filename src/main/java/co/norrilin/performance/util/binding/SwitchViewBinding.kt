/*
 * Binds a SwitchCompat's checked state and reports each checked change to an optional boolean
 * listener.
 */
package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.support.v7.widget.SwitchCompat
import android.widget.CompoundButton

import co.norrilin.performance.util.listener.BoolListener

/**
 * Allows the SwitchView to listen for onchecked change events
 */
object SwitchViewBinding {
    @BindingAdapter(value = ["onSwitchChecked", "setChecked"], requireAll = false)
    @JvmStatic
    fun onSwitch(view: SwitchCompat, listener: BoolListener?, checked: Boolean?) {
        // The listener is set before the state below, so a bound value that differs from the
        // current state also reaches the listener.
        view.setOnCheckedChangeListener { buttonView, b ->
            listener?.listen(b)
        }

        if (checked != null)
            view.isChecked = checked
    }
}
