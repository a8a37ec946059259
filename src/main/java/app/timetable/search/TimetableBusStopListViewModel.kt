/*
 * Holds a paged list of bus stops for one input address. listState covers the first page and
 * moreState covers later pages. Construction starts the first fetch at offset 0.
 * loadMoreBusStopList appends pages using the number of items already held as the offset.
 * itemsFlow stays null until a first page arrives. BusStopFilterFlow reads it so that more-status
 * changes are only passed on once a list exists.
 */
package app.timetable.search

import app.repository.action.RepositoryAction
import app.transport.NodeSearchRepository
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.common.CountItems
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType
import app.result.CallResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * inputAddress is supplied per instance through the assisted factory, and the repository is
 * injected.
 */
class TimetableBusStopListViewModel @AssistedInject constructor(
    @Assisted val inputAddress: BasePoi,
    val busStopRepository: RepositoryAction,
) : ViewModel() {

    interface ViewModelFactory : ViewModelCreator<TimetableBusStopListViewModel, BasePoi>

    companion object : AssistedViewModelFactory<ViewModelFactory, BasePoi>

    val listState = StatusViewModel()
    val moreState = StatusViewModel()

    /**
     * Null means no page has loaded yet; hasMore, the filter and loadMoreBusStopList all treat
     * null as having nothing to extend.
     */
    val itemsFlow = MutableStateFlow<CountItems<Poi.Node>?>(null)

    val readOnlyItems = itemsFlow.asStateFlow()

    val filteredItems = BusStopFilterFlow(
        upstream = moreState.status.asFlow(),
        viewModel = this
    )

    init {
        /**
         * Runs on every construction, so each new instance issues its own first request.
         */
        fetchBusStopList()
    }

    fun fetchBusStopList() {
        viewModelScope.launch {
            listState.showLoading(null)
            val repository = busStopRepository.repository as NodeSearchRepository
            when (val result = repository.searchNodes(
                inputAddress.code,
                null,
                NodeType.BUS_STOP,
                0
            )) {
                is CallResult.Success<*> -> {
                    @Suppress("UNCHECKED_CAST") val items = result.data as CountItems<Poi.Node>
                    // An empty first page shows the empty message instead of hiding the status,
                    // but the empty result is still stored below.
                    if (items.items.isEmpty()) {
                        listState.showEmpty(R.string.transportation_timetable_bus_stop_empty_message)
                    } else {
                        listState.hide()
                    }
                    itemsFlow.value = items
                }

                is CallResult.Failure -> {
                    listState.showErrorMessage(
                        result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload,
                        { fetchBusStopList() }
                    )
                }
            }
        }
    }

    fun hasMore(): Boolean {
        // Returns false both before the first page arrives and when the count reports no more.
        return itemsFlow.value?.count?.hasMore() ?: false
    }

    /**
     * Loads the page after the items already shown and appends it; moreState carries its status.
     */
    suspend fun loadMoreBusStopList() {
        // Returns quietly with no status change when nothing has loaded yet.
        val current = itemsFlow.value ?: return
        moreState.showLoading(null)
        val repository = busStopRepository.repository as NodeSearchRepository
        // The offset equals the items already held: with 20 shown, the request starts at 20.
        when (val result = repository.searchNodes(inputAddress.code, null, NodeType.BUS_STOP, current.items.size)) {
            is CallResult.Success<*> -> {
                @Suppress("UNCHECKED_CAST") val items = result.data as CountItems<Poi.Node>
                moreState.hide()
                // Builds a new CountItems with the latest count and opinionInfo and the old items
                // followed by the new ones.
                itemsFlow.value = CountItems(items.count, current.items + items.items, items.opinionInfo)
            }

            is CallResult.Failure -> {
                moreState.showErrorMessage(
                    result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload,
                    { viewModelScope.launch { loadMoreBusStopList() } }
                )
            }
        }
    }
}

/**
 * A cold flow: each collector gets its own filtering collector over upstream.
 */
class BusStopFilterFlow(
    private val upstream: Flow<StatusViewModel.Status>,
    private val viewModel: TimetableBusStopListViewModel
) : Flow<StatusViewModel.Status> {
    override suspend fun collect(collector: FlowCollector<StatusViewModel.Status>) {
        upstream.collect(BusStopFilterCollector(collector, viewModel))
    }
}

class BusStopFilterCollector(
    private val collector: FlowCollector<StatusViewModel.Status>,
    private val viewModel: TimetableBusStopListViewModel
) : FlowCollector<StatusViewModel.Status> {

    override suspend fun emit(value: StatusViewModel.Status) {
        // Status values are dropped while itemsFlow is null and pass through once a list exists;
        // the check is made per value, not once at subscription.
        if (viewModel.itemsFlow.value != null) {
            collector.emit(value)
        }
    }
}
