/*
 * Adapts a Kotlin function to RxJava's Consumer by forwarding each accepted value unchanged.
 */
package co.norrilin.performance.viewmodel.task

import io.reactivex.functions.Consumer

internal class ConsumerFunctionAdapter(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
