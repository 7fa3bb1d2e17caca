package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * Skill suggestions (GET v1/skills/suggestions): the organisation's predefined skills and the
 * others in use.
 */
class SkillSuggestionResponseModel(
        @SerializedName("predefined")
        val predefined: ArrayList<String>? = null,
        @SerializedName("others")
        val others: ArrayList<String>? = null)
