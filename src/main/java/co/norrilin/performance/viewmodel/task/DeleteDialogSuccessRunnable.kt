/*
 * Set as the toast's success listener. It calls the view model's optional onLogicDone and then
 * posts DataUpdateEvent(true) on the default RxBus.
 */
package co.norrilin.performance.viewmodel.task

import co.norrilin.performance.event.DataUpdateEvent
import co.norrilin.performance.util.RxBus

internal class DeleteDialogSuccessRunnable(private val owner: DeleteDialogClickListener) : Runnable {

    override fun run() {
        owner.viewModel.onLogicDone?.invoke()
        RxBus.default.send(DataUpdateEvent(true))
    }
}
