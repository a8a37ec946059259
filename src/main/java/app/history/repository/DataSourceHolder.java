/*
 * Pairs a TimetableDetailRepository with a CoroutineDispatcher in final public fields.
 */
package app.history.repository;

import app.timetable2.TimetableDetailRepository;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * データソースのホルダ。
 *
 * @param dataSource データソース
 */
public final class DataSourceHolder {
    public final TimetableDetailRepository dataSource;
    public final CoroutineDispatcher timeSource;

    public DataSourceHolder(TimetableDetailRepository dataSource, CoroutineDispatcher timeSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
        // Unlike the repository, the dispatcher gets no null check, so timeSource can be null.
        this.timeSource = timeSource;
    }
}
