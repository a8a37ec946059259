/*
 * Holds the on/off state of every division for the filtering screen and sends one-shot events to
 * its observers. The state starts from the set passed in and is exposed both as a StateFlow and as
 * a LiveData flag. Events go through a shared flow from viewModelScope.
 */
package app.sydatra

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.uiparam.FlaggedValue
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

public class SydaTraLorveRexFilteringViewModel(
    inputDivisionSet: Set<SydaTraVisitingDivision>,
) : ViewModel() {

    public interface ViewModelAssistedFactory :
        ViewModelCreator<SydaTraLorveRexFilteringViewModel, Set<SydaTraVisitingDivision>>

    /**
     * Creation goes through the assisted factory, so the initial division set is passed in when
     * the ViewModel is built.
     */
    public companion object : AssistedViewModelFactory<ViewModelAssistedFactory, Set<SydaTraVisitingDivision>> {
        override fun create(creator: ViewModelAssistedFactory, input: Set<SydaTraVisitingDivision>): ViewModelProvider.Factory =
            AssistedViewModelFactory.AssistedViewModelFactoryKt.create(creator, input)
    }

    /**
     * With no replay, an event emitted while nothing is collecting is lost.
     */
    private val _events = MutableSharedFlow<FilteringEvent>()
    public val events: SharedFlow<FilteringEvent> = _events

    /**
     * There is one entry for each enum constant, in declaration order. Its flag is true when the
     * constant is in the input set, so an empty input starts with all flags off.
     */
    private val _filterState = MutableStateFlow(SydaTraVisitingDivision.values().map {
        FlaggedValue(it, it in inputDivisionSet)
    })
    public val filterState: StateFlow<List<FlaggedValue<SydaTraVisitingDivision>>> = _filterState

    // true while at least one division is selected
    @JvmField public val filterLiveData: LiveData<Boolean> =
        filterState.map { it.any(FlaggedValue<SydaTraVisitingDivision>::flag) }.asLiveData(viewModelScope.coroutineContext)

    public sealed interface FilteringEvent {
        // Carries the divisions to apply as the filter.
        public data class ApplyFilter(public val filteringList: List<SydaTraVisitingDivision>) : FilteringEvent
    }

    /**
     * The emit runs in viewModelScope, so a pending emit is cancelled when the ViewModel is
     * cleared.
     */
    public fun emitEvent(event: FilteringEvent) {
        viewModelScope.launch { _events.emit(event) }
    }
}
