/*
 * Gathers one review summary: task and review ids, comments, recognition and feedback text, and
 * scoring ratings, all set through setters that return the same instance. Both constructors start
 * with an empty scoring list, and the one taking a type also stores it. Setting the review id also
 * sets edit mode, and the three comment setters replace null or empty text with "-".
 */
package co.norrilin.performance.models.item

import java.io.Serializable
import java.util.ArrayList

class ReviewSummaryItem : Serializable {
    var taskId: Int? = null
        private set
    var taskName: String? = null
        private set
    var reviewId: Int? = null
        private set
    var comment: String? = null
        private set
    var recognitionSkill: String? = null
        private set
    var recognitionComment: String? = null
        private set
    var recognitionTitle: String? = null
        private set
    var feedbackSkill: String? = null
        private set
    var feedbackComment: String? = null
        private set
    var feedbackTitle: String? = null
        private set
    var scoringRatingItems: ArrayList<ScoringRatingItem>? = null
        private set
    var scoringRatingItem: ScoringRatingItem? = null
        private set
    var editMode: Boolean = false
        private set
    var type: Int? = null

    /**
     * This constructor runs the no-arg constructor first, so the scoring list exists before the
     * type is stored.
     */
    constructor(type: Int) : this() {
        this.type = type
    }

    constructor() {
        scoringRatingItems = ArrayList()
    }

    fun setTaskId(taskId: Int?): ReviewSummaryItem {
        this.taskId = taskId
        return this
    }

    fun setTaskName(taskName: String?): ReviewSummaryItem {
        this.taskName = taskName
        return this
    }

    fun setReviewId(reviewId: Int?): ReviewSummaryItem {
        this.reviewId = reviewId
        // A non-null id turns editMode on and null turns it off. This overwrites any earlier
        // setEditMode call, while a later call overrides it.
        return setEditMode(reviewId != null)
    }

    fun setComment(comment: String?): ReviewSummaryItem {
        // For example, null or "" becomes "-", while " " is kept because only emptiness is
        // checked.
        this.comment = if (comment != null && comment.isNotEmpty()) comment else "-"
        return this
    }

    fun setRecognitionSkill(recognitionSkill: String?): ReviewSummaryItem {
        this.recognitionSkill = recognitionSkill
        return this
    }

    fun setRecognitionComment(recognitionComment: String?): ReviewSummaryItem {
        this.recognitionComment =
            if (recognitionComment != null && recognitionComment.isNotEmpty()) recognitionComment else "-"
        return this
    }

    fun setRecognitionTitle(recognitionTitle: String?): ReviewSummaryItem {
        this.recognitionTitle = recognitionTitle
        return this
    }

    fun setFeedbackSkill(feedbackSkill: String?): ReviewSummaryItem {
        this.feedbackSkill = feedbackSkill
        return this
    }

    fun setFeedbackComment(feedbackComment: String?): ReviewSummaryItem {
        this.feedbackComment =
            if (feedbackComment != null && feedbackComment.isNotEmpty()) feedbackComment else "-"
        return this
    }

    fun setFeedbackTitle(feedbackTitle: String?): ReviewSummaryItem {
        this.feedbackTitle = feedbackTitle
        return this
    }

    /**
     * This replaces the constructor's list. After passing null there is no list, and
     * addScoringRatingItem then adds nothing.
     */
    fun setScoringRatingItems(scoringRatingItems: ArrayList<ScoringRatingItem>?): ReviewSummaryItem {
        this.scoringRatingItems = scoringRatingItems
        return this
    }

    /**
     * Null items are ignored. The stored list is the same object that was passed in, so additions
     * also appear in the caller's list.
     */
    fun addScoringRatingItem(scoringRatingItem: ScoringRatingItem?): ReviewSummaryItem {
        if (scoringRatingItem != null) {
            this.scoringRatingItems?.let {
                it.add(scoringRatingItem)
            }
        }
        return this
    }

    fun setScoringRatingItem(scoringRatingItem: ScoringRatingItem?): ReviewSummaryItem {
        this.scoringRatingItem = scoringRatingItem
        return this
    }

    /**
     * A null argument counts as false.
     */
    fun setEditMode(editMode: Boolean?): ReviewSummaryItem {
        this.editMode = editMode ?: false
        return this
    }
}
