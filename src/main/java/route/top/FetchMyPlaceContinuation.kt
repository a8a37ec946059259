package route.top

import app.lanrazo.MyPlaceType
import app.result.CallResult
import app.util.toErrorMessage
import app.label.toName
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
    // Both result branches stop loading, so the indicator never stays on.
    searchState.startLoading(null)
    when (val result = repository.fetchMyPlace(myPlace)) {
        is CallResult.Success -> {
            searchState.stopLoading()
            val data = result.data
            // Only a registered place starts a search; anything else shows the no-registration
            // dialog.
            if (data is HomeOfficeGetResponse.Registered) {
                // The registered place becomes the arrival point, and the current-location
                // departure is removed.
                val locationInput = RoutePoiInput.InputLocation(myPlace.toName(), data.value.location, RoutePoiType.Arrival())
                addInput(locationInput)
                removeInput(RoutePoiInput.InputCurrentLocation(RoutePoiType.Departure))
                // The search runs straight away, without asking the user for stop points or
                // options.
                startRouteSearch(
                    routeSearchMode = RouteSearchMode.TOTALNAVI,
                    cacheTag = cacheTag,
                    needUserSelectStopPointAndOption = false
                )
            } else {
                // The dialog event runs in its own coroutine, so this function returns without
                // waiting for the emit.
                viewModelScope.launch {
                    emitEvent(
                        ValdeVanAndHistoryWithShortcutViewModel.ViewModelEffect.ShowNoRegistrationDialog(
                            myPlaceType = myPlace
                        )
                    )
                }
            }
        }

        is CallResult.Failure -> {
            searchState.stopLoading()
            showMessage(
                SnackbarMessage(
                    result.toErrorMessage(R.string.unknown_error)
                )
            )
        }
    }
}
