/*
 * Turns each (floor index, position) pair into the outdoor floor entry of the current route that
 * starts near the current position, and drops the pair when there is no such entry. Only the first
 * floorIndex entries of floorInfoList are searched. Entries with no floorData count as outdoor.
 * The first entry closer than arrivalThreshold wins.
 */
package app.navigation.flow

import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.components.routesearch.route.NTRouteFloorInfo
import guidance3.GuideSourceHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class OutdoorFloorFlow(
    private val upstream: Flow<Pair<Int, GuideSourceHolder>>,
    private val useCase: NavigationVoiceGuide,
) : Flow<NTRouteFloorInfo> by upstream.map(a@{ (floorIndex, guideSourceHolder) ->
    val currentPosition = guideSourceHolder.source.run {
        // Only a non-estimated GPS fix is used. A missing orgGpsData or an estimated fix yields
        // null, and filterNotNull drops it.
        if (positioningData.orgGpsData?.isEstimated == false) {
            location
        } else {
            return@a null
        }
    }
    useCase.navigationRepository.route?.currentRoute
        ?.floorInfoList
        ?.take(floorIndex)
        ?.filter { it.floorData?.isIndoor() != true }
        ?.find { NTLocationUtil.getDistance(it.startLocation, currentPosition) < NavigationVoiceGuide.arrivalThreshold }
}).filterNotNull()
