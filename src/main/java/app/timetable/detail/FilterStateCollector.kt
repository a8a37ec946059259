package app.timetable.detail

import app.map.layer.CommonUtils
import app.route.NodePoint
import kotlinx.coroutines.flow.FlowCollector

class FilterStateCollector(
    private val downstream: FlowCollector<TimetableSearchConditionUiModel>,
) : FlowCollector<NodePoint> {

    /**
     * Maps each search condition to one UI model; a null country code leaves isJapanNode false
     * instead of calling CommonUtils.
     */
    override suspend fun emit(baseSearchCondition: NodePoint) {
        val searchCondition = TimetableSearchConditionUiModel(
            isSelect = baseSearchCondition.specifiedTime != null,
            isDepartureArrival = baseSearchCondition is NodePoint.DepartureArrival,
            isJapanNode = baseSearchCondition.countryCode?.let { !CommonUtils.isDomesticCountry(it) } ?: false
        )
        downstream.emit(searchCondition)
    }
}
