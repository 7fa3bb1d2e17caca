/*
 * Serializable model of a user group: id, name, description, visibility, a member name and the
 * list of member users. Each setter stores its value and returns this, so a group is built by
 * chaining; three of the setters are also infix.
 */
package co.norrilin.performance.models.item

import java.io.Serializable

class UserGroupItem : Serializable {

    var groupId: Int? = null
        private set
    var groupName: String? = null
        private set
    var description: String? = null
        private set
    var visibility: String? = null
        private set
    var groupMemberName: String? = null
        private set
    /**
     * The list reference is kept as passed, so later changes the caller makes to that list also
     * show up here.
     */
    var users: ArrayList<UserItem>? = null
        private set

    /**
     * Declared infix, so a caller can write item setGroupId 5 and keep chaining from the returned
     * instance.
     */
    infix fun setGroupId(groupId: Int?): UserGroupItem {
        this.groupId = groupId
        return this
    }

    infix fun setGroupName(groupName: String?): UserGroupItem {
        this.groupName = groupName
        return this
    }

    infix fun setGroupMemberName(groupMemberName: String?): UserGroupItem {
        this.groupMemberName = groupMemberName
        return this
    }

    /**
     * Not infix, unlike the three setters above, so it must be called with a dot and parentheses.
     */
    fun setDescription(description: String?): UserGroupItem {
        this.description = description
        return this
    }

    fun setVisibility(visibility: String?): UserGroupItem {
        this.visibility = visibility
        return this
    }

    fun setUsers(users: ArrayList<UserItem>?): UserGroupItem {
        this.users = users
        return this
    }
}
