package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * The account found for an email: its organisation, and whether the email belongs to more than
 * one organisation (then the user must name one).
 */
class UserStatusResponseModel(
        @SerializedName("organization")
        val organization: OrganizationResponseModel = OrganizationResponseModel(),
        @SerializedName("multiple_organization")
        val multipleOrganization: Boolean = false)
