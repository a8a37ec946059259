package app.transport;

import app.route.MultiLinkTimetableSearchCondition;
import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail;

import l20.d_2;

public interface MultiLinkTimetableRepository {

    /**
     * Delivers the MultiLinkTimetableDetail, wrapped in CallResult, through the given
     * continuation.
     */
    Object getTimetableDetail(MultiLinkTimetableSearchCondition multiLinkTimetableSearchCondition, d_2<? super CallResult<MultiLinkTimetableDetail>> continuation);
}
