/*
 * Wraps one optional string payload, which is null when none is given.
 */
package co.norrilin.performance.event

class StringEvent(
    val string: String? = null
)
