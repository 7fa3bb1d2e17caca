/*
 * Carries the picked task row's view model, which may be null.
 */
package co.norrilin.performance.event

import co.norrilin.performance.viewmodel.task.ItemTaskViewModel

class SelectTaskEvent(
        val itemTaskViewModel: ItemTaskViewModel? = null
)
