package app.timetable2;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;

import g30.g_2;

/** 時刻表のソート状態の購読と設定。 */
public interface TimetableSortStore {
    /**
     * observeSortType yields a g_2 of the sort type; setSortType replaces it.
     */
    g_2<TimetableSortType> observeSortType();
    void    setSortType(TimetableSortType type);
}
