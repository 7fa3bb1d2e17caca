/*
 * Binds a RecyclerView's adapter from a layout attribute and marks its size as independent of
 * adapter contents; null detaches the adapter.
 */
package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView

object RecyclerViewBinding {

  @BindingAdapter("recyclerAdapter")
  @JvmStatic
  fun bindAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
    recyclerView.setHasFixedSize(true)
    recyclerView.adapter = adapter
  }
}
