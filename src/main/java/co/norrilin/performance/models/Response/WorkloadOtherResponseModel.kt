package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * One entry of a workload list (v1/workloads/..., v2/workloads/...): a user and the objectives of
 * that user the list is about.
 */
class WorkloadOtherResponseModel(
        @SerializedName("user")
        val user: UserResponseModel? = null,
        @SerializedName("objectives")
        val objectives: ArrayList<TaskResponseModel> = arrayListOf())
