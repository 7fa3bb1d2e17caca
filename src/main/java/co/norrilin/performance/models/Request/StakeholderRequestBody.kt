/*
 * Holds one stakeholder entry for an objective request. The private constructor copies the
 * Builder's three values once, so every setter call must come before build(), and later changes to
 * the Builder do not reach a body that was already built.
 */
package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * A person's part in an objective ("assignee", "assigner" or "follower"), made with its Builder.
 */
class StakeholderRequestBody private constructor(builder: Builder) {

    @SerializedName("user_id")
    val userId: Int? = builder.userId
    @SerializedName("role")
    val role: String? = builder.role
    @SerializedName("review_weight")
    val reviewWeight: Int? = builder.reviewWeight

    class Builder {
        var userId: Int? = null
            private set
        var role: String? = null
            private set
        var reviewWeight: Int? = null
            private set

        /**
         * Each setter stores its value, null included, and returns the same Builder so that calls
         * chain; a value never set stays null.
         */
        fun setUserId(userId: Int?): Builder {
            this.userId = userId
            return this
        }

        fun setRole(role: String?): Builder {
            this.role = role
            return this
        }

        fun setReviewWeight(reviewWeight: Int?): Builder {
            this.reviewWeight = reviewWeight
            return this
        }

        fun build(): StakeholderRequestBody = StakeholderRequestBody(this)
    }
}
