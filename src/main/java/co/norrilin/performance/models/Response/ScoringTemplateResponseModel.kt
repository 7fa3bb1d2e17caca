package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * A review form: its scored questions and the two free questions (recognition, feedback).
 */
class ScoringTemplateResponseModel(
        @SerializedName("scoring_components")
        val scoringComponents: ArrayList<ScoringComponentResponseModel>? = null,
        @SerializedName("recognition_question")
        val recognitionQuestion: String? = null,
        @SerializedName("feedback_question")
        val feedbackQuestion: String? = null)
