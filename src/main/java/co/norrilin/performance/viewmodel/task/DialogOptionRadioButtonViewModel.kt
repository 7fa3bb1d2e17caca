package co.norrilin.performance.viewmodel.task

import co.norrilin.performance.models.Response.ObjectiveCategoryModel
import co.norrilin.performance.util.listener.ObjectiveCategoryListener

/**
 * The option dialog's state: its title, the options with the one currently chosen, and the
 * listener told of the option clicked.
 */
class DialogOptionRadioButtonViewModel(
        val title: String,
        val selectedOption: ObjectiveCategoryModel?,
        val options: ArrayList<ObjectiveCategoryModel>,
        val listener: ObjectiveCategoryListener)
