/*
 * Combines two response results into one HomeOthersZipModel, as a BiFunction for an RxJava zip or
 * combine step.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.DataResponseModel
import co.norrilin.performance.models.Response.WorkloadOtherResponseModel
import co.norrilin.performance.models.zip.HomeOthersZipModel

import io.reactivex.functions.BiFunction

import java.util.ArrayList

class HomeOthersCombiner : BiFunction<DataResponseModel<*>, DataResponseModel<*>, HomeOthersZipModel> {

    override fun apply(t1: DataResponseModel<*>, t2: DataResponseModel<*>): HomeOthersZipModel {
        // The first slot is left null. Each payload is cast unchecked, so null data stays null and
        // data that is not an ArrayList throws ClassCastException.
        return HomeOthersZipModel(
            null, t1.data as ArrayList<WorkloadOtherResponseModel>?,
            t2.data as ArrayList<WorkloadOtherResponseModel>?
        )
    }
}
