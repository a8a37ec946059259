package app.selvonex.coroutine

import com.sysazo.components.common.location.NTGeoCalculate
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel

suspend fun setStationCoroutine(
    viewModel: SelvoNexViewModel,
    poi: BasePoi
) {
    val stationInfo = viewModel.useCase.getStationInfoInDownloadedArea(
        poiCode = poi.code,
        currentMapId = (viewModel.selvoNexState.areaData.d() as SelvoNexAreaData?)?.mapId,
        areaList = viewModel.areaListFlow.value
    )
    // A station outside the downloaded areas hides the sheet instead of showing it.
    if (stationInfo == null) {
        viewModel.handleEvent(SelvoNexViewModel.UiEvent.Hide)
        return
    }
    // Switches to the station's map before the station is shown.
    viewModel.selectAreaById(stationInfo.mapId)
    val currentPosition = viewModel.getLastLocation()
    val stationPosition = poi.location
    // -1 when either the last location or the POI's location is null.
    val distance: Int = currentPosition?.let {
        stationPosition?.let {
            NTGeoCalculate.calculateBetweenTwoLocations(currentPosition, stationPosition).distance.toInt()
        }
    } ?: -1
    viewModel.handleEvent(SelvoNexViewModel.UiEvent.ShowStation(poi, distance, stationInfo, false))
}
