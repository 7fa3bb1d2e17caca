package co.norrilin.performance.models.Request

/**
 * Holds the Builder that the task and goal forms fill in; build() gives the TaskRequestBody, and
 * GoalRequestBody wraps the same Builder.
 */
class ObjectiveRequestBody {

    /**
     * The editor's state. Setters return this Builder for chaining; the goal form also assigns
     * parentId, weight, project, objectiveCategoryId and complexity directly.
     */
    class Builder {
        var name: String? = null
            private set
        var description: String? = null
            private set
        // ISO-8601
        var startDate: String? = null
            private set
        var dueDate: String? = null
            private set
        // "" removes the parent
        var parentId: String? = null
        var weight: Int? = null
        var project: Boolean? = null
        var objectiveCategoryId: Int? = null
        // 1 to 3
        var complexity: Int? = null
        var scoringTemplateId: Int? = null
            private set
        // "goal" or "task"
        var type: String? = null
            private set
        var isPrivate: Boolean? = null
            private set
        var grouped: Boolean? = null
            private set
        var recurrence: RecurrenceRequestBody? = null
            private set
        var tags: ArrayList<String>? = null
            private set
        // The reason sent with an edit
        var comment: String? = null
            private set
        var metaMention: ArrayList<MetaMentionRequestBody>? = null
            private set
        // The metric: unit, starting and target value, roll-up ("auto", "average",
        // "weighted_average" or "disabled"). All null when there is no metric.
        var unitId: Int? = null
            private set
        var startingValue: Double? = null
            private set
        var targetValue: Double? = null
            private set
        var rollUp: String? = null
            private set
        var stakeholders: ArrayList<StakeholderRequestBody> = arrayListOf()
            private set

        fun setName(name: String?): Builder {
            this.name = name
            return this
        }

        fun setDescription(description: String?): Builder {
            this.description = description
            return this
        }

        fun setStartDate(startDate: String?): Builder {
            this.startDate = startDate
            return this
        }

        fun setDueDate(dueDate: String?): Builder {
            this.dueDate = dueDate
            return this
        }

        fun setParentId(parentId: String?): Builder {
            this.parentId = parentId
            return this
        }

        fun setWeight(weight: Int?): Builder {
            this.weight = weight
            return this
        }

        fun setComplexity(complexity: Int?): Builder {
            this.complexity = complexity
            return this
        }

        fun setScoringTemplateId(scoringTemplateId: Int?): Builder {
            this.scoringTemplateId = scoringTemplateId
            return this
        }

        fun setType(type: String?): Builder {
            this.type = type
            return this
        }

        fun setPrivate(isPrivate: Boolean?): Builder {
            this.isPrivate = isPrivate
            return this
        }

        fun setGrouped(grouped: Boolean?): Builder {
            this.grouped = grouped
            return this
        }

        fun setRecurrence(type: String?, every: Int?, nextDate: String?, state: String?): Builder {
            this.recurrence = RecurrenceRequestBody(type, every, nextDate, state)
            return this
        }

        /**
         * Keeps the rest of the recurrence; with none set, sends the state alone.
         */
        fun setRecurrenceState(state: String?): Builder {
            val recurrence = this.recurrence
            this.recurrence = RecurrenceRequestBody(recurrence?.type, recurrence?.every, recurrence?.nextDate, state)
            return this
        }

        fun removeRecurrence(): Builder {
            this.recurrence = null
            return this
        }

        fun setTags(tags: ArrayList<String>?): Builder {
            this.tags = tags
            return this
        }

        fun setComment(comment: String?): Builder {
            this.comment = comment
            return this
        }

        fun setMetaMention(metaMention: ArrayList<MetaMentionRequestBody>?): Builder {
            this.metaMention = metaMention
            return this
        }

        fun setMetric(unitId: Int?, startingValue: Double?, targetValue: Double?, rollUp: String?): Builder {
            this.unitId = unitId
            this.startingValue = startingValue
            this.targetValue = targetValue
            this.rollUp = rollUp
            return this
        }

        /**
         * Keeps a copy of the list.
         */
        fun setStakeholders(stakeholders: List<StakeholderRequestBody>): Builder {
            this.stakeholders = ArrayList(stakeholders)
            return this
        }

        /**
         * An objective can be saved once it has a name and an owner; a new one also needs its
         * start and due dates.
         */
        fun isMinimalRequiredField(isEditMode: Boolean): Boolean {
            if (name.isNullOrBlank() || !isStakeholdersValid()) return false
            return isEditMode || (!startDate.isNullOrBlank() && !dueDate.isNullOrBlank())
        }

        /**
         * True when at least one owner ("assignee") with a user id is set.
         */
        fun isStakeholdersValid(): Boolean =
                stakeholders.any { it.role == "assignee" && it.userId != null && it.userId != -1 }

        fun build(): TaskRequestBody = TaskRequestBody(this)
    }
}
