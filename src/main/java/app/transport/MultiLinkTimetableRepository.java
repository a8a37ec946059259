/*
 * Declares one suspend call that takes a multi-link timetable search condition and yields the
 * timetable detail wrapped in a CallResult.
 */
package app.transport;

import app.route.MultiLinkTimetableSearchCondition;
import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail;

import kotlin.coroutines.Continuation;

public interface MultiLinkTimetableRepository {

    Object getTimetableDetail(MultiLinkTimetableSearchCondition multiLinkTimetableSearchCondition, Continuation<? super CallResult<MultiLinkTimetableDetail>> continuation);
}
