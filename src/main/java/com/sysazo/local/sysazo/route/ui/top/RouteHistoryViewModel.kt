/*
 * Loads route histories into a nullable state flow and exposes them as row UI models, while a
 * status controller shows loading, empty and error states. fetchOrFromCache fills the state and
 * deleteHistory removes one entry from it; both show loading first and end by hiding the status or
 * showing a message. Membership state is mapped to whether the plan is free. The repository cache
 * is cleared when the view model is cleared.
 */
package com.sysazo.local.sysazo.route.ui.top

import androidx.arch.core.util.Function
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistory
import app.util.toErrorMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.usecase.MemberStateUseCase
import app.result.CallResult
import app.result.MembershipPlan
import app.routehistory.ui.RouteHistoryItemUiModel
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarMessage
import message.MessageDelegate
import app.ui.listitem.StatusViewModel
import app.text.UiText
import app.repository.action.RouteHistoryDeleter

class RouteHistoryViewModel(
    private val historyRepository: RouteHistoryDeleter,
    memberStateUseCase: MemberStateUseCase,
    messageDelegate: MessageDelegate
) : ViewModel(), MessageDelegate by messageDelegate {

    val statusController = StatusViewModel()

    /**
     * Null means no fetch has succeeded yet, which is different from a loaded empty list.
     */
    private val mutableHistory = MutableStateFlow<List<RouteHistory>?>(null)

    /**
     * Holds the view model and the history so the snackbar's retry repeats the same delete, with
     * the same loading and result handling.
     */
    private class RetryDeleteAction(
        private val model: RouteHistoryViewModel,
        private val history: RouteHistory
    ) : () -> Unit {
        override fun invoke() {
            model.deleteHistory(history)
        }
    }

    private class MappedHistoryFlow(
        private val source: Flow<List<RouteHistory>>
    ) : Flow<List<RouteHistoryItemUiModel>> {
        class HistoryMappingCollector<T>(
            private val downstream: FlowCollector<List<RouteHistoryItemUiModel>>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // Each emitted list is mapped element by element in order, so a list of three
                // histories becomes three row models.
                downstream.emit((value as List<RouteHistory>).map { RouteHistoryItemUiModel.Companion.create(it) })
            }
        }

        override suspend fun collect(collector: FlowCollector<List<RouteHistoryItemUiModel>>) {
            source.collect(HistoryMappingCollector(collector))
        }
    }
    // Nothing is emitted until a history list has been loaded.
    val historyFlow: Flow<List<RouteHistoryItemUiModel>> = MappedHistoryFlow(mutableHistory.filterNotNull())

    private class HistoryListSource : Function<MembershipPlan, Boolean> {
        override fun apply(input: MembershipPlan): Boolean {
            return input.isFree()
        }
    }
    val historyResult = memberStateUseCase.getMemberState()
    /**
     * Emits true while the member's plan is free and false otherwise.
     */
    val historyLiveData = historyResult.map(HistoryListSource()::apply)

    override fun onCleared() {
        historyRepository.historyRepository.clearCache()
    }

    fun fetchOrFromCache() {
        statusController.showLoading(null)

        viewModelScope.launch {
            when (val result = historyRepository.historyRepository.fetchHistories()) {
                is CallResult.Success -> {
                    val histories = result.data
                    // An empty result still gets stored so collectors receive an empty list, while
                    // the status shows the empty-history text instead of being hidden.
                    if (histories.isNotEmpty()) {
                        statusController.hide()
                    } else {
                        statusController.showEmpty(R.string.empty_history)
                    }
                    mutableHistory.value = histories
                }
                is CallResult.Failure -> {
                    // The message falls back to unknown_error, and the reload button reruns the
                    // whole fetch, including the loading state.
                    statusController.showErrorMessage(result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload) {
                        fetchOrFromCache()
                    }
                }
            }
        }
    }

    /**
     * Called first on every row tap, before opening the route or the delete dialog: a snackbar
     * left from an earlier failed delete is closed.
     */
    fun onItemAction() {
        dismissMessage()
    }

    fun deleteHistory(history: RouteHistory) {
        statusController.showLoading(null)

        viewModelScope.launch {
            val histories = historyRepository.deleteHistories(listOf(history))
            // Runs before the branch, so loading is cleared on both success and failure.
            statusController.hide()
            when (histories) {
                is CallResult.Success -> {
                    mutableHistory.update {
                        // Removes the first entry equal to history from a copy, so the state flow
                        // gets a new list. If nothing matches, the copy equals the old list and
                        // nothing is emitted. A null state stays null.
                        it?.toMutableList()?.apply { remove(history) }
                    }
                }
                is CallResult.Failure -> {
                    showMessage(
                        SnackbarMessage(
                            histories.toErrorMessage(R.string.unknown_error),
                            SnackbarAction(
                                UiText.Resource(R.string.retry),
                                RetryDeleteAction(this@RouteHistoryViewModel, history)
                            ),
                            -2
                        )
                    )
                }
            }
        }
    }
}
