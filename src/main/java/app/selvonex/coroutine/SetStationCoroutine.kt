/*
 * Looks up the selected POI's code as a station in the downloaded areas, selects that station's
 * area and emits ShowStation with the distance from the last location; an unmatched code emits
 * Hide.
 */
package app.selvonex.coroutine

import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel

internal suspend fun setStationCoroutine(
    viewModel: SelvoNexViewModel,
    poi: BasePoi
) {
    val stationInfo = viewModel.selvoNexUseCase.getStationInfoInDownloadedArea(
        searchStationName = poi.code,
        holdSelvoNexMapId = viewModel.selvoNexState.areaDataLiveData.value?.mapId,
        selvoNexAreaDataList = viewModel.areaListFlow.value
    )
    // Returning here skips both the area switch and ShowStation.
    if (stationInfo == null) {
        viewModel.handleEvent(SelvoNexViewModel.UiEvent.Hide)
        return
    }
    viewModel.selectAreaById(stationInfo.mapId)
    val currentPosition = viewModel.getLastLocation()
    val stationPosition = poi.location
    // The distance is -1 when either location is null, e.g. when there is no last location fix.
    val distance: Int = currentPosition?.let {
        stationPosition?.let {
            NTLocationUtil.getDistance(currentPosition, stationPosition)
        }
    } ?: -1
    viewModel.handleEvent(SelvoNexViewModel.UiEvent.ShowStation(poi, distance, stationInfo, false))
}
