package app.selvonex.coroutine

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import node.BasePoiNode

internal suspend fun poiSelectCoroutine(viewModel: SelvoNexViewModel, poi: BasePoi)  {
    viewModel.currentFabChannel.emit(poi)
    // Only in transfer route search is the selection also stored through the navigator, as a
    // station node built from the POI's fields.
    if (viewModel.searchType is PoiSearchType.TransferRouteSearch) {
        viewModel.navigator.saveFavorite(
            BasePoiNode.Companion.create(
                poi.code,
                poi.name,
                poi.ruby,
                NodeType.STATION,
                listOf(NodeType.STATION),
                poi.addressName
            )
        )
    }
}
