package co.norrilin.performance.event

import co.norrilin.performance.models.item.AssigneeSuggestionItem
import co.norrilin.performance.models.item.AssignerSuggestionItem

/**
 * Mutable holder; either field may stay null.
 */
class AssigneeAssignerEvent {
    var assignee: AssigneeSuggestionItem? = null
    var assigner: AssignerSuggestionItem? = null

    // Chainable setter; JVM name differs from the property setter to avoid a signature clash
    @JvmName("setAssignee_2")
    fun setAssignee(assignee: AssigneeSuggestionItem?): AssigneeAssignerEvent {
        this.assignee = assignee
        return this
    }

    /**
     * Same JVM-name rename as setAssignee; returns this so calls can chain.
     */
    @JvmName("setAssigner_2")
    fun setAssigner(assigner: AssignerSuggestionItem?): AssigneeAssignerEvent {
        this.assigner = assigner
        return this
    }
}
