/*
 * Declares one suspend fetch that turns a MultiLinkTimetableSearchCondition into a CallResult
 * wrapping MultiLinkTimetableDetail, delivered through the Continuation.
 */
package app.timetable2;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail;

import app.result.CallResult;
import app.route.MultiLinkTimetableSearchCondition;
import kotlin.coroutines.Continuation;

public interface MultiLinkTimetableRepository {
    Object fetchMultiLinkTimetable(MultiLinkTimetableSearchCondition params, Continuation<? super CallResult<MultiLinkTimetableDetail>> callback);
}
