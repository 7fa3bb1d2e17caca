/*
 * Holds two user group lists, teams and others, both null unless passed.
 */
package co.norrilin.performance.models.zip

import co.norrilin.performance.models.Response.UserGroupResponseModel

class HomeTeamsZipModel(val teams: ArrayList<UserGroupResponseModel>? = null,
                        val others: ArrayList<UserGroupResponseModel>? = null)
