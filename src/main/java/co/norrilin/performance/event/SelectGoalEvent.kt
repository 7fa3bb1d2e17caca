package co.norrilin.performance.event

import co.norrilin.performance.viewmodel.goal.ItemGoalViewModel

/**
 * Defaults to null, so an argument-free event carries no goal.
 */
class SelectGoalEvent(
        val itemGoalViewModel: ItemGoalViewModel? = null
)
