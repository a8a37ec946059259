package app.timetable.detail

import app.route.NodePoint
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import kotlinx.coroutines.flow.FlowCollector

class FilterStateCollector(
    private val downstream: FlowCollector<TimetableSearchConditionUiModel>,
) : FlowCollector<NodePoint> {

    /**
     * Maps each search condition to one UI model; a null country code leaves isJapanNode false
     * without a country check.
     */
    override suspend fun emit(baseSearchCondition: NodePoint) {
        val searchCondition = TimetableSearchConditionUiModel(
            baseSearchCondition.specifiedTime != null,
            baseSearchCondition is NodePoint.DepartureArrival,
            baseSearchCondition.countryCode?.let { it != CountryCode.JAPAN } ?: false
        )
        downstream.emit(searchCondition)
    }
}
