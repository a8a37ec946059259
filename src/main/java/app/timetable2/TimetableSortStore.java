/*
 * setSortType is a plain call, not a suspend function, while reads go through the observeSortType
 * Flow.
 */
package app.timetable2;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;

import kotlinx.coroutines.flow.Flow;

/** 時刻表のソート状態の購読と設定。 */
public interface TimetableSortStore {
    Flow<TimetableSortType> observeSortType();
    void    setSortType(TimetableSortType type);
}
