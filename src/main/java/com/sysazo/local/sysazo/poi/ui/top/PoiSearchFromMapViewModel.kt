/*
 * Resolves the address under the map center or at the device position and exposes it as a
 * Poi.Address, a status text and a readiness flag. The init block starts an external continuation
 * and then subscribes to two map streams. When the move status is at ordinal 0, any pending lookup
 * is cancelled, the flag is cleared and the message is dismissed. At ordinal 1 the address at the
 * map center is fetched, and each true following value fetches it at the current location.
 * fetchAddress keeps one lookup in addressJob, so the newest request replaces the older one.
 * Failures go to a snackbar through the delegated MessageDelegate with an indefinite reload
 * action.
 */
package com.sysazo.local.sysazo.poi.ui.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map2.MapHost
import app.map2.PositioningUseCase
import app.repository.action.AddressSearchUseCase
import app.result.CallResult
import message.MessageDelegate
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarMessage
import app.text.UiText
import app.util.toErrorMessage
import com.google.android.material.snackbar.Snackbar
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import poi.search.top.poiSearchFromMapCenterLocationContinuation

class PoiSearchFromMapViewModel(
    internal val mapUseCase: MapHost,
    private val addressUseCase: AddressSearchUseCase,
    internal val positioningUseCase: PositioningUseCase,
    private val snackbarDelegate: MessageDelegate,
) : ViewModel(), MessageDelegate by snackbarDelegate {

    /**
     * Last successfully resolved address. It is not cleared on cancel, failure or a null location,
     * so it can describe an earlier position.
     */
    var address: Poi.Address? = null

    private val messageState = MutableLiveData<UiText>()
    val messages: LiveData<UiText> = messageState

    /**
     * Goes true once an address is resolved and false only when the move status is at ordinal 0.
     * fetchAddress never sets it false itself.
     */
    val loadingLiveData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingLiveData

    val messageEvents = MutableSharedFlow<Any>()
    val messageEventsFlow: MutableSharedFlow<Any> = messageEvents

    private var addressJob: Job? = null

    init {
        // The continuation runs in viewModelScope, so it is cancelled when this view model is
        // cleared.
        viewModelScope.launch {
            poiSearchFromMapCenterLocationContinuation(this@PoiSearchFromMapViewModel)
        }
        // 先頭のモードでは住所表示を消し、2番目のモードでは住所を取得する
        mapUseCase.mapState
            .moveStatus
            .onEach {
                // Branches on enum position, so reordering the move-status constants changes
                // behaviour. Ordinals other than 0 and 1 are ignored.
                when (it.ordinal) {
                    0 -> {
                        addressJob?.cancel(null)
                        loadingLiveData.value = false
                        dismissMessage()
                    }
                    1 -> fetchAddress(false)
                }
            }
            .launchIn(viewModelScope)
        // Only true emissions start a lookup at the device position; turning following off
        // triggers nothing here.
        mapUseCase.mapState.following
            .filter { it }
            .onEach {
                fetchAddress(true)
            }
            .launchIn(viewModelScope)
        mapUseCase.mapController.refreshMap()
    }

    fun fetchAddress(useCurrentLocation: Boolean) {
        messageState.value = UiText.Resource(R.string.poi_search_loading_address)
        // Cancelling before relaunching stops a slower, older lookup from overwriting the address
        // and text of a newer one.
        addressJob?.cancel(null)
        addressJob = viewModelScope.launch {
            val location =
                if (!useCurrentLocation) mapUseCase.mapState.currentCenter
                else positioningUseCase.fetchCurrentLocationOrNull()
            // With no location the job ends quietly, so the loading text set above stays on screen
            // and address keeps its old value.
            location ?: return@launch
            when (val result = addressUseCase.fetchAddress(location)) {
                is CallResult.Success -> {
                    // Copies the result's fields into a Poi.Address, using the queried location as
                    // its position.
                    address = result.data.let { Poi.Address(it.name, it.ruby, it.code, it.country, location, it.addressName, it.distance, it.currentLocationDistance, it.prefecture, it.addressLevel, it.addressIsEnd, it.floor, it.type) }
                    messageState.value = UiText.raw(result.data.addressName)
                    loadingLiveData.value = true
                }
                is CallResult.Failure -> {
                    showMessage(
                        SnackbarMessage(
                            result.toErrorMessage(R.string.unknown_error),
                            SnackbarAction(UiText.Resource(R.string.reload)) {
                                // Reload always retries at the map center, even when the failed
                                // lookup used the current location.
                                fetchAddress(false)
                            },
                            Snackbar.LENGTH_INDEFINITE
                        )
                    )
                }
            }
        }
    }
}
