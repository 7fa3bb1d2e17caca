/*
 * Backs a dialog for changing a task's state. The view model loads the stored states into a
 * dropdown list, records the index of the current state and tracks which state the user picks. A
 * companion binding adapter wires a spinner to that list and applies the initial selection. It
 * also forwards each selected position to the view model's listener, which updates the picked
 * state and whether submitting is enabled. The private adapter renders every row, closed or
 * dropped down, with the state's title and a transformed icon.
 */
package co.norrilin.performance.viewmodel.task

import android.arch.lifecycle.ViewModel
import android.content.Context
import android.databinding.BindingAdapter
import android.databinding.DataBindingUtil
import android.databinding.InverseBindingListener
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.databinding.adapters.AdapterViewBindingAdapter
import android.support.v7.widget.AppCompatSpinner
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ItemSpinnerIconDropdownBinding
import co.norrilin.performance.models.item.SimpleDropdownItem
import co.norrilin.performance.util.ImageTransform
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.listener.IntListener

import com.squareup.picasso.Picasso

import kotlin.jvm.JvmStatic

class DialogUpdateStatusViewModel(currentState: String?) : ViewModel() {

    var comment: ObservableField<String> = ObservableField()
    var status: ObservableArrayList<SimpleDropdownItem> = ObservableArrayList()

    var enableSubmit = ObservableBoolean()
    var onStatesSelected: IntListener

    /**
     * Index of the current state; it stays 0 when currentState is null or matches no stored state.
     */
    var selectionPosition = ObservableInt()
    var stateSelected: String? = null
        private set

    init {
        val states = PrefShareUtil.getStates()
        for (i in states.indices){
            status.add(
                SimpleDropdownItem()
                    .setTitle(states[i].state)
                    .setImageUrl(states[i].stateSmallIconUrl))
            // If several stored states share the current name, the last matching index is kept.
            if(currentState != null && currentState == states[i].state)
                selectionPosition.set(i)
        }

        // Submitting is only allowed when a state other than the current one is picked
        onStatesSelected = IntListener {
            if (it != null) {
                // With the current state at index 2, picking index 0 sets enableSubmit to true and
                // picking 2 sets it to false.
                enableSubmit.set(it != selectionPosition.get())
                // The position indexes states directly, which relies on the spinner list being
                // built from the same states in the same order.
                stateSelected = states[it].state
            }
        }
    }

    companion object {

        /**
         * With requireAll = false, any subset of the three attributes can be bound, and missing
         * ones arrive as null.
         */
        @BindingAdapter(value = ["spinnerStatusItems", "onStatusItemClick", "statusSelectionPosition"],
            requireAll = false)
        @JvmStatic
        fun setStatusItem(spinner: AppCompatSpinner,
                          items: ArrayList<SimpleDropdownItem>?,
                          intListener: IntListener?,
                          selection: Int?) {

            // Every binding call installs a new adapter and listener, and null items produce an
            // empty spinner.
            spinner.adapter = CustomAdapter(spinner.context,
                items?: ArrayList())

            // The selection is applied only when items are present, after the adapter is set so
            // the position exists.
            if(selection != null && items != null)
                spinner.setSelection(selection)

            // Only item selections are forwarded; the nothing-selected and inverse-binding
            // callbacks do nothing.
            spinner.onItemSelectedListener = AdapterViewBindingAdapter.OnItemSelectedComponentListener(
                AdapterViewBindingAdapter.OnItemSelected { _, _, position, _ ->
                    intListener?.listen(position)
                }, AdapterViewBindingAdapter.OnNothingSelected {

                }, InverseBindingListener {

                })
        }

        private class CustomAdapter(context: Context, private val items: ArrayList<SimpleDropdownItem>)
            : ArrayAdapter<SimpleDropdownItem>(
            context, R.layout.item_spinner_icon_dropdown, items) {

            override fun getDropDownView(position : Int, convertView : View?,
                                         parent : ViewGroup): View {
                return getCustomView(position, convertView, parent);
            }

            override fun getView(position : Int, convertView : View?, parent : ViewGroup): View {
                return getCustomView(position, convertView, parent);
            }

            internal fun getCustomView(position : Int, convertView : View?, parent : ViewGroup) : View {
                // convertView is ignored, so each call inflates a new row binding.
                val binding = DataBindingUtil.inflate<ItemSpinnerIconDropdownBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_spinner_icon_dropdown,
                    parent, false)

                binding.text.text = items[position].title

                // The icon loads asynchronously, passes through ImageTransform and is then resized
                // to an ImageTransform.size square and center-cropped.
                Picasso.get()
                    .load(items[position].imageUrl)
                    .transform(ImageTransform())
                    .resize(ImageTransform.size, ImageTransform.size)
                    .centerCrop()
                    .into(binding.image)

                return binding.root;
            }

        }

    }
}
