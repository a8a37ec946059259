/*
 * Launches a coroutine on the caller's scope that takes the device location, queries station nodes
 * around it and passes the first station to onNodeSelected, or null when none comes back.
 */
package route.top

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.place.PlaceType

fun TotalNaviTopViewModel.fetchAroundNodeSuggest(coroutineScope: CoroutineScope) {
    coroutineScope.launch {
        // Failures are caught and dropped
        runCatching {
            // checkNotNull throws when no location is available, so onNodeSelected is skipped
            // entirely in that case.
            val location: NTGeoLocation = checkNotNull(positioningUseCase.fetchLocation())
            val aroundNodes: NodeResponse.AroundNodes? = nodeRepository.requestWithDefaults(
                location, 200, 1, PlaceType.STATION
            ).getValueOrNull()
            onNodeSelected(aroundNodes?.stations?.firstOrNull())
        }
    }
}
