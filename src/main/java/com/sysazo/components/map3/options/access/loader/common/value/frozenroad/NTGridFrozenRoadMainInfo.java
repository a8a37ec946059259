/*
 * Holds one mesh's frozen road forecast: the raw bytes for each ForecastTimeFull, plus the
 * delivery time of the metadata.
 */
package com.sysazo.components.map3.options.access.loader.common.value.frozenroad;

import java.util.Map;

import app.map.constant.ForecastTimeFull;

/**
 * 1メッシュ分の凍結路予測データ(予測時刻ごと)とメタデータの配信時間.
 */
public class NTGridFrozenRoadMainInfo {

    /** メタデータの配信時間. */
    private final String mConvertTime;

    /** 予測時刻ごとの凍結路データ. */
    private final Map<ForecastTimeFull, byte[]> mFrozenRoadData;

    public NTGridFrozenRoadMainInfo(String convertTime, Map<ForecastTimeFull, byte[]> frozenRoadData) {
        mConvertTime = convertTime;
        // The map is kept by reference, not copied, so later changes the caller makes to it show
        // through getFrozenRoadData.
        mFrozenRoadData = frozenRoadData;
    }

    public String getConvertTime() {
        return mConvertTime;
    }

    public Map<ForecastTimeFull, byte[]> getFrozenRoadData() {
        return mFrozenRoadData;
    }
}
