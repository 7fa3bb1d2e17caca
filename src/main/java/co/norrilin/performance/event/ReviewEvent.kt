package co.norrilin.performance.event

/**
 * Carries nothing; sent once a review has been submitted.
 */
class ReviewEvent
