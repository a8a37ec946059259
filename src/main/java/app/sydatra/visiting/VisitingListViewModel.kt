/*
 * Backs a customer's visit list and lets the user toggle a visit's visited flag. fetchVisitingList
 * loads the customer detail, stores its visits in visitingListState and, when no customer name was
 * passed in, asks the screen to set the title. switchIsVisited sends the flipped flag to the
 * repository and flips the same item in visitingListState on success. visitingListFlow turns each
 * stored list into an unvisited part and a visited part. fetchTask shows the load, and switchTask
 * shows a toggle and blocks a second one while the first is running.
 */
package app.sydatra.visiting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import message.MessageDelegate
import app.snackbar.SnackbarMessage
import app.sydatra.util.VisitingEdit
import app.repository2.SydaTraRepository
import app.result.CallResult.Failure
import app.result.CallResult.Success
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.ui.listitem.StatusViewModel.Status
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class VisitingListViewModel(
    @JvmField internal val input: SydaTraVisitingListInputArg,
    private val repository: SydaTraRepository,
    private val messenger: MessageDelegate,
) : ViewModel(), MessageDelegate by messenger {

    interface VisitingListFactoryRef : ViewModelCreator<VisitingListViewModel, SydaTraVisitingListInputArg>

    companion object : AssistedViewModelFactory<VisitingListFactoryRef, SydaTraVisitingListInputArg> {

        override fun create(creator: VisitingListFactoryRef, arg: SydaTraVisitingListInputArg): ViewModelProvider.Factory {
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create(creator, arg)
        }
    }

    sealed interface VisitingListAction {

        data class SetTitle(val customerName: String) : VisitingListAction

        data class ShowVisitingEdit(val input: SydaTraVisitingEditInputArg) : VisitingListAction
    }

    /**
     * Shows the state of the list fetch, including the reload action after a failure.
     */
    @JvmField val fetchTask = StatusViewModel()

    /**
     * Starts hidden and is Loading only while a toggle request is in flight.
     */
    val switchTask = StatusViewModel(Status.Hidden.INSTANCE)

    private val eventChannel = MutableSharedFlow<VisitingListAction>()
    val events = eventChannel

    private val visitingListState = MutableStateFlow<List<SydaTraVisitingWithoutMemo>?>(null)
    /**
     * Nothing is emitted until the first successful fetch, because filterNotNull drops the initial
     * null.
     */
    val visitingListFlow: Flow<VisitingListResultUiModel> = VisitingListFlow(visitingListState.asStateFlow().filterNotNull())

    fun fetchVisitingList() {
        fetchTask.showLoading(null)
        viewModelScope.launch {
            // Only the visit list and the name are taken from the customer detail.
            when (val result = repository.getCustomerDetail(input.key.value)) {
                is Success -> {
                    fetchTask.hide()
                    visitingListState.value = result.data.visitingList
                    if (input.customerName == null) {
                        // 顧客名が未指定の場合、取得した顧客名をタイトルに設定する
                        val action = VisitingListAction.SetTitle(result.data.name)
                        // Emitting in a separate coroutine means this fetch coroutine does not
                        // wait for collectors of events to receive SetTitle.
                        viewModelScope.launch {
                            eventChannel.emit(action)
                        }
                    }
                }
                is Failure -> {
                    fetchTask.showErrorMessage(result.toErrorMessage(), R.string.error_button_reload) { fetchVisitingList() }
                }
            }
        }
    }

    fun switchIsVisited(visiting: SydaTraVisitingWithoutMemo, key: String) {
        // A tap that arrives while an earlier toggle is still loading is ignored, so two requests
        // never race.
        if (switchTask.status.value is Status.Loading) {
            return
        }
        switchTask.showLoading(null)
        // Sends the inverse of the tapped item's flag with a null memo. For example, an item with
        // isVisited false is sent as true.
        val editItem = VisitingEdit.UpdateVisiting(
            visiting.visitingId,
            key,
            visiting.visitDate,
            null,
            !visiting.isVisited,
        )
        viewModelScope.launch {
            when (repository.registerVisiting(editItem)) {
                is Success -> {
                    switchTask.hide()
                    // Matches by visitingId and flips the flag of the item currently in the list;
                    // if the list was refetched in the meantime, the flip applies to the fresh
                    // item.
                    visitingListState.update {
                        it?.map { visiting2 ->
                            if (visiting2.visitingId == visiting.visitingId) {
                                SydaTraVisitingWithoutMemo.withVisited(visiting2, !visiting2.isVisited)
                            } else {
                                visiting2
                            }
                        }
                    }
                }
                is Failure -> {
                    switchTask.hide()
                    // The snackbar shows a fixed error text rather than the failure's own message.
                    showMessage(SnackbarMessage(UiText.Resource(R.string.error_text_short)))
                }
            }
        }
    }

    /**
     * Rebuilds the whole UI model each time the stored list changes.
     */
    private class VisitingListFlow(
        private val upstream: Flow<List<SydaTraVisitingWithoutMemo>?>
    ) : Flow<VisitingListResultUiModel> {

        override suspend fun collect(collector: FlowCollector<VisitingListResultUiModel>) {
            upstream.collect(VisitingListFlowCollector(collector))
        }

        class VisitingListFlowCollector(
            private val downstream: FlowCollector<VisitingListResultUiModel>
        ) : FlowCollector<List<SydaTraVisitingWithoutMemo>?> {

            override suspend fun emit(value: List<SydaTraVisitingWithoutMemo>?) {
                // The upstream is filtered non-null, so the assertion never sees null here.
                val unvisitedList = value!!
                    .filterNot { it.isVisited }
                    .sortedWith(
                        ChainedVisitDateComparator(VisitDateNullsFirstComparator()),
                    )
                // The list is split by the flag. For example, [A visited, B unvisited, C
                // unvisited] gives unvisited [B, C] in the order set by the chained comparator and
                // visited [A] in the order set by VisitDateDescComparator.
                val visitedList = value
                    .filter { it.isVisited }
                    .sortedWith(VisitDateDescComparator())
                downstream.emit(
                    VisitingListResultUiModel(
                        unvisitedList,
                        visitedList,
                    ),
                )
            }
        }
    }
}
