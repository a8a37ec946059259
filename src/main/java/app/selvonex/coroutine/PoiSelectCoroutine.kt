package app.selvonex.coroutine

import util.singletonListOf
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import node.BasePoiNode

suspend fun poiSelectCoroutine(viewModel: SelvoNexViewModel, poi: BasePoi)  {
    viewModel.currentFabChannel.emit(poi)
    // Only in transfer route search is the selection also removed from the navigator, matched as a
    // station node built from the POI's fields.
    if (viewModel.searchType is PoiSearchType.TransferRouteSearch) {
        viewModel.navigator.removeItem(
            BasePoiNode.create(
                code = poi.code,
                name = poi.name,
                ruby = poi.ruby,
                type = NodeType.STATION,
                types = singletonListOf(NodeType.STATION),
                addressName = poi.addressName
            )
        )
    }
}
