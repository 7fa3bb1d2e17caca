/*
 * Converts the zipped workload results from HomeOthersCombiner into a list of HomeItem by
 * delegating the whole conversion to CommonModelHandler.convertHomeOthers.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.item.HomeItem
import co.norrilin.performance.models.zip.HomeOthersZipModel

import io.reactivex.functions.Function

import java.util.ArrayList

internal object HomeOthersMapper : Function<HomeOthersZipModel, ArrayList<HomeItem>> {
    override fun apply(it: HomeOthersZipModel): ArrayList<HomeItem> {
        return CommonModelHandler.convertHomeOthers(it)
    }
}
