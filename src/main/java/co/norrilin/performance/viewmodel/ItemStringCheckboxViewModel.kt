/*
 * Backs a list row that has a text and a checkbox, with the text size, padding and divider set
 * when the row is built. isChecked is the single source of truth: a row click toggles it, a
 * checkbox click copies the box's own state, and every emission that RxUtil.toObservable gives for
 * it is forwarded to onCheckedListener. The setters return this so that a row can be built in one
 * chained expression.
 */
package co.norrilin.performance.viewmodel

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.support.v7.widget.AppCompatCheckBox
import android.view.View

import co.norrilin.performance.util.RxUtil
import co.norrilin.performance.util.listener.BoolListener

class ItemStringCheckboxViewModel(stringSize:Int = 16, withPadding: Boolean = true, withDivider: Boolean = true) : ViewModel() {
    var string: ObservableField<String> = ObservableField()
    var stringSize: ObservableInt = ObservableInt(stringSize)
    var isChecked: ObservableBoolean = ObservableBoolean()
    var withPadding: ObservableBoolean = ObservableBoolean(withPadding)
    var withDivider: ObservableBoolean = ObservableBoolean(withDivider)
    private var onCheckedListener: BoolListener? = null

    init {
        // The listener is read at each emission, so one set after construction still receives
        // later changes.
        RxUtil.toObservable(isChecked).subscribe({
            onCheckedListener?.listen(it)
        },{
            it.printStackTrace()
        })
    }

    fun setOnCheckedListener(onCheckedListener: BoolListener) {
        this.onCheckedListener = onCheckedListener
    }

    fun setString(string: String): ItemStringCheckboxViewModel {
        this.string.set(string)
        return this
    }

    fun setIsChecked(isChecked: Boolean): ItemStringCheckboxViewModel {
        this.isChecked.set(isChecked)
        return this
    }

    fun onClick(view: View) {
        isChecked.set(!isChecked.get())
    }

    /**
     * This copies the box's current state rather than toggling, because the checkbox has already
     * changed itself.
     */
    fun onClickCheckBox(v: View) {
        val cb = v as AppCompatCheckBox
        isChecked.set(cb.isChecked)
    }
}
