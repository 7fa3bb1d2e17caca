/*
 * Holds parent and child user position lists; both must be given, possibly null.
 */
package co.norrilin.performance.models.zip

import co.norrilin.performance.models.Response.UserPositionResponseModel

class SubordinateZipModel(val parents: ArrayList<UserPositionResponseModel>?,
                          val children: ArrayList<UserPositionResponseModel>?)
