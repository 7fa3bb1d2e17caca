/*
 * Carries the selected user item, which may be null and has no default.
 */
package co.norrilin.performance.event

import co.norrilin.performance.models.item.UserItem

class SelectUserEvent(
    val user: UserItem?
) {
}
