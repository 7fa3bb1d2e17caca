/*
 * Builds dropdown items and checkbox view models from plain string lists, one per input string and
 * in input order.
 */
package co.norrilin.performance.modelhandler

import co.norrilin.performance.models.item.SimpleDropdownItem
import co.norrilin.performance.viewmodel.ItemStringCheckboxViewModel

object StringModelHandler {
	fun convertStringsToDropdown(strings: ArrayList<String>): ArrayList<SimpleDropdownItem> {
		val destination = ArrayList<SimpleDropdownItem>()
		for (item in strings) {
			destination.add(SimpleDropdownItem().setTitle(item))
		}
		return destination
	}

	fun convertStringsCheckbox(strings: ArrayList<String>, checkedStrings:ArrayList<String>): ArrayList<ItemStringCheckboxViewModel> {
		val destination = ArrayList<ItemStringCheckboxViewModel>()
		for (item in strings) {
			val viewModel = ItemStringCheckboxViewModel().setString(item)
			// Matching uses equals, so strings in checkedStrings that are absent from strings are
			// ignored, and each duplicate in strings gets its own checked item.
			if(checkedStrings.contains(item)){
				viewModel.isChecked.set(true)
			}
			destination.add(viewModel)
		}
		return destination
	}
}
