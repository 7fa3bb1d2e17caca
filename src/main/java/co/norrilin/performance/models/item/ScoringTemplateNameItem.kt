/*
 * Pairs a scoring template id with its name; both start null and are set through chained setters
 * that return the same instance.
 */
package co.norrilin.performance.models.item

class ScoringTemplateNameItem {

    var scoringId : Int? = null
        private set
    var name : String? = null
        private set

    fun setScoringId(scoringId: Int?) : ScoringTemplateNameItem {
        this.scoringId = scoringId
        return this
    }

    fun setName(name: String?) : ScoringTemplateNameItem {
        this.name = name
        return this
    }
}
