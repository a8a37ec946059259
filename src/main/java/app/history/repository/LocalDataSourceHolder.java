/*
 * Holds one ReadyStateHolder in a final public field; the constructor rejects a null value before
 * storing it.
 */
package app.history.repository;

import app.timetable2.ReadyStateHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * ローカルデータソースをホルダ。
 *
 * @param dataSource ローカルデータソース
 */
public final class LocalDataSourceHolder {
    public final ReadyStateHolder dataSource;

    public LocalDataSourceHolder(ReadyStateHolder dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
