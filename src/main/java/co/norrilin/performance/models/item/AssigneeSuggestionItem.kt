/*
 * Models one row of an assignee suggestion list, where viewType marks the row as a user, a group
 * or a header. Callers build a row by chaining the infix setters, each of which returns the same
 * instance, e.g. AssigneeSuggestionItem(TYPE_USER) setUserId 5 setName n. The public properties
 * can be read from outside but only changed through those setters. Group data lives in a private
 * UserGroupItem and is read back through derived getters.
 */
package co.norrilin.performance.models.item

import java.io.Serializable

class AssigneeSuggestionItem(@ViewType val viewType: Int) : Serializable {
    companion object {
        /**
         * These are the values meant for viewType; the ViewType annotation is source-only and does
         * not itself reject other integers.
         */
        const val TYPE_USER = 0
        const val TYPE_GROUP = 1
        const val TYPE_HEADER = 2
    }

    /**
     * This is created eagerly, so the group getters and setters never have to handle a missing
     * holder.
     */
    private val userGroupItem = UserGroupItem()
    var headerName: String? = null
        private set
    var userId: Int? = null
        private set
    var role: String? = null
        private set
    var email: String? = null
        private set
    var name: String? = null
        private set
    var isChecked = false
        private set
    var checkable = false
        private set
    var clickable = false
        private set
    var withDivider = false
        private set
    var managerId: Int? = null
        private set
    var managerName: String? = null
        private set
    var managerProfileUrl: String? = null
        private set
    var userProfileUrl: String? = null
        private set
    var taskCount: Int? = null
        private set

    val groupId: Int?
        get() = userGroupItem.groupId

    /**
     * Returns an empty string when no group name was set, so a view can bind it without a null
     * check.
     */
    val groupName: String
        get() = userGroupItem.groupName ?: ""

    val groupMember: String
        get() = userGroupItem.groupMemberName ?: ""

    infix fun setUserId(userId: Int?) = apply {
        this.userId = userId
    }

    infix fun setHeaderName(headerName: String?) = apply {
        this.headerName = headerName
    }

    infix fun setEmail(email: String?) = apply {
        this.email = email
    }

    infix fun setName(name: String?) = apply {
        this.name = name
    }

    infix fun setRole(role: String?) = apply {
        this.role = role
    }

    infix fun setGroupId(groupId: Int?) = apply {
        userGroupItem setGroupId groupId
    }

    /**
     * A null name is skipped rather than passed on, so a group name set earlier survives;
     * setGroupMember behaves the same way.
     */
    infix fun setGroupName(groupName: String?) = apply {
        groupName?.let { userGroupItem setGroupName it }
    }

    infix fun setGroupMember(groupMember: String?) = apply {
        groupMember?.let { userGroupItem setGroupMemberName it }
    }

    /**
     * Null keeps the previous value, so unlike the plain setters, passing null cannot reset a flag
     * to false; every Boolean setter here follows this rule.
     */
    infix fun setChecked(checked: Boolean?) = apply {
        checked?.let { isChecked = it }
    }

    infix fun setCheckable(checkable: Boolean?) = apply {
        checkable?.let { this.checkable = checkable }
    }

    infix fun setManagerId(managerId: Int?) = apply {
        this.managerId = managerId
    }

    infix fun setManagerName(managerName: String?) = apply {
        this.managerName = managerName
    }

    infix fun setManagerProfileUrl(managerProfileUrl: String?) = apply {
        this.managerProfileUrl = managerProfileUrl
    }

    infix fun setTaskCount(taskCount: Int?) = apply {
        this.taskCount = taskCount
    }

    infix fun setClickable(clickable: Boolean?) = apply {
        clickable?.let { this.clickable = it }
    }

    infix fun setWithDivider(withDivider: Boolean?) = apply {
        withDivider?.let { this.withDivider = it }
    }

    infix fun setUserProfileUrl(userProfileUrl: String?) = apply {
        this.userProfileUrl = userProfileUrl
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewType
}
