/*
 * Converts the skill list into dropdown items with CommonModelHandler.convertSkills. Unlike the
 * goal mappers, this one passes response.data without a default, so a null list reaches the
 * converter as null.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.SkillResponseModel
import co.norrilin.performance.models.item.SimpleDropdownItem

import io.reactivex.functions.Function

import java.util.ArrayList

internal object SkillsMapper : Function<DataResponseModel<ArrayList<SkillResponseModel>>, ArrayList<SimpleDropdownItem>> {
    override fun apply(response: DataResponseModel<ArrayList<SkillResponseModel>>): ArrayList<SimpleDropdownItem> =
        CommonModelHandler.convertSkills(response.data)

}
