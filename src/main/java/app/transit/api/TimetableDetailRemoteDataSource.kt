/*
 * Implements TimetableDetailRepository over NodeDiagramApi with three fetches, each wrapped in
 * safeApiCallBody so the outcome comes back as a CallResult. Each fetch flattens domain inputs
 * into query strings: dates become hyphenated date-only strings, directions go through toApiValue,
 * and link IDs are taken from the NavigationLink subtype. The two NodePoint fetches build the same
 * base parameters, and the departure/arrival variant adds the arrival ID.
 */
package app.transit.api

import app.analytics.mapping.TransportDirectionKt.toApiValue
import app.api.safeApiCallBody
import app.dateformat.DateFormatPattern
import app.map.layer.CommonUtils
import app.navigation.link.NavigationLink
import app.result.CallResult
import app.route.NodePoint
import app.timetable2.TimetableDetailRepository
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusLinkItem
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformDetail
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail
import org.threeten.bp.ZonedDateTime

class TimetableDetailRemoteDataSource(
    private val api: NodeDiagramApi,
) : TimetableDetailRepository {

    override suspend fun fetchBusPlatform(
        nodeId: String,
        busLinks: List<BusLinkItem>,
        time: ZonedDateTime?,
    ): CallResult<TimetableBusPlatformDetail> = safeApiCallBody {
        // linkIds and directions are built from the same list in the same order, so position i in
        // each string describes the same link. For example, links a (up) and b (down) give "a.b"
        // plus two dot-joined direction values. An empty list gives empty strings for both.
        val linkIds = busLinks.joinToString(".") { it.id }
        val directions = busLinks.joinToString(".") { toApiValue(it.upDown) }
        val formattedTime = time?.let {
            CommonUtils.formatZonedDateTime(it, DateFormatPattern.yyyyMMdd_hyphen)
        }

        api.getNodeBusPlatformTimetable(nodeId, linkIds, directions, formattedTime)
    }

    override suspend fun fetchNormalDetail(normalPoint: NodePoint.Normal): CallResult<TimetableDetail.Normal> =
        safeApiCallBody {
            val nodeId = normalPoint.nodeId
            // At most one of linkIdNormal and linkIdDisplay is set, depending on the
            // NavigationLink subtype. Any other type leaves both null.
            val linkIdNormal = (normalPoint.linkIdType as? NavigationLink.Normal)?.linkId
            val linkIdDisplay = (normalPoint.linkIdType as? NavigationLink.Display)?.lineId
            val direction = normalPoint.direction?.let { toApiValue(it) }
            val specifiedTime = normalPoint.specifiedTime?.let {
                CommonUtils.formatZonedDateTime(it, DateFormatPattern.yyyyMMdd_hyphen)
            }
            // The country code is optional and is sent as its code string, or as null.
            val countryCode = normalPoint.countryCode?.code

            api.getNodeTimetable(
                nodeId,
                linkIdNormal,
                linkIdDisplay,
                direction,
                specifiedTime,
                countryCode,
            )
        }

    /**
     * Builds the same parameters as fetchNormalDetail plus the arrival node, which is
     * always sent.
     */
    override suspend fun fetchDepartureArrivalDetail(
        departureArrival: NodePoint.DepartureArrival,
    ): CallResult<TimetableDetail.DepartureArrival> = safeApiCallBody {
        val nodeId = departureArrival.nodeId
        val linkIdNormal = (departureArrival.linkIdType as? NavigationLink.Normal)?.linkId
        val linkIdDisplay = (departureArrival.linkIdType as? NavigationLink.Display)?.lineId
        val direction = departureArrival.direction?.let { toApiValue(it) }
        val specifiedTime = departureArrival.specifiedTime?.let {
            CommonUtils.formatZonedDateTime(it, DateFormatPattern.yyyyMMdd_hyphen)
        }
        // torveRa is read without a null check, so this value is always present in the request.
        val torveRaId = departureArrival.torveRa.id
        val countryCode = departureArrival.countryCode?.code

        // The arguments are passed by position, and torveRaId sits between specifiedTime and
        // countryCode. The order must match the API's parameter order.
        api.getNodeDepartureArrivalTimetable(
            nodeId,
            linkIdNormal,
            linkIdDisplay,
            direction,
            specifiedTime,
            torveRaId,
            countryCode,
        )
    }
}
