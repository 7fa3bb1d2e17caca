package co.norrilin.performance.event

/**
 * Carries nothing: the home filter settings are already stored when it is sent.
 */
class HomeApplyFilterEvent
