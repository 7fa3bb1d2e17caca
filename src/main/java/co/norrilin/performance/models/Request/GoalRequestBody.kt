package co.norrilin.performance.models.Request

/**
 * A goal to create or change: the same fields as a task, taken from the same Builder, with the
 * goal's weight, project flag and category.
 */
class GoalRequestBody(builder: ObjectiveRequestBody.Builder) : TaskRequestBody(builder)
