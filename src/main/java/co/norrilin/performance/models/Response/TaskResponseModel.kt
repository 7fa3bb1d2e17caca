package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * An objective: a goal, a task or a project. Ten fields come in two forms: the raw one with an
 * underscore holds what the server sent and is tested only for "was it sent", and the plain one is
 * what everything else reads. The plain one gives the same value.
 */
class TaskResponseModel(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        // "goal", "task" or "project"
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("description")
        val _description: String? = null,
        @SerializedName("tags")
        val _tags: ArrayList<String>? = null,
        @SerializedName("parent")
        val _parent: TaskResponseModel? = null,
        @SerializedName("private")
        val _private: Boolean? = null,
        @SerializedName("due_date")
        val _dueDateISO8601: String? = null,
        @SerializedName("start_date")
        val _startDateISO8601: String? = null,
        @SerializedName("weight")
        val _weight: Int? = null,
        @SerializedName("recurrence")
        val _recurrence: RecurrenceResponseModel? = null,
        @SerializedName("complexity")
        val _complexity: Int? = null,
        @SerializedName("objective_category")
        val _objectiveCategory: ObjectiveCategoryModel? = null,
        @SerializedName("measurement")
        val measurement: MeasurementResponseModel? = null,
        @SerializedName("involvements")
        val involvements: ArrayList<InvolvementResponseModel> = arrayListOf(),
        @SerializedName("stakeholders")
        val stakeholders: ArrayList<InvolvementResponseModel>? = null,
        // What the signed-in user may do here, e.g. "delete", "update_comment", "update_current_value"
        @SerializedName("permissions")
        val permissions: ArrayList<String> = arrayListOf(),
        @SerializedName("comment_options")
        val commentOptions: ArrayList<CommentTemplateResponseModel>? = null,
        @SerializedName("children_count")
        val childrenCount: Int = 0,
        @SerializedName("is_overdue")
        val isOverdue: Boolean = false,
        @SerializedName("project")
        val project: Boolean? = null,
        @SerializedName("reviews")
        val reviews: ArrayList<ReviewResponseModel> = arrayListOf(),
        @SerializedName("state_object")
        val stateObject: StateResponseModel? = null,
        @SerializedName("scoring_mark")
        val scoringMark: ScoringMarkResponseModel? = null,
        @SerializedName("updated_at")
        val updateAtISO8016: String? = null) {

    val description: String?
        get() = _description
    val tags: ArrayList<String>?
        get() = _tags
    val parent: TaskResponseModel?
        get() = _parent
    val private: Boolean?
        get() = _private
    val dueDateISO8601: String?
        get() = _dueDateISO8601
    val startDateISO8601: String?
        get() = _startDateISO8601
    val weight: Int?
        get() = _weight
    val recurrence: RecurrenceResponseModel?
        get() = _recurrence
    val complexity: Int?
        get() = _complexity
    val objectiveCategory: ObjectiveCategoryModel?
        get() = _objectiveCategory
}
