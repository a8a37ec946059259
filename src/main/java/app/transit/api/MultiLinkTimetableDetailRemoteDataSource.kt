/*
 * Turns a multi-link timetable search condition into flat query values and passes them to the API
 * inside safeApiCallBody, which returns the outcome as a CallResult. Each optional field of the
 * condition stays null rather than getting a default, so the API call only receives what the
 * caller set. The sort type is the one field that always gets a value.
 */
package app.transit.api

import app.analytics.mapping.TransportDirectionKt.toApiValue
import app.api.safeApiCallBody
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import app.result.CallResult
import app.route.MultiLinkTimetableSearchCondition
import app.timetable2.MultiLinkTimetableRepository
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType

class MultiLinkTimetableDetailRemoteDataSource(
    private val api: MultiLinkTimetableApi
) : MultiLinkTimetableRepository {

    override suspend fun fetchMultiLinkTimetable(condition: MultiLinkTimetableSearchCondition): CallResult<MultiLinkTimetableDetail> {
        return safeApiCallBody {
            val departureId = condition.departureNodeId
            val arrivalId = condition.torveRaId
            // IDs are joined with dots, so ["A", "B"] becomes "A.B"; a null list stays null, and
            // an empty list becomes an empty string.
            val linkIdList = condition.linkIdList?.joinToString(".")
            // The when has no else branch, so a new TimetableSortType constant will not compile
            // until it is mapped here.
            val sortType = when (condition.sortType) {
                TimetableSortType.DEPARTURE_TIME -> "departure_time"
                TimetableSortType.ARRIVAL_TIME -> "arrival_time"
            }
            // Only the hyphenated date is sent, and the time of day is dropped.
            val specifiedDate = condition.specifiedTime?.let {
                CommonUtils.formatZonedDateTime(it, DateFormatPattern.yyyyMMdd_hyphen)
            }
            val direction = condition.direction?.let { toApiValue(it) }
            val isInternational = condition.international

            api.getMultiLinkTimetable(
                departureId,
                arrivalId,
                linkIdList,
                sortType,
                specifiedDate,
                direction,
                isInternational,
            )
        }
    }
}
