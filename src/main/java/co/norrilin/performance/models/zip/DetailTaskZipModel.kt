/*
 * Bundles four nullable, read-only values: a task response, a paginated page of task logs, a list
 * of child tasks and a list of attachments.
 */
package co.norrilin.performance.models.zip

import co.norrilin.performance.models.Response.AttachmentResponseModel
import co.norrilin.performance.models.Response.DataPaginationResponseModel
import co.norrilin.performance.models.Response.TaskLogResponseModel
import co.norrilin.performance.models.Response.TaskResponseModel

/**
 * No parameter has a default, so all four must be supplied, and readers must check each for null.
 */
class DetailTaskZipModel(val taskResponseModel: TaskResponseModel?,
                         val taskLogResponseModels: DataPaginationResponseModel<TaskLogResponseModel>?,
                         val taskChildResponseModel: ArrayList<TaskResponseModel>?,
                         val attachmentResponseModel: ArrayList<AttachmentResponseModel>?)
