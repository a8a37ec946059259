/*
 * Holds one TimetableSortStore in a final public field; the constructor rejects a null store
 * before storing it.
 */
package app.history.repository;

import app.timetable2.TimetableSortStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * キャッシュデータソースをホルダ。
 *
 * @param dataSource キャッシュデータソース
 */
public final class CacheDataSourceHolder {
    public final TimetableSortStore dataSource;

    public CacheDataSourceHolder(TimetableSortStore dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
