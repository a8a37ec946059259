/*
 * Fetches timetable widget data for one search parameter. The direction is converted with
 * toApiValue, the specified time is formatted as a hyphenated year-month-day string, and the term
 * is sent as its string form.
 */
package app.transit.api

import app.analytics.mapping.TransportDirectionKt.toApiValue
import app.api.safeApiCallBody
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import app.result.CallResult
import app.timetable.repository.TimetableWidgetRepository
import app.widget.timetable.TimetableWidgetSearchParameter
import com.sysazo.local.sysazo.domainmodel.widget.TimetableWidgetResponse

class TimetableWidgetRemoteDataSource(
    private val api: WidgetTimetableApi,
) : TimetableWidgetRepository {

    override suspend fun fetchWidget(
        parameter: TimetableWidgetSearchParameter,
    ): CallResult<TimetableWidgetResponse> {
        // Failures reach callers through the CallResult wrapper rather than as thrown exceptions.
        return safeApiCallBody {
            api.getTimetableWidget(
                parameter.nodeId,
                parameter.linkId,
                toApiValue(parameter.direction),
                CommonUtils.formatDate(parameter.specifiedTime, DateFormatPattern.yyyyMMdd_hyphen),
                parameter.term.toString(),
            )
        }
    }
}
