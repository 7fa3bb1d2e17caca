package co.norrilin.performance.models.Response

/**
 * One entry of a workload list (v1/workloads/..., v2/workloads/...). No caller reads a member yet.
 */
class WorkloadOtherResponseModel
