package app.lanrazo.edit

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import poi.PoiAndMapTag

internal suspend fun LanraZoListViewModel.initItemDetail(item: PoiAndMapTag) {
    // The inputArg on the right is the view model's property; this local is not in scope until its
    // declaration ends.
    val inputArg = PoiDetailInputArg.createPoiArg(
        poi = item.poi,
        backScreenType = inputArg.searchType
    )
    eventFlow.emit(LanraZoListViewModel.LanraZoListEvent.ShowPoiDetail(inputArg))
}
