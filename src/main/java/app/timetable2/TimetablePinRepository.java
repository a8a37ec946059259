package app.timetable2;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePinResponse;

import app.result.CallResult;
import l20.d_2;

import java.util.List;
import java.util.Set;

public interface TimetablePinRepository {

    /**
     * nodeIds is a list, while nodeIds2 is a single String.
     */
    Object fetchMultiLinkPins(String nodeId1, List<String> nodeIds, String nodeIds2, d_2<? super CallResult<MultiLinkTimetableDetail>> continuation);
    /**
     * resultCount is passed as a String. filterTypes and filter are both applied together with the
     * service date.
     */
    Object fetchPins(String targetServiceDate, String nodeId, String resultCount, Set<? extends TransportDirectionType> filterTypes, TimetableFilter.Normal filter, d_2<? super CallResult<? extends List<TimetablePinResponse>>> continuation);
}
