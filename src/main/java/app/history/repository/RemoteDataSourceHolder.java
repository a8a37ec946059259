/*
 * Holds one TimetablePinRepository in a final public field; the constructor rejects a null value
 * before storing it.
 */
package app.history.repository;

import app.timetable2.TimetablePinRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * リモートデータソースをホルダ。
 *
 * @param dataSource リモートデータソース
 */
public final class RemoteDataSourceHolder {
    public final TimetablePinRepository dataSource;

    public RemoteDataSourceHolder(TimetablePinRepository dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
