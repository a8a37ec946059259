/*
 * Declares three suspend fetches of timetable detail, each delivering a CallResult. The first two
 * are keyed by a NodePoint subtype and return the matching TimetableDetail subtype;
 * fetchBusPlatform takes a station id, bus links and a time.
 */
package app.timetable2;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusLinkItem;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformDetail;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail;

import app.result.CallResult;
import app.route.NodePoint;
import kotlin.coroutines.Continuation;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public interface TimetableDetailRepository {
    Object fetchDepartureArrivalDetail(NodePoint.DepartureArrival link, Continuation<? super CallResult<TimetableDetail.DepartureArrival>> continuation);

    Object fetchNormalDetail(NodePoint.Normal link, Continuation<? super CallResult<TimetableDetail.Normal>> callback);

    /**
     * The time is a threetenbp ZonedDateTime, so it carries its own zone along with the instant.
     */
    Object fetchBusPlatform(String stationId, List<BusLinkItem> parameterList, ZonedDateTime truncatedTo, Continuation<? super CallResult<TimetableBusPlatformDetail>> continuation);
}
