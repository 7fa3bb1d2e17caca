/*
 * Zips two paginated group responses into a HomeTeamsZipModel, putting the first result's data in
 * the first slot and the second's in the second.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.UserGroupResponseModel
import co.norrilin.performance.models.zip.HomeTeamsZipModel

import io.reactivex.functions.BiFunction

class HomeTeamsCombiner : BiFunction<DataPaginationResponseModel<*>,
        DataPaginationResponseModel<*>, HomeTeamsZipModel> {

    override fun apply(t1: DataPaginationResponseModel<*>, t2: DataPaginationResponseModel<*>): HomeTeamsZipModel {
        // Both casts are unchecked: null data stays null, but data that is not an ArrayList throws
        // ClassCastException here.
        return HomeTeamsZipModel(
            t1.data as ArrayList<UserGroupResponseModel>?,
            t2.data as ArrayList<UserGroupResponseModel>?
        )
    }
}
