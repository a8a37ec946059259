package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import androidx.annotation.Keep;

/**
 * タイムテーブルの時刻のソート種別
 */
@Keep
public enum TimetableSortType {
    /** 出発時刻順 */
    DEPARTURE_TIME,
    /** 到着時刻順 */
    ARRIVAL_TIME,
}
