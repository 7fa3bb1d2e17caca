package co.norrilin.performance.event

/**
 * Carries nothing; the receiving form starts over.
 */
class ResetEvent
