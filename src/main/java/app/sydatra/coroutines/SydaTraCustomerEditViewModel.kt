/*
 * Backs a customer edit form and keeps its fields, location, visiting list and map-layer setting
 * in flows. For a `NewCustomer` input, `init` seeds the two-way binding fields and location from
 * the argument and sets `customerState` to an empty visiting list. For any other input, the first
 * successful `fetchCustomerDetailOrFromCache` seeds them from the repository. `init` also loads
 * the house map layer setting, and `combinedState` emits pairs only once both it and
 * `customerState` are non-null. `errorHandler` reports fetch progress and failures, and one-shot
 * events go out through a shared flow launched in `viewModelScope`.
 */
package app.sydatra.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.combine.combineToPair
import usecase.AnalyticsEventUseCase
import app.map.MapLayerStore
import app.map2.MapMarkerUseCase
import app.map2.MapSettingUseCase
import app.map2.MapHost
import message.MessageDelegate
import app.repository2.SydaTraRepository
import app.sydatra.util.SydaTraCustomerEditInfo
import app.result.CallResult
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SydaTraCustomerEditViewModel(
        internal val input: SydaTraCustomerEditInputArg,
        internal val customerRepository: SydaTraRepository,
        @JvmField internal val mapUseCase: MapHost,
        @JvmField internal val mapRouteUseCase: MapMarkerUseCase,
        internal val mapSettingUseCase: MapSettingUseCase,
        internal val mapLayerStore: MapLayerStore,
        internal val eventBus: AnalyticsEventUseCase,
        private val delegate: MessageDelegate
) : ViewModel(), MessageDelegate by delegate {
    /**
     * The marker job of the embedded map; set when the map is embedded, cancelled when it is torn down.
     */
    @JvmField internal var embedJob: Job? = null
    /**
     * Null until the coroutine started in `init` stores the loaded setting. Because
     * `combinedState` filters out nulls, it emits nothing before that point.
     */
    private val mapSettingsState = MutableStateFlow<Boolean?>(null)
    /**
     * Null means the form has not been seeded yet. The fetch checks this to decide whether to
     * overwrite the binding fields and location, or only to refresh the visiting list.
     */
    internal val customerState = MutableStateFlow<SydaTraCustomerEditInfo?>(null)
    /**
     * Both sources drop nulls before being combined, so collectors see nothing until the customer
     * info and the map setting both have values.
     */
    @JvmField internal val combinedState = combineToPair(customerState.filterNotNull(), mapSettingsState.filterNotNull())
    private val enabledState = MutableStateFlow(true)
    @JvmField internal val enabledStateFlow = enabledState
    @JvmField internal val errorHandler = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)
    @JvmField internal val saveHandler = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)
    /**
     * Created with no replay, so an event emitted while nothing is collecting `events` is not kept
     * for a later collector.
     */
    private val eventFlow = MutableSharedFlow<SydaTraCustomerEditEvent>()
    val events = eventFlow
    /**
     * Set in `init` for a new customer, or on the first successful fetch otherwise. Reading it
     * earlier, for example through `getTwoWayBindingEditInfo`, throws
     * `UninitializedPropertyAccessException`.
     */
    internal lateinit var twoWayBindingEditInfo: CustomerTwoWayBindingEditInfo
    @JvmField internal var location: NTGeoLocation? = null

    init {
        // A null `tel` becomes an empty string, and the memo always starts empty for a new
        // customer.
        if (input is SydaTraCustomerEditInputArg.NewCustomer) {
            twoWayBindingEditInfo = CustomerTwoWayBindingEditInfo(
                    MutableStateFlow(input.name), MutableStateFlow(input.address),
                    MutableStateFlow(input.tel ?: ""), MutableStateFlow("")
            )
            location = input.location
            // Making `customerState` non-null here means a later successful fetch leaves the
            // seeded fields and location alone and only replaces the visiting list.
            customerState.value = SydaTraCustomerEditInfo(emptyList())
        }
        viewModelScope.launch {
            mapSettingsState.value = mapSettingUseCase.loadHouseMapLayerEnabled()
        }
    }

    fun fetchCustomerDetailOrFromCache(key: String) {
        // Loading is shown before the coroutine starts, so it is visible until the result arrives
        // and either hides it or replaces it with an error.
        errorHandler.showLoading(null)
        viewModelScope.launch {
            when (val res = customerRepository.getCustomerDetail(key)) {
                is CallResult.Success -> {
                    errorHandler.hide()
                    // The form is only seeded from the fetched detail on the first load
                    if (customerState.value == null) {
                        val info = res.data
                        twoWayBindingEditInfo = CustomerTwoWayBindingEditInfo(
                                MutableStateFlow(info.name), MutableStateFlow(info.address),
                                MutableStateFlow(info.tel ?: ""), MutableStateFlow(info.memo ?: "")
                        )
                        location = NTGeoLocation(info.lat, info.lon)
                    }
                    // Runs on every success, so a reload refreshes the visiting list even when the
                    // form fields are kept.
                    customerState.value = SydaTraCustomerEditInfo(res.data.visitingList)
                }
                is CallResult.Failure -> errorHandler.showErrorMessage(res.toErrorMessage(), com.sysazo.local.sysazo.R.string.error_button_reload) { fetchCustomerDetailOrFromCache(key) }
            }
        }
    }

    fun getTwoWayBindingEditInfo() = twoWayBindingEditInfo

    fun setEnabled(enabled: Boolean) {
        enabledState.value = enabled
    }

    internal fun emitEvent(event: SydaTraCustomerEditEvent) {
        // `emit` is a suspending call, so it is launched in the view model's scope rather than
        // called directly from this non-suspending method.
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    sealed interface SydaTraCustomerEditEvent {
        object PopBack : SydaTraCustomerEditEvent
        data class SetRegistrationResultAndPopBack(val key: SydaTraCustomerKey) : SydaTraCustomerEditEvent
    }

    interface SydaTraCustomerEditViewModelFactory : ViewModelCreator<SydaTraCustomerEditViewModel, SydaTraCustomerEditInputArg>

    companion object : AssistedViewModelFactory<SydaTraCustomerEditViewModelFactory, SydaTraCustomerEditInputArg>
}
