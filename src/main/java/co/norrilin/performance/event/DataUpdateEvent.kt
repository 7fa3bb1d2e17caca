/*
 * Signals changed data; the deleted-objective flag defaults to false.
 */
package co.norrilin.performance.event

class DataUpdateEvent(
    val isDeletedObjective: Boolean = false
) {
}
