/*
 * RxJava error handler that prints the throwable's stack trace and does nothing else.
 */
package co.norrilin.performance.viewmodel.task

import io.reactivex.functions.Consumer

internal object InitAttrSubscriptionErrorLogger4 : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
