package app.history.repository;

import app.timetable2.TimetableSortStore;

import runtime.RuntimeChecks;

/**
 * キャッシュデータソースをホルダ。
 *
 * @param dataSource キャッシュデータソース
 */
public final class CacheDataSourceHolder {
    public final TimetableSortStore dataSource;

    /**
     * Rejects a null dataSource at construction. The field is final afterwards.
     */
    public CacheDataSourceHolder(TimetableSortStore dataSource) {
        RuntimeChecks.checkParameterNotNull(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
