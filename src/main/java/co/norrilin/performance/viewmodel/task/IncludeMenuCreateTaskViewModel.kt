/*
 * Holds the five click listeners and the observable flags bound to the create task menu: one state
 * flag per menu item, two enable flags and three visibility flags. The item and enable flags start
 * false and the visibility flags start true, so every item is shown but starts off.
 */
package co.norrilin.performance.viewmodel.task

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.view.View

/**
 * View model create task include menu
 */

class IncludeMenuCreateTaskViewModel(
    val onClickMetric: View.OnClickListener,
    val onClickParent: View.OnClickListener,
    val onClickLabel: android.view.View.OnClickListener,
    val onClickFollower: android.view.View.OnClickListener,
    val onClickSave: android.view.View.OnClickListener
) : ViewModel(){

    // ** ** ** ** ** ** ** ** ** ** ** **
    // Enable
    // ** ** ** ** ** ** ** ** ** ** ** **
    var metric = ObservableBoolean(false)
    var parent = ObservableBoolean(false)
    var label = ObservableBoolean(false)
    var follower = ObservableBoolean(false)
    var save = ObservableBoolean(false)

    // ** ** ** ** ** ** ** ** ** ** ** **
    // Enabling and disabling menu include
    // ** ** ** ** ** ** ** ** ** ** ** **
    val enableAlignment = ObservableBoolean(false)
    /**
     * Enabling is tracked only for alignment and follower.
     */
    val enableFollower = ObservableBoolean(false)

    // ** ** ** ** ** ** ** ** ** ** ** **
    // Show Hide Menu Include
    // ** ** ** ** ** ** ** ** ** ** ** **
    val showFollower = ObservableBoolean(true)
    val showLabel = ObservableBoolean(true)
    val showAlignment = ObservableBoolean(true)
}
