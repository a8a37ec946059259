/*
 * Loads the flight company list when the view model is created and marks each company as selected
 * or not from the input argument. The list feeds a derived hasSelection flag. Loading and error
 * states go through loadState, and a failed load offers a reload that repeats the fetch. Screen
 * actions such as Close and Save go out as one-off events on eventFlow.
 */
package app.route.condition

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.repository.action.ZipFileCache
import app.repository.route.FlightCompanyRepository
import app.result.CallResult
import app.settings.result.FlightCompanyFilterSettingNavResult
import app.ui.listitem.StatusViewModel
import app.uiparam.FlaggedValue
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany
import com.sysazo.local.sysazo.uicommon.parameter.route.FlightCompanyFilterSettingInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class FlightCompanyFilterViewModel @AssistedInject constructor(
    @Assisted private val input: FlightCompanyFilterSettingInputArg,
    val fetcher: ZipFileCache,
) : ViewModel() {
    @AssistedFactory
    interface Factory : ViewModelCreator<FlightCompanyFilterViewModel, FlightCompanyFilterSettingInputArg>

    companion object : AssistedViewModelFactory<Factory, FlightCompanyFilterSettingInputArg>

    val flightCompanyList = MutableLiveData<List<FlaggedValue<FlightCompany>>>()
    /**
     * The mapped value is recomputed each time the list value changes.
     */
    val hasSelection = flightCompanyList.map(AnySelectedMapper()::apply)

    /**
     * There is no replay, so an event emitted while nothing collects is lost.
     */
    private val events = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = events
    val loadState = StatusViewModel()

    init {
        fetchFlightCompanyList()
    }

    // True when at least one company in the list is flagged as selected
    private class AnySelectedMapper : Function<List<FlaggedValue<FlightCompany>>, Boolean> {
        override fun apply(list: List<FlaggedValue<FlightCompany>>): Boolean {
            return list.isNotEmpty() && list.any { it.flag }
        }
    }

    sealed interface Event {
        object Close : Event
        data class Save(
            val flightCompanyFilterList: FlightCompanyFilterSettingNavResult,
        ) : Event
    }

    fun fetchFlightCompanyList() {
        loadState.showLoading(null)
        viewModelScope.launch {
            // The cache's target is expected to be a FlightCompanyRepository. Any other type makes
            // this cast throw inside the coroutine.
            val response = (fetcher.target as FlightCompanyRepository).fetchFlightCompanies()

            when (response) {
                is CallResult.Success -> {
                    loadState.hide()
                    flightCompanyList.setValue(
                        response.data.map {
                            // An empty input selection marks every company as selected. For
                            // example, input [A] with fetched [A, B] gives A=true and B=false.
                            // Input [] gives true for both.
                            FlaggedValue(
                                it,
                                input.selectingFlightCompanyList.isEmpty() ||
                                    input.selectingFlightCompanyList.contains(it),
                            )
                        },
                    )
                }

                is CallResult.Failure -> {
                    // The reload action calls this method again, so it shows loading and repeats
                    // the fetch.
                    loadState.showErrorMessage(
                        response.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload,
                        ::fetchFlightCompanyList,
                    )
                }
            }
        }
    }

    fun emitEvent(event: Event) {
        // emit is a suspend call, so it is launched here and callers need not suspend.
        viewModelScope.launch {
            events.emit(event)
        }
    }
}
