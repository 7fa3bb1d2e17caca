/*
 * Carries the list of views that a tutorial step targets.
 */
package co.norrilin.performance.event

import android.view.View

class TutorialEvent(val targetViews: List<View>)
