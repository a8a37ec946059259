/*
 * Loads the bus payment methods and marks each one as checked when its id appears in the input
 * argument's selecting list. The screen can then flip those checks before it emits a save or
 * dismiss event. Construction starts the fetch. The result lands in one state flow that backs both
 * the list UI and a Boolean LiveData, and toggles rewrite that same state. The loader shows
 * loading and failure, and its reload action repeats the fetch.
 */
package app.route.condition

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.repository.action.RepositoryAction
import app.repository.route.FetchPaymentMethodList
import app.repository.route.RouteSearchRemoteDataSource
import app.result.CallResult
import app.ui.listitem.StatusViewModel
import app.uiparam.FlaggedValue
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import app.settings.result.BusPaymentMethodSettingNavResult
import com.sysazo.local.sysazo.uicommon.parameter.route.BusPaymentMethodListSettingInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BusPaymentMethodSettingViewModel @AssistedInject constructor(
    @Assisted val inputArg: BusPaymentMethodListSettingInputArg,
    private val repository: RepositoryAction
) : ViewModel() {

    /**
     * Stays null until a fetch succeeds, so toggles made before then do nothing; each success
     * replaces it wholesale, dropping any earlier toggles.
     */
    private val paymentMethodState: MutableStateFlow<BusPaymentMethodResultUiModel?> = MutableStateFlow(null)

    val paymentMethodStateFlow: StateFlow<BusPaymentMethodResultUiModel?> = paymentMethodState.asStateFlow()

    /**
     * Becomes true once a fetched result is in place; the flow is collected only while the
     * LiveData has active observers.
     */
    val paymentMethodLiveData: LiveData<Boolean> = paymentMethodState.map {
        it != null
    }.asLiveData(viewModelScope.coroutineContext)

    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events

    /**
     * The failure branch passes this method as the reload action, so each retry shows loading
     * again and launches a fresh request.
     */
    fun fetchPaymentMethodList() {
        loader.showLoading(null)
        viewModelScope.launch {
            when (val result = FetchPaymentMethodList(repository.repository as RouteSearchRemoteDataSource).execute()) {
                is CallResult.Success -> {
                    loader.hide()
                    // An entry is checked when any previously selected method shares its id, e.g.
                    // selected ids {a} and fetched common IC [a, b] give flags [true, false]; the
                    // touch list below uses the same rule.
                    val checkableCommonList = result.data.commonIc.map {
                        FlaggedValue(
                            it,
                            inputArg.selectingBusPaymentMethodList.any {
                                    item -> item.id == it.id
                            }
                        )
                    }
                    val checkableTouchList = result.data.touch.map {
                        FlaggedValue(
                            it,
                            inputArg.selectingBusPaymentMethodList.any {
                                    item -> item.id == it.id
                            }
                        )
                    }
                    paymentMethodState.value = BusPaymentMethodResultUiModel(
                        checkableCommonList,
                        checkableTouchList,
                    )
                }
                is CallResult.Failure -> {
                    loader.showErrorMessage(
                        result.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload,
                        { fetchPaymentMethodList() }
                    )
                }
            }
        }
    }

    /**
     * Must be declared before the init block, because initializers run top to bottom and the fetch
     * started there calls loader at once.
     */
    val loader = StatusViewModel()

    init {
        fetchPaymentMethodList()
    }

    /**
     * Flips the flag of every entry with this id in both lists, so an id present in both lists
     * changes in both; an unknown id rebuilds the lists unchanged.
     */
    fun toggleSelection(id: String) {
        paymentMethodState.update {
            it?.let { state -> BusPaymentMethodResultUiModel(
                state.checkableCommonIcList.map { checkable ->
                    if (checkable.value.id == id) {
                        FlaggedValue(checkable.value, !checkable.flag)
                    } else {
                        checkable
                    }
                },
                state.checkableTouchList.map { checkable ->
                    if (checkable.value.id == id) {
                        FlaggedValue(checkable.value, !checkable.flag)
                    } else {
                        checkable
                    }
                }
            ) }
        }
    }

    /**
     * Launched in the view model scope so plain UI callbacks can send events; the shared flow has
     * no replay or buffer, so an event sent while nothing collects is lost.
     */
    fun emitEvent(event: Event) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    sealed interface Event {
        data class Save(val navResult: BusPaymentMethodSettingNavResult) : Event
        object Dismiss : Event
    }

    @AssistedFactory
    interface Injector : ViewModelCreator<BusPaymentMethodSettingViewModel, BusPaymentMethodListSettingInputArg>

    companion object : AssistedViewModelFactory<Injector, BusPaymentMethodListSettingInputArg>
}
