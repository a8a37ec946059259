package app.route.condition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.result.CallResult
import app.route.repository.ShinkansenTypeRepository
import app.settings.result.ShinkansenFilterSettingNavResult
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.uiparam.FlaggedValue
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenTypeTrain
import com.sysazo.local.sysazo.uicommon.parameter.route.ShinkansenFilterSettingInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the Shinkansen types of the route's lines, keyed by type name, each train with a checked
 * flag seeded from the input selection. It also emits Close and Research events for the screen.
 */
class ShinkansenFilterSettingViewModel @AssistedInject constructor(
    @Assisted private val input: ShinkansenFilterSettingInputArg,
    private val repository: ShinkansenTypeRepository,
) : ViewModel() {
    @AssistedFactory
    interface ShinkansenFilterSettingViewModelFactoryContract :
        ViewModelCreator<ShinkansenFilterSettingViewModel, ShinkansenFilterSettingInputArg>

    companion object :
        AssistedViewModelFactory<ShinkansenFilterSettingViewModelFactoryContract, ShinkansenFilterSettingInputArg>

    sealed interface Event {
        object Close : Event
        data class Research(@JvmField val navResult: ShinkansenFilterSettingNavResult) : Event
    }

    /** Type name to its trains, in the order the server returned them. */
    @JvmField
    val typeListState = MutableLiveData<Map<String, List<FlaggedValue<ShinkansenTypeTrain>>>>()

    /** True while at least one train is checked. */
    @JvmField
    val isResearchEnabled: LiveData<Boolean> = typeListState.map { types ->
        types.values.flatten().any { it.flag }
    }

    @JvmField
    val researchButtonTitle: UiText = UiText.Resource(R.string.route_apply_research)

    @JvmField
    val loadingState = StatusViewModel()

    /**
     * No replay or extra buffer, so an event sent while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<Event>()
    @JvmField
    val events: SharedFlow<Event> = _events

    init {
        fetchShinkansenTypeList()
    }

    fun fetchShinkansenTypeList() {
        loadingState.showLoading(null)
        viewModelScope.launch {
            when (val response = repository.fetchShinkansenTypes(input.lineIdList.orEmpty())) {
                is CallResult.Success -> {
                    loadingState.hide()
                    // An empty or missing selection means no filter, so every train starts checked.
                    val selecting = input.selectingShinkansenTypeList.orEmpty()
                    typeListState.value = response.data.associate { type ->
                        type.name to type.trains.map {
                            FlaggedValue(it, selecting.isEmpty() || selecting.contains(it))
                        }
                    }
                }

                is CallResult.Failure -> {
                    loadingState.showErrorMessage(
                        response.toErrorMessage(), R.string.error_button_reload,
                        ::fetchShinkansenTypeList,
                    )
                }
            }
        }
    }

    fun sendEvent(event: Event) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }
}
