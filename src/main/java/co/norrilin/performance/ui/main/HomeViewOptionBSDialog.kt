/*
 * Lets the user choose which of three groups, reviewed, completed and others, the home screen
 * shows, and keeps the choices in PrefShareUtil. onCreateView sets up each check box listener
 * first and only then loads the saved values, so loading a checked value also recolors that box
 * and the Done button. Done stores all three values, reports them to AnalyticProvider and posts a
 * DataUpdateEvent on RxBus before it closes the sheet. Cancel closes it without storing anything,
 * and Done is dimmed and ignored while no box is checked.
 */
package co.norrilin.performance.ui.main

import android.os.Bundle
import android.databinding.DataBindingUtil
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.databinding.DialogHomeViewOptionBinding
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus

class HomeViewOptionBSDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, and the listeners and onChangeCheckBox read it, so nothing may use it
     * before the view is created.
     */
    lateinit var binding: DialogHomeViewOptionBinding

    companion object {
        /**
         * Attaches an empty argument bundle, because the dialog reads no arguments and takes all
         * its state from the preferences.
         */
        fun newInstance(): HomeViewOptionBSDialog {
            val args = Bundle()
            val fragment = HomeViewOptionBSDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_home_view_option, container, false)

        // Each box shows accent text while checked and primary text while unchecked, then checks
        // again whether Done can be used.
        binding.cbShowReviewed.setOnCheckedChangeListener({ buttonView, isChecked ->
            if (isChecked) {
                binding.cbShowReviewed.setTextColor(ContextCompat.getColor(buttonView.context, R.color.colorAccent))
            } else {
                binding.cbShowReviewed.setTextColor(ContextCompat.getColor(buttonView.context, R.color.textColorPrimary))
            }
            onChangeCheckBox()
        })

        binding.cbShowOthers.setOnCheckedChangeListener({ buttonView, isChecked ->
            if (isChecked) {
                binding.cbShowOthers.setTextColor(ContextCompat.getColor(buttonView.context, R.color.colorAccent))
            } else {
                binding.cbShowOthers.setTextColor(ContextCompat.getColor(buttonView.context, R.color.textColorPrimary))
            }
            onChangeCheckBox()
        })

        binding.cbShowCompleted.setOnCheckedChangeListener({ buttonView, isChecked ->
            if (isChecked) {
                binding.cbShowCompleted.setTextColor(ContextCompat.getColor(buttonView.context, R.color.colorAccent))
            } else {
                binding.cbShowCompleted.setTextColor(ContextCompat.getColor(buttonView.context, R.color.textColorPrimary))
            }
            onChangeCheckBox()
        })

        // A listener fires only when the state changes, so a value loaded as false leaves that box
        // and Done in the layout's own colors.
        binding.cbShowReviewed.isChecked = PrefShareUtil.isHomeShowReviewed()
        binding.cbShowCompleted.isChecked = PrefShareUtil.isHomeShowCompleted()
        binding.cbShowOthers.isChecked = PrefShareUtil.isHomeShowOthers()

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.done.setOnClickListener {
            // With all boxes unchecked the click is ignored and the sheet stays open, which
            // matches the dimmed Done color.
            if (!binding.cbShowCompleted.isChecked && !binding.cbShowReviewed.isChecked && !binding.cbShowOthers.isChecked) {
                return@setOnClickListener
            }
            AnalyticProvider.trackViewOption(binding.cbShowReviewed.isChecked, binding.cbShowCompleted.isChecked, binding.cbShowOthers.isChecked)
            PrefShareUtil.setHomeShowCompleted(binding.cbShowCompleted.isChecked)
            PrefShareUtil.setHomeShowReviewed(binding.cbShowReviewed.isChecked)
            PrefShareUtil.setHomeShowOthers(binding.cbShowOthers.isChecked)
            // Sent after the three values are stored, so a receiver that reads the preferences
            // finds the new choices.
            RxBus.default.send(DataUpdateEvent())
            dismiss()
        }

        return binding.root
    }

    private fun onChangeCheckBox() {
        // Done gets the accent color when at least one box is checked and the divider color when
        // none is. The null check on context skips the recolor once the fragment is detached.
        if (binding.cbShowCompleted.isChecked || binding.cbShowReviewed.isChecked || binding.cbShowOthers.isChecked) {
            context?.let { context -> binding.done.setTextColor(ContextCompat.getColor(context, R.color.colorAccent)) }
        } else {
            context?.let { context -> binding.done.setTextColor(ContextCompat.getColor(context, R.color.dividerColor)) }
        }
    }
}
