package app.navigation.flow

import guidance3.GuideSourceHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import navi.guidance.GuidanceEvent

class OutdoorResumeFlatMapLatest(
    private val useCase: NavigationVoiceGuide,
) {
    /**
     * Emits position updates tagged with the event's floor index only when reason is 1007; any
     * other code completes at once without emitting.
     */
    suspend operator fun invoke(
        downstream: FlowCollector<Pair<Int, GuideSourceHolder>>,
        event: GuidanceEvent.FloorResult.FloorSuccess,
    ) {
        downstream.emitAll(
            if (event.reason == 1007) {
                SearchPositionFlow(
                    upstream = useCase.positioningRepository.positioningFlow().filterNotNull(),
                    searchRequest = event,
                )
            } else {
                emptyFlow()
            }
        )
    }
}
