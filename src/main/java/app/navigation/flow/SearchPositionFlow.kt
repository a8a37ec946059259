/*
 * Tags every position update from upstream with the floor index of the given floor success event,
 * leaving the holder unchanged.
 */
package app.navigation.flow

import guidance3.GuideSourceHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import navi.guidance.GuidanceEvent

class SearchPositionFlow(
    private val upstream: Flow<GuideSourceHolder>,
    private val searchRequest: GuidanceEvent.FloorResult.FloorSuccess,
) : Flow<Pair<Int, GuideSourceHolder>> by upstream.map({ guideSourceHolder ->
    searchRequest.floorIndex to guideSourceHolder
})
