/*
 * Holds the dialog input and turns a current-location lookup into one-off UI events for the taxi
 * call screen. fetchCurrentLocation asks PositioningUseCase for a position. On success it builds a
 * web URI carrying latitude and longitude and emits OpenBrowser; on failure it emits
 * LocationError. Every event goes through emitEvent, which launches in viewModelScope and emits
 * into the shared flow that events exposes.
 */
package route.taxi

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.TaxiCallDialogInputArg
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.map2.PositioningUseCase
import app.result.CallResult
import app.text.UiText
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator

class TaxiCallViewModel(
    @JvmField val input: TaxiCallDialogInputArg,
    private val positioningUseCase: PositioningUseCase
) : ViewModel() {
    interface ViewModelKey : ViewModelCreator<TaxiCallViewModel, TaxiCallDialogInputArg>

    companion object : AssistedViewModelFactory<ViewModelKey, TaxiCallDialogInputArg>

    sealed interface UiEvent {
        object Idle : UiEvent
        data class Sride(
            val startLocation: NTGeoLocation?,
            val goalLocation: NTGeoLocation?,
        ) : UiEvent
        object Reset : UiEvent
        data class OpenBrowser(val uri: Uri) : UiEvent
        data class LocationError(val message: UiText) : UiEvent
    }

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and an
     * event emitted while nobody collects is dropped.
     */
    private val eventChannel = MutableSharedFlow<UiEvent>()
    val events = eventChannel

    /**
     * Callable from non-suspending code; each call starts its own coroutine, which is cancelled
     * with the ViewModel.
     */
    fun emitEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    fun fetchCurrentLocation() {
        viewModelScope.launch {
            when (val result = positioningUseCase.fetchCurrentLocation()) {
                is CallResult.Success -> {
                    // Example: latitude 35.5 and longitude 139.7 give path taxi/call/top and query
                    // lat=35.5&lng=139.7&from=app.totalnavi. The path is added as is, while query
                    // values are percent-encoded.
                    val uri = Uri.parse("https://www.transit-app.example/")
                        .buildUpon()
                        .appendEncodedPath("taxi/call/top")
                        .appendQueryParameter("lat", result.data.latitude.toString())
                        .appendQueryParameter("lng", result.data.longitude.toString())
                        .appendQueryParameter("from", "app.totalnavi")
                        .build()
                    emitEvent(UiEvent.OpenBrowser(uri))
                }
                is CallResult.Failure -> {
                    // A non-null exception message is shown as raw text; only a null message falls
                    // back to the no-location string resource.
                    result.exception.message?.also { message ->
                        emitEvent(UiEvent.LocationError(UiText.raw(message)))
                    } ?: emitEvent(UiEvent.LocationError(
                        UiText.Resource(R.string.error_location_message_no_location)
                    ))
                }
            }
        }
    }
}
