/*
 * Groups three lists of workload responses (children, assigned and followed); each defaults to
 * null, so callers may pass only some.
 */
package co.norrilin.performance.models.zip

import co.norrilin.performance.models.Response.WorkloadOtherResponseModel

class HomeOthersZipModel(val workloadChildren: ArrayList<WorkloadOtherResponseModel>? = null,
                         val workloadAssigned: ArrayList<WorkloadOtherResponseModel>? = null,
                         val workloadFollowed: ArrayList<WorkloadOtherResponseModel>? = null)
