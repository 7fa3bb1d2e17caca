/*
 * Plain Kotlin function value that prints a throwable's stack trace and nothing more.
 */
package co.norrilin.performance.viewmodel.task

internal object InitMetricErrorPrinter : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
