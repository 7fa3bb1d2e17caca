/*
 * Score version tags as plain strings, with no annotation restricting where they may be passed.
 */
package co.norrilin.performance.constant

object ScoreVersionConstant {
    const val SCORE_V1 = "score-v1"
    const val SCORE_V2 = "score-v2"
    const val SCORE_none = "score-none"
}
