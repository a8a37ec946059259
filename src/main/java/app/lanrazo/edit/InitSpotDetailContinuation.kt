package app.lanrazo.edit

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import poi.PoiAndLocationList

internal suspend fun LanraZoListViewModel.initSpotDetail(item: PoiAndLocationList) {
    // The inputArg on the right is the view model's property; unlike the item variant, this also
    // passes the item's region.
    val inputArg = PoiDetailInputArg.createPoiArg(
        poi = item.poi,
        backScreenType = inputArg.searchType,
        region = item.region
    )
    eventFlow.emit(LanraZoListViewModel.LanraZoListEvent.ShowPoiDetail(inputArg))
}
