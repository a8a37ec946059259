/*
 * Declares two suspend pin fetches, each delivering a CallResult through its Continuation.
 */
package app.timetable2;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePinResponse;

import app.result.CallResult;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Set;

public interface TimetablePinRepository {

    /**
     * Takes one node id, a list of node ids and a second single id, and yields a
     * MultiLinkTimetableDetail.
     */
    Object fetchMultiLinkPins(String nodeId1, List<String> nodeIds, String nodeIds2, Continuation<? super CallResult<MultiLinkTimetableDetail>> continuation);
    /**
     * The date and resultCount are Strings, not date or number types; direction filters come as a
     * set of TransportDirectionType plus a Normal filter, and the result is a list of
     * TimetablePinResponse.
     */
    Object fetchPins(String targetServiceDate, String nodeId, String resultCount, Set<? extends TransportDirectionType> filterTypes, TimetableFilter.Normal filter, Continuation<? super CallResult<? extends List<TimetablePinResponse>>> continuation);
}
