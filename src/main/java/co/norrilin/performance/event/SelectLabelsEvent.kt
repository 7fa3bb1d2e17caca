/*
 * Carries chosen label strings, defaulting to a new empty list for each event.
 */
package co.norrilin.performance.event

import java.util.ArrayList

class SelectLabelsEvent(
        val labels: ArrayList<String> = arrayListOf()
)
