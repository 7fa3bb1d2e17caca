/*
 * Data binding adapters that push progress, color and speed into a MetricProgressBar; each applies
 * a non-null value and then calls updateView, while a null value changes nothing.
 */
package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.graphics.Color
import co.norrilin.performance.widget.MetricProgressBar

object MetricProgressBarBinding {

  @BindingAdapter("progress")
  @JvmStatic
  fun setProgress(view: MetricProgressBar, progress: Float?) {
    progress?.let {
      // Values above 1 are capped at 1; lower values, including negatives, pass through.
      view.setMaximumPercentage(if (progress > 1f) 1f else progress)
      view.updateView()
    }
  }

  @BindingAdapter("progressColor")
  @JvmStatic
  fun setProgressColor(view: MetricProgressBar, hexColor: String?) {
    if (!hexColor.isNullOrBlank()) {
      // A missing '#' is prefixed, so 'FF0000' is parsed as '#FF0000'.
      if (hexColor?.contains("#") == true) {
        view.setProgressColor(Color.parseColor(hexColor))
      } else {
        view.setProgressColor(Color.parseColor("#$hexColor"))
      }
      view.updateView()
    }
  }

  @BindingAdapter("progressSpeed")
  @JvmStatic
  fun setProgress(view: MetricProgressBar, progressSpeed: Int?) {
    progressSpeed?.let {
      view.setSpeed(progressSpeed)
      view.updateView()
    }
  }

}
