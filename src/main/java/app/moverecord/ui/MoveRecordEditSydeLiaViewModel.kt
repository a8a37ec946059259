/*
 * Loads the stop list of a SydeLia as soon as the view model is created and exposes it as a
 * read-only state flow. In that list, null means not loaded yet, which differs from an empty list.
 * fetchSydeLia drives the loading controller through loading, hidden or error states. On failure
 * it offers a reload that calls itself again. Events go through a shared flow whose only kind asks
 * the screen to set a navigation result and pop back.
 */
package app.moverecord.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import message.MessageDelegate
import app.navigation.result.PlaceEndpoint
import app.repository.action.AddressSearchUseCase
import app.result.CallResult
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.SydeLiaOrBusLocationResponse
import com.sysazo.local.sysazo.uicommon.parameter.record.MoveRecordEditSydeLiaInputArg
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import transport2.NodeInfoRepository
import app.repository.action.ZipFileCache as SydeLiaRepository

class MoveRecordEditSydeLiaViewModel(
        val inputArg: MoveRecordEditSydeLiaInputArg,
        private val sydeLiaRepository: SydeLiaRepository,
        internal val navResultHandler: NodeInfoRepository,
        internal val locationRepository: AddressSearchUseCase,
        delegate: MessageDelegate
) : ViewModel(), MessageDelegate by delegate {

    val loadingController = StatusViewModel()
    /**
     * Stays null until the first load succeeds; it becomes an empty list when there is no
     * parameter to fetch.
     */
    private val stopStationsState = MutableStateFlow<List<StopLocationResult.Station>?>(null)
    val stopStations = stopStationsState.asStateFlow()

    private val eventFlow = MutableSharedFlow<MoveRecordEditSydeLiaEvent>()
    val events = eventFlow

    /**
     * Fetching starts in init, so the loading state is set before any UI observes it.
     */
    init {
        fetchSydeLia()
    }

    fun fetchSydeLia() {
        // With no parameter there is nothing to request, so the list becomes empty and the loader
        // is hidden, and the screen shows an empty list instead of a spinner.
        if (inputArg.parameter == null) {
            stopStationsState.value = emptyList()
            loadingController.hide()
            return
        }
        loadingController.showLoading(null)
        viewModelScope.launch {
            // The early return above already handled a null parameter; requireNotNull supplies the
            // non-null value for the call.
            when (val result = sydeLiaRepository.fetchSydeLia(requireNotNull(inputArg.parameter))) {
                is CallResult.Success<*> -> {
                    loadingController.hide()
                    // Success data is cast to SydeLiaOrBusLocationResponse. Only stations with an
                    // arrival or a departure time are kept: one with only a departure time stays,
                    // and one with neither is dropped.
                    stopStationsState.value = (result.data as SydeLiaOrBusLocationResponse).getStations().filter { station -> station.arrivalTime != null || station.departureTime != null }
                }
                is CallResult.Failure -> {
                    // The retry action is this method itself, so each reload runs the whole path
                    // again. On failure the list keeps whatever value it held before.
                    loadingController.showErrorMessage(result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload, ::fetchSydeLia)
                }
            }
        }
    }

    sealed interface MoveRecordEditSydeLiaEvent {
        data class SetNavResultAndPopUp(val navResult: PlaceEndpoint) : MoveRecordEditSydeLiaEvent
    }

    interface SydeLiaFactoryType : ViewModelCreator<MoveRecordEditSydeLiaViewModel, MoveRecordEditSydeLiaInputArg>

    companion object : AssistedViewModelFactory<SydeLiaFactoryType, MoveRecordEditSydeLiaInputArg>
}
