/*
 * Holds one delivery of wind forecast data: the meta convert time and one byte array for each
 * ForecastTimeFromNow. Only the static create method builds instances. It rejects empty or
 * mis-sized input with null, then assigns map values to forecast times by position. The result is
 * an EnumMap, so reads follow forecast time declaration order.
 */
package com.sysazo.components.map3.options.access.loader.common.value.windblow;

import android.text.TextUtils;

import java.util.EnumMap;
import java.util.Map;

import app.map.constant.ForecastTimeFromNow;

public class NTWindblowMainInfo {

    /** メタデータの配信時間. */
    private final String mConvertTime;

    /** 風予測の予測データ. */
    private final Map<ForecastTimeFromNow, byte[]> mWindblowData;

    private NTWindblowMainInfo(String convertTime, Map<ForecastTimeFromNow, byte[]> data) {
        mConvertTime = convertTime;
        mWindblowData = data;
    }

    /**
     * 予測時間毎の風本体データを保持するクラスを取得
     *
     * @param convertTime 配信時間（メタ）
     * @param emptyData Map形式で一時的に保持しているデータ
     * @return 風本体データ（不正な場合はnull）
     */
    public static NTWindblowMainInfo create(String convertTime, Map<String, byte[]> emptyData) {
        if (TextUtils.isEmpty(convertTime) || emptyData == null || emptyData.size() == 0) {
            return null;
        }

        ForecastTimeFromNow[] times = ForecastTimeFromNow.values();
        // Needs exactly one entry per ForecastTimeFromNow constant; a count mismatch returns null.
        if (times.length != emptyData.size()) {
            return null;
        }

        EnumMap<ForecastTimeFromNow, byte[]> data = new EnumMap<>(ForecastTimeFromNow.class);
        int counter = 0;
        // String keys are ignored. The nth value in the map's iteration order is stored under
        // times[n], so the first value goes to the first declared constant.
        for (byte[] windblowData : emptyData.values()) {
            data.put(times[counter], windblowData);
            ++counter;
        }

        return new NTWindblowMainInfo(convertTime, data);
    }

    public String getConvertTime() {
        return mConvertTime;
    }

    public Map<ForecastTimeFromNow, byte[]> getWindblowData() {
        return mWindblowData;
    }
}
