package app.timetable2;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail;

import app.result.CallResult;
import app.route.MultiLinkTimetableSearchCondition;
import l20.d_2;

/**
 * Fetches one multi-link timetable. The result arrives wrapped in a CallResult.
 */
public interface MultiLinkTimetableRepository {
    Object fetchMultiLinkTimetable(MultiLinkTimetableSearchCondition params, d_2<? super CallResult<MultiLinkTimetableDetail>> callback);
}
