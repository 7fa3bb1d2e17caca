/*
 * Builds a team request. The Builder gathers name, description, visibility and memberships through
 * chained setters, and build() hands the Builder to the private constructor, which reads each
 * value once. Later Builder changes do not reach the body, but memberships is the same list object
 * in both, not a copy.
 */
package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * A team to create or change, made with its Builder. Fields left unset are null and not sent.
 */
class UserGroupRequestBody private constructor(builder: Builder) {

    @SerializedName("name")
    val name: String? = builder.name
    @SerializedName("description")
    val description: String? = builder.description
    // "open"
    @SerializedName("visibility")
    val visibility: String? = builder.visibility
    @SerializedName("memberships")
    val memberships: ArrayList<MembershipsRequestBody>? = builder.memberships

    class Builder {
        var name: String? = null
            private set
        var description: String? = null
            private set
        var visibility: String? = null
            private set
        var memberships: ArrayList<MembershipsRequestBody>? = null
            private set

        fun setName(name: String?): Builder {
            this.name = name
            return this
        }

        fun setDescription(description: String?): Builder {
            this.description = description
            return this
        }

        fun setVisibility(visibility: String?): Builder {
            this.visibility = visibility
            return this
        }

        /**
         * Stores the list as given, without copying it, so later changes to that list are seen by
         * the builder and by any body built from it.
         */
        fun setMemberships(memberships: ArrayList<MembershipsRequestBody>?): Builder {
            this.memberships = memberships
            return this
        }

        fun build(): UserGroupRequestBody = UserGroupRequestBody(this)
    }
}
