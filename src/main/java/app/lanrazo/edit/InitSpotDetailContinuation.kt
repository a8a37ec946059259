/*
 * Emits a detail-screen event for a spot with a location list, built like initItemDetail but
 * passing the spot's region as the final argument.
 */
package app.lanrazo.edit

import app.maplayer.MapSearchResultType
import app.poi.RouteAction
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import poi.PoiAndLocationList

internal suspend fun LanraZoListViewModel.initSpotDetail(item: PoiAndLocationList) {
    val inputArg = PoiDetailInputArg.PoiArg(
        item.poi, inputArg.searchType, null, false, false, null, null, null, null, null, null, null,
        true, RouteAction.ResetAction.INSTANCE, null, false, MapSearchResultType.POI_SEARCH, null, null, item.region
    )
    eventFlow.emit(LanraZoListViewModel.LanraZoListEvent.ShowPoiDetail(inputArg))
}
