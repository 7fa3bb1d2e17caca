/*
 * Replaces the view model's task list with the tasks from the received suggestions and skips any
 * suggestion whose task is null. An empty result leaves the list empty.
 */
package co.norrilin.performance.viewmodel.task

import co.norrilin.performance.models.item.TaskSuggestionItem

import io.reactivex.functions.Consumer

internal class TaskSuggestionsConsumer(private val owner: InitViewModelScope) : Consumer<ArrayList<TaskSuggestionItem>> {

    @Throws(Exception::class)
    override fun accept(result: ArrayList<TaskSuggestionItem>) {
        owner.viewModel.tasks.clear()
        result.indices
                .filter { result[it].task != null }
                .forEach { owner.viewModel.tasks.add(result[it].task) }
    }
}
