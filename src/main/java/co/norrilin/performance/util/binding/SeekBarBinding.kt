/*
 * Data binding adapter that sets a SeekBar from a numeric string and reports progress back through
 * a callback without echoing its own values. isProgressSet, shared by all bars, silences the
 * callback during a programmatic set; seekingBars marks a changed bar so the next bound value is
 * skipped once.
 */
package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.os.Build
import android.widget.SeekBar
import co.norrilin.performance.ext.isNumber
import java.util.WeakHashMap

object SeekBarBinding {
  /**
   * The seek state is kept per SeekBar; isProgressSet is only true while a value is being set.
   */
  private var isProgressSet: Boolean = false
  private val seekingBars = WeakHashMap<SeekBar, Boolean>()
  @BindingAdapter(value = ["seekBarProgressStr", "seekBarListener"], requireAll = false)
  @JvmStatic
  fun bindSeekBar(view: SeekBar, progress: String?, weight: ((progress: Int) -> Unit)?) {
    progress?.let {
      if (seekingBars[view] != true) {
        isProgressSet = true
        // Blank or non-numeric strings reset the bar to 0; a null string leaves progress
        // untouched, but the listener is still replaced.
        if (it.isBlank() || !it.isNumber()) {
          view.progress = 0
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          view.setProgress(it.toInt(), true)
        } else {
          view.progress = it.toInt()
        }
        isProgressSet = false
      }
      seekingBars.remove(view)
    }
    view.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        seekingBars[view] = true
        if (!isProgressSet) {
          weight?.invoke(progress)
        }
        isProgressSet = false
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {
      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // The final position is reported again when the touch ends, or 0 if seekBar is null.
        weight?.invoke(seekBar?.progress ?: 0)
      }
    })
  }
}
