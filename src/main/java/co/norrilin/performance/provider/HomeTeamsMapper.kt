/*
 * Converts the zipped pair of group lists from HomeTeamsCombiner into HomeItem rows, delegating
 * the whole conversion to CommonModelHandler.convertHomeTeams.
 */
package co.norrilin.performance.provider

import co.norrilin.performance.modelhandler.CommonModelHandler
import co.norrilin.performance.models.item.HomeItem
import co.norrilin.performance.models.zip.HomeTeamsZipModel

import io.reactivex.functions.Function

import java.util.ArrayList

internal object HomeTeamsMapper : Function<HomeTeamsZipModel, ArrayList<HomeItem>> {
    override fun apply(zipModel: HomeTeamsZipModel): ArrayList<HomeItem> {
        return CommonModelHandler.convertHomeTeams(zipModel)
    }
}
