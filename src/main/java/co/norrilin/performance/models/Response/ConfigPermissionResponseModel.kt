package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * What the signed-in user may do with goals, projects and tasks, from the "permissions" object of
 * the config. Every flag is false until the server grants it.
 */
class ConfigPermissionResponseModel(
        @SerializedName("goal_create")
        val goalCreate: Boolean = false,
        @SerializedName("goal_see")
        val goalSee: Boolean = false,
        @SerializedName("goal_alignment_edit")
        val goalAlignmentEdit: Boolean = false,
        @SerializedName("goal_detail_involvement_follower_assign")
        val goalDetailInvolvementFollowerAssign: Boolean = false,
        @SerializedName("goal_detail_involvement_owner_assign")
        val goalDetailInvolvementOwnerAssign: Boolean = false,
        @SerializedName("goal_detail_involvement_reviewer_assign")
        val goalDetailInvolvementReviewerAssign: Boolean = false,
        @SerializedName("goal_detail_recurrence")
        val goalDetailRecurrence: Boolean = false,
        @SerializedName("project_create")
        val projectCreate: Boolean = false,
        @SerializedName("project_alignment_edit")
        val projectAlignmentEdit: Boolean = false,
        @SerializedName("project_detail_involvement_follower_assign")
        val projectDetailInvolvementFollowerAssign: Boolean = false,
        @SerializedName("project_detail_involvement_owner_assign")
        val projectDetailInvolvementOwnerAssign: Boolean = false,
        @SerializedName("project_detail_involvement_reviewer_assign")
        val projectDetailInvolvementReviewerAssign: Boolean = false,
        @SerializedName("project_detail_recurrence")
        val projectDetailRecurrence: Boolean = false,
        @SerializedName("task_create")
        val taskCreate: Boolean = false,
        @SerializedName("task_alignment_edit")
        val taskAlignmentEdit: Boolean = false,
        @SerializedName("task_detail_involvement_follower_assign")
        val taskDetailInvolvementFollowerAssign: Boolean = false,
        @SerializedName("task_detail_involvement_owner_assign")
        val taskDetailInvolvementOwnerAssign: Boolean = false,
        @SerializedName("task_detail_involvement_reviewer_assign")
        val taskDetailInvolvementReviewerAssign: Boolean = false,
        @SerializedName("task_detail_recurrence")
        val taskDetailRecurrence: Boolean = false)
