/*
 * Data binding adapters pass layout attributes to a SwipeRefreshLayout: its spinner colours, its
 * refresh listener and whether pulling is enabled.
 */
package co.norrilin.performance.util.binding

import android.databinding.BindingAdapter
import android.support.v4.widget.SwipeRefreshLayout

object SwipeRefreshBinding {

    /**
     * Colour resource ids of the progress spinner; null leaves the current colours.
     */
    @BindingAdapter("colorSchemeResources")
    @JvmStatic
    fun bindColorSchemeResources(view: SwipeRefreshLayout, colorResIds: IntArray?) {
        // An empty array is skipped like null, leaving the existing colours.
        if (colorResIds != null && colorResIds.isNotEmpty()) {
            view.setColorSchemeResources(*colorResIds)
        }
    }

    @BindingAdapter("onRefreshListener")
    @JvmStatic
    fun bindOnRefreshListener(view: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?) {
        // A null listener is passed on and replaces any listener set before.
        view.setOnRefreshListener(listener)
    }

    /**
     * Turns pull-to-refresh on or off.
     */
    @BindingAdapter("swipeEnabled")
    @JvmStatic
    fun bindEnabled(view: SwipeRefreshLayout, enabled: Boolean) {
        view.isEnabled = enabled
    }
}
