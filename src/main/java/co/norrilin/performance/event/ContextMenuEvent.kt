/*
 * Carries the view a context menu anchors to and its optional item view model.
 */
package co.norrilin.performance.event

import android.view.View

import co.norrilin.performance.viewmodel.main.ItemHomeTaskViewModel

class ContextMenuEvent(
        val targetView: View,
        val viewModel: ItemHomeTaskViewModel?
)
