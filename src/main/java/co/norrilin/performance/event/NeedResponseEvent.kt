package co.norrilin.performance.event

/**
 * Carries nothing; the lists of objectives waiting for a response reload on it.
 */
class NeedResponseEvent
