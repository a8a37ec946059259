/*
 * Looks up the registered place for a MyPlaceType and, when one exists, starts a TOTALNAVI route
 * search to it from the current location. searchState shows a loading indicator during the
 * repository call and hides it on both outcomes. An unregistered place emits a
 * ShowNoRegistrationDialog effect, and a failed call shows an error snackbar.
 */
package route.top

import app.lanrazo.MyPlaceType
import app.result.CallResult
import app.util.toErrorMessage
import app.place.placeNameOf
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.snackbar.SnackbarMessage

internal suspend fun ValdeVanAndHistoryWithShortcutViewModel.fetchMyPlace(
    myPlace: MyPlaceType,
) {
    // Shown before the call; each result branch hides it first.
    searchState.showLoading(null)
    when (val result = repository.fetchMyPlace(myPlace)) {
        is CallResult.Success -> {
            searchState.hide()
            val data = result.data
            // Any response other than Registered is treated as no registration.
            if (data is HomeOfficeGetResponse.Registered) {
                // The registered place becomes the arrival point, and the departure is set to the
                // current location.
                val locationInput = RoutePoiInput.InputLocation(placeNameOf(myPlace), data.value.location, RoutePoiType.Arrival())
                setArrival(locationInput)
                setDeparture(RoutePoiInput.InputCurrentLocation(RoutePoiType.Departure))
                // Called only after both arrival and departure have been set.
                startRouteSearch(
                    this@fetchMyPlace,
                    RouteSearchMode.TOTALNAVI,
                    cacheTag,
                    false
                )
            } else {
                // The effect is emitted in a new coroutine on viewModelScope, so this function
                // returns without waiting for emit.
                viewModelScope.launch {
                    emitEvent(
                        ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect.ShowNoRegistrationDialog(
                            myPlace
                        )
                    )
                }
            }
        }

        is CallResult.Failure -> {
            searchState.hide()
            showMessage(
                SnackbarMessage(
                    result.toErrorMessage(R.string.unknown_error)
                )
            )
        }
    }
}
