/*
 * A private Timer extension that wraps a lambda in a TimerTask and runs it once after delay
 * milliseconds. It passes the task to the lambda and returns it, so the task can be cancelled.
 */
@file:JvmName("TimerUtilKt")

package co.norrilin.performance.util

import java.util.Timer
import java.util.TimerTask

private fun Timer.schedule(delay: Long, action: (TimerTask) -> Unit): TimerTask {
    val task = object : TimerTask() {
        override fun run() = action.invoke(this)
    }
    this.schedule(task, delay)
    return task
}
