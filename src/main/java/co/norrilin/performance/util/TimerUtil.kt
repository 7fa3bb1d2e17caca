/*
 * Debounces work: each call cancels the pending timer and schedules the runnable after the delay,
 * default 300 milliseconds.
 */
package co.norrilin.performance.util

import java.util.Timer
import kotlin.concurrent.timerTask

object TimerUtil {

    private var timer = Timer()

    fun scheduleCanceler(delay: Long = 300, runnable: Runnable = Runnable { }) {
        timer.cancel()
        timer = Timer()
        timer.schedule(timerTask {
            runnable.run()
        }, delay)
    }

}
