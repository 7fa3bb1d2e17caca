/*
 * Builds the skill suggestion list by passing skillName, selectedSkillName, the response data and
 * withHeader to CommonModelHandler.convertSkillSuggestion in that order. Both names may be null
 * and go through as they are, while null data is replaced by a default-constructed
 * SkillSuggestionResponseModel.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.SkillSuggestionResponseModel
import co.norrilin.performance.models.item.SkillSuggestionItem

import io.reactivex.functions.Function

import java.util.ArrayList

internal class SkillSuggestionMapper(private val skillName: String?, private val selectedSkillName: String?, private val withHeader: Boolean) : Function<DataResponseModel<SkillSuggestionResponseModel>, ArrayList<SkillSuggestionItem>> {

    override fun apply(response: DataResponseModel<SkillSuggestionResponseModel>): ArrayList<SkillSuggestionItem> =
        CommonModelHandler.convertSkillSuggestion(skillName, selectedSkillName, response.data ?: SkillSuggestionResponseModel(), withHeader)

}
