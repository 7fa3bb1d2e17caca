/*
 * Turns a response holding a list of user positions into HomeItem rows by handing its data list to
 * CommonModelHandler.convertHomeDirectReport.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.UserPositionResponseModel
import co.norrilin.performance.models.item.HomeItem

import io.reactivex.functions.Function

import java.util.ArrayList

internal object HomeDirectReportMapper :
    Function<DataResponseModel<ArrayList<UserPositionResponseModel>>, ArrayList<HomeItem>> {
    override fun apply(t: DataResponseModel<ArrayList<UserPositionResponseModel>>):
            ArrayList<HomeItem> {
        // Unlike the sign-in and organization mappers, this supplies no default: t.data is passed
        // as is, even when null.
        return CommonModelHandler.convertHomeDirectReport(t.data)
    }
}
