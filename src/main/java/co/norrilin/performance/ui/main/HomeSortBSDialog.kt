/*
 * Bottom sheet that lets the user pick the sort order for the home list. It starts with the order
 * saved in PrefShareUtil. Choices are held in shortBy until Done, which saves the choice and posts
 * a DataUpdateEvent so that subscribers such as HomePersonalFragment reload. Opening, cancelling
 * and applying are each reported to AnalyticProvider.
 */
package co.norrilin.performance.ui.main

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.norrilin.performance.R
import co.norrilin.performance.analytic.AnalyticProvider
import co.norrilin.performance.databinding.DialogHomeShortBinding
import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus

class HomeSortBSDialog : BottomSheetDialogFragment() {
    /**
     * Label of the selected order. It is set from preferences when the view is built and then
     * updated by the radio group listener.
     */
    private var shortBy: String? = null

    companion object {
        private const val FRAGMENT_NAME = "pageName"

        /**
         * fragmentName is passed only to the open-sorting analytics call.
         */
        fun newInstance(fragmentName:String): HomeSortBSDialog {
            val args = Bundle()
            args.putString(FRAGMENT_NAME, fragmentName)

            val fragment = HomeSortBSDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: DialogHomeShortBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_home_short, container, false)

        val fragmentName = arguments?.getString(FRAGMENT_NAME)

        // An unknown or missing saved value falls back to "Due Date". The radio buttons are
        // checked before the listener is attached, so shortBy is set here directly.
        when(PrefShareUtil.getHomeShortBy()) {
            "Newest" -> {
                binding.shortGroup.check(R.id.shortNewest)
                shortBy = "Newest"
            }

            "Oldest" -> {
                binding.shortGroup.check(R.id.shortOldest)
                shortBy = "Oldest"
            }

            "A - Z" -> {
                binding.shortGroup.check(R.id.shortAZ)
                shortBy = "A - Z"
            }

            "Z - A" -> {
                binding.shortGroup.check(R.id.shortZA)
                shortBy = "Z - A"
            }

            "Due Date" -> {
                binding.shortGroup.check(R.id.shortDueDate)
                shortBy = "Due Date"
            }

            else -> {
                binding.shortGroup.check(R.id.shortDueDate)
                shortBy = "Due Date"
            }
        }

        // Sorting selected when the dialog was opened
        val currentSelected = shortBy?.toLowerCase().also { AnalyticProvider.trackOpenSorting(fragmentName,it) }

        // - Cancel
        binding.cancel.setOnClickListener {
            AnalyticProvider.trackCancelSorting()
            // Cancel leaves the saved preference unchanged.
            dismiss()
        }

        // - Done
        binding.done.setOnClickListener {
            // The first argument is the lowercased order from when the sheet opened, and the
            // second is the current label as it is written, e.g. "a - z" and "Newest".
            AnalyticProvider.trackApplySorting(currentSelected, shortBy ?: "")

            PrefShareUtil.putHomeShortBy(shortBy ?: "")
            // Subscribers such as HomePersonalFragment react to this event by refreshing from the
            // first page.
            RxBus.getDefault().send(DataUpdateEvent())
            dismiss()
        }

        // Listener
        binding.shortGroup.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                // Any other checked id leaves shortBy as it is.
                R.id.shortNewest -> shortBy = "Newest"
                R.id.shortOldest -> shortBy = "Oldest"
                R.id.shortDueDate -> shortBy = "Due Date"
                R.id.shortAZ -> shortBy = "A - Z"
                R.id.shortZA -> shortBy = "Z - A"
            }
        }

        return binding.root
    }
}
