/*
 * Emits a detail-screen event for a tagged spot, built from its poi and the list's search type.
 */
package app.lanrazo.edit

import app.maplayer.MapSearchResultType
import app.poi.RouteAction
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import poi.PoiAndMapTag

internal suspend fun LanraZoListViewModel.initItemDetail(item: PoiAndMapTag) {
    // The right-hand inputArg is the receiver's property, because the new local is not in scope
    // until its initializer finishes.
    val inputArg = PoiDetailInputArg.PoiArg(
        item.poi, inputArg.searchType, null, false, false, null, null, null, null, null, null, null,
        true, RouteAction.ResetAction.INSTANCE, null, false, MapSearchResultType.POI_SEARCH, null, null, null
    )
    eventFlow.emit(LanraZoListViewModel.LanraZoListEvent.ShowPoiDetail(inputArg))
}
