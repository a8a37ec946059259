package app.transport;

import app.datasource.MultiLinkTimetableDataSource;
import app.route.MultiLinkTimetableSearchCondition;
import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail;

import coroutines.d0_2;

import l20.d_2;

/**
 * A pass-through with no caching or mapping, so any such logic sits in the data source.
 */
public final class MultiLinkTimetableRepositoryImpl implements MultiLinkTimetableRepository {
    public final MultiLinkTimetableDataSource dataSource;

    public MultiLinkTimetableRepositoryImpl(MultiLinkTimetableDataSource dataSource) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final Object getTimetableDetail(MultiLinkTimetableSearchCondition multiLinkTimetableSearchCondition, d_2<? super CallResult<MultiLinkTimetableDetail>> continuation) {
        // The data source's value is returned as is, including a suspension marker.
        return dataSource.fetchMultiLinkTimetable(multiLinkTimetableSearchCondition, continuation);
    }
}
