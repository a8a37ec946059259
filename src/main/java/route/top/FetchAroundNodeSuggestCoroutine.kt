package route.top

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.extension.getOrThrow
import app.node.StationType

fun TotalNaviTopViewModel.fetchAroundNodeSuggest(coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        // Failures are caught and dropped
        runCatching {
            // A failed location fix throws here and is caught below, so no node gets selected.
            val location: NTGeoLocation = positioningUseCase.fetchLocation().getOrThrow()
            // A failed lookup yields null, as does an empty station list, and onNodeSelected then
            // receives null.
            val aroundNodes: NodeResponse.AroundNodes? = nodeRepository.fetchFromRepository(
                location, 200, 1, StationType.STATION
            ).getOrNull()
            onNodeSelected(aroundNodes?.stations?.firstOrNull())
        }
    }
}
