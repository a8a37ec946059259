package com.elteren.sysazo.legacyapp.migration.database.road.legacy;

import androidx.annotation.Keep;

/**
 * 有料道路の種別
 */
@Keep
public enum LegacyRoadType {
    /**
     * 高速道路
     */
    highway,
    /**
     * 地方路線
     */
    local
}
