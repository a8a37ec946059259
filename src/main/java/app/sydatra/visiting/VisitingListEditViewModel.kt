/*
 * Holds one customer's editable visiting list: it loads the list from the repository, keeps a
 * check mark per item, deletes the checked items and turns the check count into footer button
 * states. Data flows from fetchCustomerListOrFromCache into uiState, then through uiStateFlow and
 * ResultFlow into uiStateLiveData. Check marks survive each reload because the new list is rebuilt
 * against the IDs checked in the previous state.
 */
package app.sydatra.visiting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.repository2.SydaTraRepository
import app.result.CallResult
import app.snackbar.SnackbarMessage
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingId
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import message.MessageDelegate

class VisitingListEditViewModel @AssistedInject constructor(
    @Assisted keyValue: String,
    private val repository: SydaTraRepository,
    private val messenger: MessageDelegate,
) : ViewModel(), MessageDelegate by messenger {

    @AssistedFactory
    interface Factory : ViewModelCreator<VisitingListEditViewModel, String>

    companion object : AssistedViewModelFactory<Factory, String>

    sealed interface Event {
        object Empty : Event
        data class ShowVisitingEdit(val input: SydaTraVisitingEditInputArg) : Event
    }

    /**
     * Its value is the customer ID passed to every repository call in this class.
     */
    val customerKey: SydaTraCustomerKey = SydaTraCustomerKey.box_impl(keyValue)

    @JvmField internal val loadingState = StatusViewModel()

    /**
     * Starts Hidden; toggleVisiting refuses changes while it reports Loading, and
     * deleteCheckedVisitings hides it once the delete call returns.
     */
    @JvmField internal val actionState = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and with
     * collectors emit suspends until each has it.
     */
    private val eventChannel = MutableSharedFlow<Event>()
    val events = eventChannel

    /**
     * Launches in viewModelScope so non-suspending callers can send events; the launch is
     * cancelled with the view model.
     */
    fun emitEvent(event: Event) {
        viewModelScope.launch { eventChannel.emit(event) }
    }

    /**
     * Null until the first successful fetch; each later write replaces both lists at once, and
     * ResultFlow only sees non-null states.
     */
    @JvmField internal val uiState = MutableStateFlow<SydaTraVisitingListEditResultUiModel?>(null)
    val uiStateFlow = uiState.asStateFlow()

    /**
     * 来訪一覧を取得し、チェック状態を引き継いで一覧を更新する
     */
    fun fetchCustomerListOrFromCache() {
        loadingState.showLoading(null)
        viewModelScope.launch {
            when (val result = repository.getCustomerDetail(customerKey.value)) {
                is CallResult.Success -> {
                    loadingState.hide()
                    // Check marks come from the state last shown: if A and B were checked and the
                    // reload returns A and C, A stays checked, B drops out and C starts unchecked.
                    uiState.update { r ->
                        @Suppress("UNCHECKED_CAST")
                        val editTargetVisits = (r?.combinedUiModelList as List<VisitingListItemUiModel>?).orEmpty().filter {
                            it.checkedForEditable
                        }

                        val addTargetVisitingIdList = editTargetVisits.map {
                            it.actionSource.visiting.visitingId
                        }

                        val processedList = result.data.visitingList
                        // Not-visited entries run oldest visit date first, undated ones last, as
                        // on the visiting list.
                        val notVisitedUiModelList = processedList
                            .filterNot { it.isVisited }
                            .sortedWith(
                                ChainedVisitDateComparator(VisitDateNullsFirstComparator())
                            )
                            .map {
                                VisitingListItemUiModel.Companion.create(
                                    it,
                                    it.visitingId in addTargetVisitingIdList
                                )
                            }

                        // Visited entries run newest visit date first.
                        val visitedUiModelList = processedList
                            .filter { it.isVisited }
                            .sortedByDescending { it.visitDate }
                            .map {
                                VisitingListItemUiModel.Companion.create(
                                    it,
                                    it.visitingId in addTargetVisitingIdList
                                )
                            }

                        SydaTraVisitingListEditResultUiModel(
                            notVisitedUiModelList,
                            visitedUiModelList
                        )
                    }
                }
                is CallResult.Failure -> {
                    val msg = result.toErrorMessage()
                    // The retry action reruns this whole fetch, which shows loading again and
                    // re-derives check marks from the state at that time.
                    loadingState.showErrorMessage(
                        msg, com.sysazo.local.sysazo.R.string.error_button_reload,
                        {
                            fetchCustomerListOrFromCache()
                        }
                    )
                }
            }
        }
    }

    /**
     * 指定した来訪のチェック状態を切り替える
     */
    fun toggleVisiting(visitingId: String) {
        // Blocks toggles while an action is loading, so the checked set cannot change mid-action.
        if (actionState.status.value is StatusViewModel.Status.Loading) return
        // A null state stays null; every item whose ID matches, in either list, flips its check
        // mark, so toggling B twice returns it to unchecked.
        uiState.update { r ->
            r?.let {
                SydaTraVisitingListEditResultUiModel(
                    r.notVisitedUiModelList.map {
                        if (it.actionSource.visiting.visitingId == visitingId) {
                            VisitingListItemUiModel.Companion.create(
                                it.actionSource.visiting,
                                !it.checkedForEditable
                            )
                        } else it
                    },
                    r.visitedUiModelList.map {
                        if (it.actionSource.visiting.visitingId == visitingId) {
                            VisitingListItemUiModel.Companion.create(
                                it.actionSource.visiting,
                                !it.checkedForEditable
                            )
                        } else it
                    }
                )
            }
        }
    }

    /**
     * チェックした来訪を削除し、成功したら一覧を取り直す
     */
    suspend fun deleteCheckedVisitings() {
        // The IDs are read once from the current state; with nothing checked, an empty list is
        // still sent to the repository.
        @Suppress("UNCHECKED_CAST")
        val checkedIds = (uiState.value?.combinedUiModelList as List<VisitingListItemUiModel>?).orEmpty()
            .filter { it.checkedForEditable }
            .map { SydaTraVisitingId(it.actionSource.visiting.visitingId) }
        // This runs in the caller's coroutine, not viewModelScope, so cancelling the caller
        // cancels the delete.
        when (val result = repository.deleteVisitings(customerKey.value, checkedIds)) {
            is CallResult.Success -> {
                actionState.hide()
                // The refetch keeps check marks on items still present, so deleted items simply
                // vanish from the lists.
                fetchCustomerListOrFromCache()
            }
            is CallResult.Failure -> {
                actionState.hide()
                // On failure the lists and check marks are left as they were, so the user can
                // retry.
                messenger.showMessage(SnackbarMessage(result.toErrorMessage()))
            }
        }
    }

    // チェック数からフッターボタンの有効状態を算出する
    private class ResultFlow(private val upstream: Flow<SydaTraVisitingListEditResultUiModel?>) :
        Flow<VisitingListEditFooterButtonUiModel> {
        /**
         * Wraps the downstream collector, mapping each list state to one footer model.
         */
        private class ResultFlowCollector<T>(
            private val downstream: FlowCollector<VisitingListEditFooterButtonUiModel>,
        ) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                // The cast holds because uiStateLiveData builds this flow from filterNotNull.
                val state = value as SydaTraVisitingListEditResultUiModel

                @Suppress("UNCHECKED_CAST")
                val targetVisitingCount = (state.combinedUiModelList as List<VisitingListItemUiModel>).count {
                    it.checkedForEditable
                }
                // Worked counts: 0 checked gives result enabled and status disabled; 1 checked
                // enables both; 2 or more disables result and keeps status enabled.
                val enableResultFooter = targetVisitingCount < 2

                val enableVisitingStatusFooter: Boolean = targetVisitingCount > 0

                downstream.emit(
                    VisitingListEditFooterButtonUiModel(
                        enableResultFooter,
                        enableVisitingStatusFooter
                    )
                )
            }
        }

        /**
         * Cold: each collect starts its own collection of upstream.
         */
        override suspend fun collect(collector: FlowCollector<VisitingListEditFooterButtonUiModel>) {
            upstream.collect(ResultFlowCollector(collector))
        }
    }

    /**
     * Collection runs only while the LiveData has active observers, and the context carries
     * viewModelScope's job so it ends when the view model is cleared.
     */
    val uiStateLiveData =
        ResultFlow(uiStateFlow.filterNotNull()).asLiveData(viewModelScope.coroutineContext)
}
