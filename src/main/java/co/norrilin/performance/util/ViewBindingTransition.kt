package co.norrilin.performance.util

import android.databinding.OnRebindCallback
import android.databinding.ViewDataBinding
import android.support.transition.TransitionManager
import android.view.ViewGroup

/**
 * Animates the layout changes of each rebind: before the binding applies its changes, a delayed
 * transition starts on the binding's root.
 */
class ViewBindingTransition : OnRebindCallback<ViewDataBinding>() {

    override fun onPreBind(binding: ViewDataBinding): Boolean {
        (binding.root as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
        return true
    }
}
