/*
 * Turns the values gathered in an ObjectiveRequestBody.Builder into the fields of an objective
 * request, reading each one from the builder once, at construction. Most fields are copied as they
 * stand. The exceptions are measurement, which is assembled from four separate builder values, and
 * stakeholders, which is copied into a new list.
 */
package co.norrilin.performance.models.Request

import com.google.gson.annotations.SerializedName

/**
 * An objective to create or change, taken from the form's Builder. Fields left unset are null and
 * not sent; there is no measurement without a unit, roll-up or values.
 */
open class TaskRequestBody internal constructor(builder: ObjectiveRequestBody.Builder) {

    @SerializedName("name")
    val name: String? = builder.name
    @SerializedName("description")
    val description: String? = builder.description
    @SerializedName("start_date")
    val startDate: String? = builder.startDate
    @SerializedName("due_date")
    val dueDate: String? = builder.dueDate
    @SerializedName("parent_id")
    val parentId: String? = builder.parentId
    @SerializedName("weight")
    val weight: Int? = builder.weight
    @SerializedName("project")
    val project: Boolean? = builder.project
    @SerializedName("objective_category_id")
    val objectiveCategoryId: Int? = builder.objectiveCategoryId
    @SerializedName("complexity")
    val complexity: Int? = builder.complexity
    @SerializedName("scoring_template_id")
    val scoringTemplateId: Int? = builder.scoringTemplateId
    @SerializedName("type")
    val type: String? = builder.type
    @SerializedName("private")
    val isPrivate: Boolean? = builder.isPrivate
    @SerializedName("grouped")
    val grouped: Boolean? = builder.grouped
    @SerializedName("recurrence")
    val recurrence: RecurrenceRequestBody? = builder.recurrence
    @SerializedName("tags")
    val tags: ArrayList<String>? = builder.tags
    @SerializedName("comment")
    val comment: String? = builder.comment
    @SerializedName("meta_mentions")
    val metaMentions: ArrayList<MetaMentionRequestBody>? = builder.metaMention
    /**
     * measurement is null only when unit, starting value, target value and roll-up are all null.
     * If any one is set, for example only a target of 10.0, a MeasurementRequestBody is made and
     * the other three stay null inside it.
     */
    @SerializedName("measurement")
    val measurement: MeasurementRequestBody? =
            if (builder.unitId == null && builder.startingValue == null && builder.targetValue == null && builder.rollUp == null) null
            else MeasurementRequestBody(builder.unitId, builder.startingValue, builder.targetValue, builder.rollUp)
    /**
     * A fresh ArrayList with the builder's stakeholders in it, so later additions to or removals
     * from the builder's list do not change this body.
     */
    @SerializedName("stakeholders")
    val stakeholders: ArrayList<StakeholderRequestBody> = ArrayList(builder.stakeholders)
}
