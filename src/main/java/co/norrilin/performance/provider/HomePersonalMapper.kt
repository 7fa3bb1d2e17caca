/*
 * Builds the paginated personal home list from the zip model that TasksHomePersonalCombiner makes.
 * The nullable olderThanId set at construction is forwarded with it to
 * CommonModelHandler.convertHomePersonal.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.item.HomeItem
import co.norrilin.performance.models.zip.HomePersonalZipModel

import io.reactivex.functions.Function

internal class HomePersonalMapper(private val olderThanId: Int?) : Function<HomePersonalZipModel, DataPaginationResponseModel<HomeItem>> {
    override fun apply(homePersonalZipModel: HomePersonalZipModel): DataPaginationResponseModel<HomeItem> =
        CommonModelHandler.convertHomePersonal(homePersonalZipModel, olderThanId)
}
