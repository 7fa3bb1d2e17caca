package co.norrilin.performance.event

/**
 * Carries one yes/no answer; the receiver decides what it means.
 */
class BooleanEvent(
        val isTrue: Boolean
)
