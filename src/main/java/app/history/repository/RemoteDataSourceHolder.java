package app.history.repository;

import app.timetable2.TimetablePinRepository;

import runtime.RuntimeChecks;

/**
 * リモートデータソースをホルダ。
 *
 * @param dataSource リモートデータソース
 */
public final class RemoteDataSourceHolder {
    public final TimetablePinRepository dataSource;

    /**
     * Rejects a null dataSource at construction. The field is final afterwards.
     */
    public RemoteDataSourceHolder(TimetablePinRepository dataSource) {
        RuntimeChecks.checkParameterNotNull(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
