/*
 * Holds the personal and average figures as observable strings for a bound layout; the three
 * setters fill only the average fields, each prefixed with the avg label.
 */
package co.norrilin.performance.viewmodel.user.profile

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

import java.util.Locale

class ItemProfileScoreV2ViewMode : ViewModel() {
    val type = ObservableField<String>()
    val personalScore = ObservableField<String>()
    val personalTaskCount = ObservableField<String>()
    val personalManDays = ObservableField<String>()
    val averageScore = ObservableField<String>()
    val averageTaskCount = ObservableField<String>()
    val averageManDays = ObservableField<String>()

    private val avgString = "avg."

    fun setAvgScore(score: Double = 0.0) {
        // Uses two decimals in the device locale, so 3.456 becomes "avg. 3.46", or "avg. 3,46" in
        // a comma-decimal locale.
        val s = String.format(Locale.getDefault(), "%.2f", score)
        averageScore.set("$avgString $s")
    }

    fun setAvgTaskCount(count: Long = 0L) {
        averageTaskCount.set("$avgString $count")
    }

    fun setAvgMandays(manDays: Long = 0L) {
        averageManDays.set("$avgString $manDays")
    }

}
