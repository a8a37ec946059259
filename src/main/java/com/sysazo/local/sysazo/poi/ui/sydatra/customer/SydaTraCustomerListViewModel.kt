/*
 * Backs a customer list screen: it loads the saved sort type on creation and fetches customer
 * summaries on demand. Once both are known, it passes them, with the location from
 * positioningUseCase, to sortMyVisitCustomers. fetchCustomerList drives dialogQueue through
 * loading, hidden or error states. Derived flows stay silent while their source is still null.
 */
package com.sysazo.local.sysazo.poi.ui.sydatra.customer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType
import app.util.toErrorMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.map2.PositioningUseCase
import app.repository2.SydaTraRepository
import app.result.CallResult
import sorting.sortMyVisitCustomers
import app.ui.SydaTraCustomerSortTypeLabels.sortTypeLabel
import app.ui.listitem.StatusViewModel
import app.text.UiText

class SydaTraCustomerListViewModel(
    @JvmField internal val repository: SydaTraRepository,
    positioningUseCase: PositioningUseCase
) : ViewModel() {
    val dialogQueue = StatusViewModel()

    sealed interface SortEvent {
        data class ShowSortSheet(val currentSortType: SydaTraCustomerSortType) : SortEvent
    }

    internal val uiEvents = MutableSharedFlow<SortEvent>()
    val uiEventFlow = uiEvents

    /**
     * Despite its name this holds the sort type. It stays null until the init read finishes, which
     * holds back sortTypeState and the sorted flow.
     */
    @JvmField internal val customers = MutableStateFlow<SydaTraCustomerSortType?>(null)

    val sortTypeState = customers.filterNotNull().map {
        UiText.Resource(sortTypeLabel(it))
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Null means the list has not been fetched yet, which is distinct from an empty list.
     * hasCustomers maps both to false.
     */
    @JvmField val fetchedCustomers = MutableStateFlow<List<SydaTraCustomerSummary>?>(null)

    // Emits only once both the sort type and the customer list are known.
    val sortedCustomerListFlow = combine(
        customers.filterNotNull(),
        fetchedCustomers.filterNotNull()
    ) { sort, getCustomers ->
        getCustomers.sortMyVisitCustomers(sort, positioningUseCase.fetchRepositoryLocation())
    }

    val hasCustomers = fetchedCustomers.map { it?.isNotEmpty() == true }.asLiveData(
        viewModelScope.coroutineContext
    )

    init {
        viewModelScope.launch {
            // This runs asynchronously, so the sort type can arrive before or after the customer
            // list. combine waits for both.
            customers.value = repository.getCustomerSortType()
        }
    }

    fun fetchCustomerList() {
        dialogQueue.showLoading(null)
        viewModelScope.launch {
            val result = repository.getCustomerSummaries()
            when (result) {
                is CallResult.Success -> {
                    dialogQueue.hide()
                    fetchedCustomers.value = result.data
                }
                is CallResult.Failure -> {
                    // The reload action calls fetchCustomerList again, which shows loading anew.
                    // On failure fetchedCustomers keeps its earlier value.
                    dialogQueue.showErrorMessage(result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload) {
                        fetchCustomerList()
                    }
                }
            }
        }
    }
}
