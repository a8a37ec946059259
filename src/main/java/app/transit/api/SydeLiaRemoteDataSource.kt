/*
 * Implements StopLocationRepository with two lookups against BusLocationApi. Each lookup wraps its
 * call in safeApiCallBody, turns ZonedDateTime values into strings, and forwards the parameter's
 * other fields unchanged. The two lookups format their dates differently, as noted on each one.
 */
package app.transit.api

import app.api.safeApiCallBody
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import app.result.CallResult
import app.timetable2.StopLocationRepository
import com.sysazo.local.sysazo.domainmodel.transportation.parameter.SydeLiaOrBusLocationParameter
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.SydeLiaOrBusLocationResponse

class SydeLiaRemoteDataSource(
    private val api: BusLocationApi
) : StopLocationRepository {

    override suspend fun fetchBusLocation(parameter: SydeLiaOrBusLocationParameter.BusLocationParameter): CallResult<SydeLiaOrBusLocationResponse> {
        return safeApiCallBody {
            // Inside with(parameter), bare names such as nodeId resolve to the parameter's
            // properties. The local departureTime shadows the property, so the call below receives
            // the formatted string.
            with(parameter) {
                // Here the departure time is required and is formatted with both date and time
                // (hyphenated date, T, colon-separated time). fetchSydeLia sends only the date.
                val departureTime = CommonUtils.formatZonedDateTime(
                    this.departureTime,
                    DateFormatPattern.yyyyMMdd_hyphen_T_HHmmss_colon
                )
                api.searchBusLocation(
                    this.trainId,
                    departureTime,
                    nodeId,
                    railId,
                    companyId
                )
            }
        }
    }

    override suspend fun fetchSydeLia(parameter: SydeLiaOrBusLocationParameter.SydeLiaParameter): CallResult<SydeLiaOrBusLocationResponse> {
        return safeApiCallBody {
            with(parameter) {
                // The departure time is optional here: null stays null, and otherwise only the
                // hyphenated date is sent.
                val departureTime = this.departureTime?.let {
                    CommonUtils.formatZonedDateTime(it, DateFormatPattern.yyyyMMdd_hyphen)
                }
                // The arguments are passed by position, so their order must match the order of
                // getTrainStops' parameters.
                api.getTrainStops(
                    nodeId,
                    trainId,
                    departureTime,
                    destinationId,
                    trainName,
                    trainType,
                    gettingOffNodeId
                )
            }
        }
    }
}
