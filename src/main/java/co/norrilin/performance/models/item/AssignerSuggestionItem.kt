/*
 * Models one row of an assigner suggestion list, either a user or a header chosen by viewType.
 * Rows are filled by chaining infix setters that each return this, while the properties stay
 * read-only from outside. Unlike the assignee row, it has no group, checkbox or click state, and
 * only withDivider ignores null.
 */
package co.norrilin.performance.models.item

import java.io.Serializable

class AssignerSuggestionItem(@ViewType val viewType: Int) : Serializable {
    companion object {
        /**
         * The numbering differs from AssigneeSuggestionItem, where 1 is a group and 2 a header, so
         * the two types' constants are not interchangeable.
         */
        const val TYPE_USER = 0
        const val TYPE_HEADER = 1
    }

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
    var withDivider = false
        private set
    var taskCount: Int? = null
        private set
    var userProfileUrl: String? = null
        private set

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

    infix fun setUserProfileUrl(userProfileUrl: String?) = apply {
        this.userProfileUrl = userProfileUrl
    }

    infix fun setTaskCount(taskCount: Int?) = apply {
        this.taskCount = taskCount
    }

    infix fun setWithDivider(withDivider: Boolean?) = apply {
        withDivider?.let { this.withDivider = it }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ViewType
}
