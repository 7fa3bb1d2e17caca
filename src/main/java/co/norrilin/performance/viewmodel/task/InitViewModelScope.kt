package co.norrilin.performance.viewmodel.task

/**
 * The scope TaskSuggestionsConsumer works in: the view model whose task-name suggestions it
 * replaces.
 */
internal class InitViewModelScope(val viewModel: CreateTaskViewModel)
