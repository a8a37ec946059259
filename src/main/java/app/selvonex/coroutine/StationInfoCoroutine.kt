/*
 * Fetches a station node's details through the map repository and turns the result into one UI
 * event: success shows the station with its distance from the current location, and failure shows
 * a network error tagged SELECTED_ERROR.
 */
package app.selvonex.coroutine

import welrolix.SelvoNexStationInfo
import app.result.CallResult
import app.text.UiText
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel
import marketplace.PoiDetailSearchParameter

internal suspend fun stationInfoCoroutine(
    viewModel: SelvoNexViewModel,
    stationInfo: SelvoNexStationInfo
) {
    val searchParameter = PoiDetailSearchParameter(
        stationInfo.nodeId,
        BasePoiType.NODE,
        null,
        CountryCode.JAPAN
    )
    val result = viewModel.mapRepository.fetch(searchParameter)
    when (result) {
        is CallResult.Success -> {
            val currentPosition = viewModel.getLocation()
            val stationPosition = result.data.location
            // Unlike the POI-based path, only the current location is checked here; without it the
            // distance is -1.
            val distance: Int = currentPosition?.let {
                NTLocationUtil.getDistance(
                    currentPosition,
                    stationPosition
                )
            } ?: -1
            // The current area is read after the fetch returns; if it is null or its mapId differs
            // from the station's, nothing is shown.
            val currentArea = viewModel.selvoNexState.areaDataLiveData.value ?: return
            if ((currentArea as SelvoNexAreaData).mapId != stationInfo.mapId) return
            // The true flag marks this fetched-detail path; setStationCoroutine passes false.
            viewModel.handleEvent(
                SelvoNexViewModel.UiEvent.ShowStation(
                    result.data.toPoi(null, null),
                    distance,
                    stationInfo,
                    true)
            )
        }
        is CallResult.Failure -> {
            viewModel.handleEvent(
                SelvoNexViewModel.UiEvent.ShowError(
                    UiText.Resource(com.sysazo.local.sysazo.R.string.route_selvonex_area_network_error),
                    SelvoNexViewModel.ErrorSource.SELECTED_ERROR
                )
            )
        }
    }
}
