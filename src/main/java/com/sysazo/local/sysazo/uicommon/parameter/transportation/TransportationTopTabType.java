/*
 * Lists five kinds of top-level tab as constants, kept by the @Keep annotation, with a companion
 * object that declares no members.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation;

import androidx.annotation.Keep;

@Keep
public enum TransportationTopTabType {
    TIMETABLE,        // 時刻表
    SERVICE_INFO,     // 運行情報
    RAIL_MAP,
    TRAFFIC_INFO,     // 交通情報
    TRAIN_CONGESTION_REPORT; // 混雑レポート

    public static final TransportationTopTabTypeCompanion Companion = new TransportationTopTabTypeCompanion();
    public static final class TransportationTopTabTypeCompanion {
    }
}
