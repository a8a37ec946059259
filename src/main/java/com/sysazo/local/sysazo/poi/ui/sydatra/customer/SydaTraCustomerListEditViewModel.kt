/*
 * Keeps the customer list on an edit screen, with a checked flag on each entry, and turns the
 * number of checked entries into the footer button state. The fetch loads customer summaries
 * through the repository holder's delegate, sorts them by the stored sort type and the position
 * from `positioningUseCase`, and replaces `stateFlow`, keeping check marks for keys that appear in
 * both the old and the new list. `uiState` reads only that flow, so the buttons change whenever
 * the list or its flags change. Failures show an error with a reload action that runs the fetch
 * again, and navigation requests go out through `events`.
 */
package com.sysazo.local.sysazo.poi.ui.sydatra.customer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.result.CallResult
import app.uiparam.FlaggedValue
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg
import sorting.sortMyVisitCustomers
import app.versioned.DelegateHolder
import app.sydatra.coroutines.SydaTraCustomerListEditFooterButtonUiModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import message.MessageDelegate
import app.map2.PositioningUseCase
import app.repository2.SydaTraRepository
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage

/**
 * マイビジット客先一覧の編集用ViewModel
 */
internal class SydaTraCustomerListEditViewModel(
    internal val repository: DelegateHolder,
    private val positioningUseCase: PositioningUseCase,
    messageDelegate: MessageDelegate
) : ViewModel(), MessageDelegate by messageDelegate {
    /**
     * One-shot navigation requests for the screen: opening a customer's edit screen with its
     * input, or closing.
     */
    sealed interface ViewEvent {
        data class ShowCustomerEdit(val input: SydaTraCustomerEditInputArg) : ViewEvent
        object Close : ViewEvent
    }

    @JvmField val customerListState = StatusViewModel()
    /**
     * Unlike the list status, the selection status starts hidden.
     */
    @JvmField val selectionState = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    /**
     * Created with no replay, so an event emitted while nothing collects is dropped, and one
     * emitted while collectors are active suspends until they receive it.
     */
    internal val _events = MutableSharedFlow<ViewEvent>()
    val events: SharedFlow<ViewEvent> = _events

    // マイビジットの客先リスト表示データ
    @JvmField val stateFlow = MutableStateFlow<List<FlaggedValue<SydaTraCustomerSummary>>?>(null)
    private val customerListFlow = stateFlow.asStateFlow()

    /**
     * Editing allows at most one checked customer, deleting needs at least one: 0 checked enables
     * edit only, 1 enables both, 2 or more enables delete only. Nothing is mapped until the list
     * is fetched.
     */
    @JvmField val uiState = customerListFlow
        .filterNotNull()
        .map { value ->
            val count = value.count { it.flag }
            // Example: flags [true, false, true] give a count of 2, so the edit button is hidden
            // and the buttons are enabled.
            SydaTraCustomerListEditFooterButtonUiModel(
                /* showCustomerEditButton = */ count < 2,
                /* isEnabledButtons = */ count > 0,
            )
        }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Shows the loading state at once, then fetches on `viewModelScope`, so the work is cancelled
     * when the view model is cleared.
     */
    fun fetchCustomerListOrFromCache() {
        customerListState.showLoading(null)
        viewModelScope.launch {
            // Requires the holder's delegate to be a `SydaTraRepository`.
            when (val result = (repository.delegate as SydaTraRepository).getCustomerSummaries()) {
                is CallResult.Success -> {
                    customerListState.hide()
                    // Example: if the old list had A checked and the fetch returns B and A, the
                    // result is [B unchecked, A checked]. Checked keys that are missing from the
                    // new list are dropped.
                    stateFlow.update { oldList ->
                        val oldKeysSelected = oldList?.filter { it.flag }?.map { checkable ->
                            checkable.value.key
                        } ?: emptyList()
                        // The cast requires the holder's delegate to be a SydaTraRepository.
                        result.data.sortMyVisitCustomers(
                            (repository.delegate as SydaTraRepository).getCustomerSortType(),
                            positioningUseCase.fetchRepositoryLocation(),
                        ).map {
                            // `contains` scans the old keys list once for each new customer.
                            FlaggedValue(it, oldKeysSelected.contains(it.key))
                        }
                    }
                }

                is CallResult.Failure -> {
                    // The reload action calls this same method again, so it shows the loading
                    // state again and keeps the previous selection.
                    customerListState.showErrorMessage(
                        result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload,
                        this@SydaTraCustomerListEditViewModel::fetchCustomerListOrFromCache,
                    )
                }
            }
        }
    }
}
