/*
 * Carries one non-null user group; Java serialization also needs UserGroupItem to be Serializable.
 */
package co.norrilin.performance.event

import co.norrilin.performance.models.item.UserGroupItem

import java.io.Serializable

class UserGroupEvent(
        val userGroup: UserGroupItem
) : Serializable {
}
