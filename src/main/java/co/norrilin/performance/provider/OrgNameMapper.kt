/*
 * Maps an organization name response to an OrganizationItem through
 * CommonModelHandler.convertOrganizationData.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.OrgNameResponseModel
import co.norrilin.performance.models.item.OrganizationItem

import io.reactivex.functions.Function

internal object OrgNameMapper : Function<DataResponseModel<OrgNameResponseModel>, OrganizationItem> {
    override fun apply(it: DataResponseModel<OrgNameResponseModel>): OrganizationItem {
        // Null data is converted from a default-built OrgNameResponseModel instead, so the
        // converter is never given null.
        return CommonModelHandler.convertOrganizationData(it.data ?: OrgNameResponseModel())
    }
}
