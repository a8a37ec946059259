/*
 * Fetches the stored place for the given MyPlaceType. When it is registered, the code sets it as
 * the arrival, sets the current location as the departure and starts a route search. An
 * unregistered place raises a dialog event instead, and a failed call shows a snackbar. A loading
 * indicator is shown for the whole call and hidden first on both result branches.
 */
package route.top

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.toErrorMessage
import app.snackbar.SnackbarMessage
import app.lanrazo.MyPlaceType
import app.place.placeNameOf
import app.result.CallResult

fun TotalNaviTopViewModel.fetchMyPlace(
    coroutineScope: CoroutineScope,
    poiInput: MyPlaceType
) {
    coroutineScope.launch {
        statusViewModel.showLoading(null)
        when (val result = myHomeOfficeUseCase.fetchMyPlace(poiInput)) {
            is CallResult.Success -> {
                statusViewModel.hide()
                val response = result.data
                if (response is HomeOfficeGetResponse.Registered) {
                    // The arrival is labelled with the name derived from the place type and
                    // positioned at the registered location.
                    val uiInput = RoutePoiInput.InputLocation(
                        placeNameOf(poiInput),
                        response.value.location,
                        RoutePoiType.Arrival()
                    )

                    setArrival(uiInput)
                    setDeparture(RoutePoiInput.InputCurrentLocation(RoutePoiType.Departure))

                    // The search runs on this view model in TOTALNAVI mode, tagged with cacheTag.
                    // It reads the arrival and departure set just above, so those two calls must
                    // come first.
                    startRouteSearch(
                        this@fetchMyPlace,
                        RouteSearchMode.TOTALNAVI,
                        cacheTag,
                        false
                    )
                } else {
                    emitEvent(TotalNaviTopViewModel.UiEvent.ShowNoRegistrationDialog(poiInput))
                }
            }
            is CallResult.Failure -> {
                statusViewModel.hide()
                // The text comes from the failure, with the generic unknown-error string as its
                // fallback.
                showMessage(
                    SnackbarMessage(
                        result.toErrorMessage(R.string.unknown_error)
                    )
                )
            }
        }
    }
}
