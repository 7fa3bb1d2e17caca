package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.os.Build
import android.widget.SeekBar
import co.norrilin.performance.ext.isNumber

object SeekBarBinding {
  /**
   * These flags live on the object, so every SeekBar bound here shares them.
   */
  private var isOnSeek: Boolean = false
  private var isProgressSet: Boolean = false
  @BindingAdapter(value = ["seekBarProgressStr", "seekBarListener"], requireAll = false)
  @JvmStatic
  fun bindSeekBar(view: SeekBar, progress: String?, weight: ((progress: Int) -> Unit)?) {
    progress?.let {
      if (!isOnSeek) {
        // Marks the next onProgressChanged as programmatic, so it is not reported back through
        // weight.
        isProgressSet = true
        if (it.isBlank() || !it.isNumber()) {
          view.progress = 0
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          view.setProgress(it.toInt(), true)
        } else {
          view.progress = it.toInt()
        }
      }
      // A value arriving right after a user drag is not re-applied, and the flag resets for the
      // next one.
      isOnSeek = false
    }
    view.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        isOnSeek = true
        if (!isProgressSet) {
          weight?.invoke(progress)
        }
        isProgressSet = false
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {
      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // The final position is always reported on release.
        weight?.invoke(seekBar?.progress ?: 0)
      }
    })
  }
}
