/*
 * Adapts the app.timetable2 MultiLinkTimetableRepository to this package's interface of the same
 * name by forwarding each request unchanged.
 */
package app.transport;

import app.route.MultiLinkTimetableSearchCondition;
import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class MultiLinkTimetableRepositoryImpl implements MultiLinkTimetableRepository {
    /**
     * The name is fully qualified because the type shares its simple name with the interface this
     * class implements.
     */
    public final app.timetable2.MultiLinkTimetableRepository dataSource;

    public MultiLinkTimetableRepositoryImpl(app.timetable2.MultiLinkTimetableRepository dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final Object getTimetableDetail(MultiLinkTimetableSearchCondition multiLinkTimetableSearchCondition, Continuation<? super CallResult<MultiLinkTimetableDetail>> continuation) {
        // The data source's return value, whether a result or the suspension marker, is passed
        // back as is.
        return dataSource.fetchMultiLinkTimetable(multiLinkTimetableSearchCondition, continuation);
    }
}
