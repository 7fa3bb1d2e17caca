/*
 * Carries a chosen metric: unit id, description, initial and target values as strings, and
 * roll-up.
 */
package co.norrilin.performance.event

class SelectMetricEvent(
        val unitId: Int? = null,
        val metricDescription: String? = null,
        val initialValue: String? = null,
        val targetValue: String? = null,
        val rollUp: String? = null
)
