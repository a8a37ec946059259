/*
 * Backs a map screen for choosing the location of a home or office entry, and stores that entry
 * through a repository. Map state flows collected in init call fetchAddress, which
 * reverse-geocodes a point, keeps the result in selectedAddress and updates the address text, the
 * button label and the fetched flag. registerHomeOffice takes a given office, or else the map
 * center with selectedAddress, then saves or updates it and shows a snackbar with an undo action.
 * Each register call first copies registeredHomeOffice into previousHomeOffice, and
 * handleSaveClick reads that copy to re-register the old entry or delete it.
 */
package app.mypage.homeandoffice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice
import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import app.lanrazo.MyPlaceType
import app.map2.MapHost
import app.map2.PositioningUseCase
import app.transit.status.MoveStatus
import app.repository.action.AddressSearchUseCase
import app.repository.action.MyHomeOfficeUseCase
import app.result.CallResult
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator

import app.snackbar.SnackbarAction
import app.snackbar.SnackbarMessage
import message.MessageDelegate
import usecase.AnalyticsEventUseCase

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The input argument is supplied at creation through ViewModelFactory, while the other parameters
 * are injected; showMessage and dismissMessage are forwarded to eventHub.
 */
class HomeAndOfficeEditMapViewModel @AssistedInject constructor(
    @Assisted val input: HomeAndOfficeEditMapInputArg,
    private val mapUseCase: MapHost,
    private val geocodeUseCase: AddressSearchUseCase,
    private val positioningUseCase: PositioningUseCase,
    val registerUseCase: MyHomeOfficeUseCase,
    private val analyticsTracker: AnalyticsEventUseCase,
    private val eventHub: MessageDelegate,
) : ViewModel(), MessageDelegate by eventHub {

    /**
     * Set at the start of every registerHomeOffice call, even one that later fails.
     */
    var previousHomeOffice: MyHomeOffice? = null
    /**
     * Assigned by setupCenterLocation only while null, so the first non-null location passed there
     * is kept; registerHomeOffice can overwrite it directly.
     */
    var centerLocation: NTGeoLocation? = null
    /**
     * Whether this has a location with a value decides between update and save, and whether the
     * first-home analytics event is sent.
     */
    var registeredHomeOffice = input.registeredHomeOffice
    private val homeOfficeState = MutableLiveData(HomeAndOfficeItem.Companion().create(input.type, input.registeredHomeOffice))
    val homeOfficeStateFlow = homeOfficeState

    private val addressMessage = MutableLiveData<UiText>()
    val addressMessageFlow = addressMessage

    private val buttonLabel = MutableLiveData<UiText>()
    val buttonLabelFlow = buttonLabel

    /**
     * False from the start of a map move until a geocode succeeds; a failed lookup leaves it
     * false.
     */
    private val addressFetched = MutableLiveData(false)
    val addressFetchedFlow = addressFetched

    val loadingState = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    /**
     * This class emits only PopBackEvent itself.
     */
    sealed interface MapEditEvent {
        object ReloadEvent : MapEditEvent
        object CancelEvent : MapEditEvent
        object DismissEvent : MapEditEvent
        object PopBackEvent : MapEditEvent
    }

    /**
     * No replay or buffer, so an event emitted while nothing is collecting is dropped.
     */
    internal val navigationEvents = MutableSharedFlow<MapEditEvent>()
    val navigationFlow = navigationEvents

    init {
        // Any other move status is ignored.
        mapUseCase.mapState.moveStatus.onEach {
            when (it) {
                MoveStatus.MOVE_STARTED -> {
                    addressFetched.value = false
                    dismissMessage()
                }

                MoveStatus.STOPPED -> fetchAddress()
            }
        }.launchIn(viewModelScope)

        mapUseCase.mapState.currentLocationSelected.filter { it }.onEach {
            buttonLabel.value = UiText.Resource(R.string.my_page_register_button_current_location)
        }.launchIn(viewModelScope)

        // Passes true, so this lookup geocodes the device position instead of the map center.
        mapUseCase.mapState.mapMoved.filter { it }.onEach {
            fetchAddress(true)
        }.launchIn(viewModelScope)

        // Not filtered, so every emission, including false, resets the label.
        mapUseCase.mapState.mapLoaded.onEach {
            buttonLabel.value = UiText.Resource(R.string.my_page_register_button_pin_location)
        }.launchIn(viewModelScope)

        mapUseCase.mapController.refreshMap()
    }

    /**
     * Holds the last successful geocode result and is kept when a later lookup fails.
     * registerHomeOffice falls back to its name when no office is passed.
     */
    private var selectedAddress: Poi.Address? = null

    /**
     * A null argument reuses the stored center. If that center is missing or has no value, the map
     * is moved to the repository location and the current-location label is shown instead. For
     * example, calling with A and then B still centers on A.
     */
    fun setupCenterLocation(location: NTGeoLocation?) {
        if (centerLocation == null) {
            centerLocation = location
        }
        val center = centerLocation
        if (center != null && center.existValue()) {
            mapUseCase.mapController.setCenterLocation(center, false)
            buttonLabel.value = UiText.Resource(R.string.my_page_register_button_pin_location)
        } else {
            viewModelScope.launch {
                mapUseCase.mapController.setCenterLocation(positioningUseCase.fetchRepositoryLocation(), false)
                buttonLabel.value = UiText.Resource(R.string.my_page_register_button_current_location)
            }
        }
    }

    // Looks up the address of the map center, or of the current position when requested.
    private fun fetchAddress(isCurrentLocation: Boolean = false) {
        // Set before the lookup starts; if no location is available the coroutine returns early
        // and this loading text stays in place.
        addressMessage.value = UiText.Resource(R.string.my_page_loading_address)
        viewModelScope.launch {
            val location = if (!isCurrentLocation) {
                mapUseCase.mapState.currentCenter
            } else {
                positioningUseCase.fetchCurrentLocationOrNull()
            } ?: return@launch

            geocodeUseCase.fetchAddress(location).let { result ->
                when (result) {
                    is CallResult.Success -> {
                        selectedAddress = result.data
                        addressMessage.value = UiText.raw(result.data.addressName)
                        addressFetched.value = true
                    }

                    is CallResult.Failure -> {
                        addressMessage.value =
                            UiText.Resource(R.string.my_page_home_and_office_address_error)
                    }
                }
            }
        }
    }

    /**
     * A null f means "register what the map shows". The address comes from f or selectedAddress,
     * and requireNotNull throws before any coroutine starts when neither supplies one.
     */
    fun registerHomeOffice(f: MyHomeOffice?) {
        previousHomeOffice = registeredHomeOffice
        val latitudeLongitude = f?.location ?: mapUseCase.mapState.currentCenter
        val address = requireNotNull(f?.addressName ?: selectedAddress?.addressName)
        val latest = MyHomeOffice(
            latitudeLongitude,
            address,
        )

        viewModelScope.launch {
            loadingState.showLoading(null)

            // An existing registration with a valid location is updated; otherwise a new one is
            // saved.
            val result = if (registeredHomeOffice?.location?.existValue() == true) {
                registerUseCase.repository.updateHomeOffice(
                    input.type,
                    latest.location,
                    latest.addressName,
                )
            } else {
                registerUseCase.repository.saveHomeOffice(
                    input.type,
                    latest.location,
                    latest.addressName,
                )
            }

            when (result) {
                is CallResult.Success -> {
                    // Checked before registeredHomeOffice is replaced below, so the event fires
                    // only when a HOME entry is registered for the first time.
                    if (input.type == MyPlaceType.HOME && registeredHomeOffice?.location?.existValue() != true) {
                        analyticsTracker.sendBrazeSimpleEvent(
                            BrazeEvent.SimpleEvent.BRAZE_CUSTOM_EVENT_COMPLETE_MYHOME_REGIST
                        )
                    }
                    loadingState.hide()
                    registeredHomeOffice = latest

                    // When the screen pops back, the item state and the snackbar are skipped.
                    if (input.popBackWhenRegistered) {
                        navigationEvents.emit(MapEditEvent.PopBackEvent)
                    } else {
                        homeOfficeState.value = HomeAndOfficeItem.Companion().create(input.type, latest)
                        // Undo calls handleSaveClick, which restores previousHomeOffice as
                        // captured at the start of this call.
                        val undoAction = SnackbarAction(UiText.Resource(R.string.my_page_register_undo)) {
                            handleSaveClick()
                        }

                        // Only on calls that pass an office, such as undo. Assigning
                        // centerLocation and then calling setupCenterLocation(null) moves the map
                        // to that office's location. The 300 ms delay comes before the snackbar is
                        // shown.
                        f?.let { office ->
                            office.location?.let { location ->
                                centerLocation = location
                            }
                            setupCenterLocation(null)
                            addressMessage.value = UiText.raw(office.addressName)
                            delay(300)
                        }
                        showMessage(
                            UiText.format(
                                R.string.my_page_register_home_and_office_success,
                                UiText.Resource(when (input.type) {
                                    MyPlaceType.HOME -> R.string.my_home
                                    MyPlaceType.OFFICE -> R.string.office_school
                                })
                            ).let {
                                SnackbarMessage(it, undoAction)
                            }
                        )
                    }
                }

                is CallResult.Failure -> {
                    loadingState.hide()
                    // Retries with the same f. registeredHomeOffice is unchanged after a failure,
                    // so previousHomeOffice is captured with the same value again.
                    SnackbarAction(UiText.Resource(R.string.reload)) {
                        registerHomeOffice(f)
                    }.run {
                        showMessage(
                            SnackbarMessage(
                                result.toErrorMessage(R.string.unknown_error),
                                this
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Deletes the entry for input.type. On success, the item state is rebuilt with no
     * registration.
     */
    fun deleteHomeOffice() {
        viewModelScope.launch {
            loadingState.showLoading(null)
            when (val result = registerUseCase.repository.deleteHomeOffice(input.type)) {
                is CallResult.Success -> {
                    loadingState.hide()
                    registeredHomeOffice = null
                    homeOfficeState.value = HomeAndOfficeItem.Companion().create(input.type, null)
                }

                is CallResult.Failure -> {
                    loadingState.hide()
                    val retryAction = SnackbarAction(UiText.Resource(R.string.reload)) {
                        deleteHomeOffice()
                    }
                    showMessage(
                        SnackbarMessage(
                            result.toErrorMessage(R.string.unknown_error),
                            retryAction
                        )
                    )
                }
            }
        }
    }

    // Undo: restores the previous registration, or deletes the entry if there was none.
    fun handleSaveClick() {
        // Trace: with previous P and registered L, undo re-centers the map on P, waits 500 ms and
        // registers P. Because L has a location, that call takes the update path and sets
        // previousHomeOffice to L, so undoing again brings back L.
        if (previousHomeOffice?.location?.existValue() != true) {
            deleteHomeOffice()
        } else {
            val previous = previousHomeOffice
            val latitudeLongitude = requireNotNull(previous?.location)
            // This can throw when the previous entry had a location but no address name.
            val address = requireNotNull(previous?.addressName)
            val office = MyHomeOffice(latitudeLongitude, address)
            viewModelScope.launch {
                mapUseCase.mapController.setCenterLocation(latitudeLongitude, false)
                delay(500)
                registerHomeOffice(office)
            }
        }
    }

    /**
     * Dagger generates this factory, which builds the view model from an input argument.
     */
    @AssistedFactory
    interface ViewModelFactory : ViewModelCreator<HomeAndOfficeEditMapViewModel, HomeAndOfficeEditMapInputArg>

    companion object : AssistedViewModelFactory<ViewModelFactory, HomeAndOfficeEditMapInputArg>
}
