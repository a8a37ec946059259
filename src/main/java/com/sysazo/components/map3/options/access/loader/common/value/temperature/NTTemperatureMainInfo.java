/*
 * Holds temperature forecast payloads keyed by ForecastTimeAfter, together with the metadata
 * delivery time. create checks that the string-keyed input has exactly one entry per
 * ForecastTimeAfter constant and then moves the byte arrays into an EnumMap. The public
 * constructor stores whatever map it is given, without those checks.
 */
package com.sysazo.components.map3.options.access.loader.common.value.temperature;

import android.text.TextUtils;

import java.util.EnumMap;
import java.util.Map;

import app.map.constant.ForecastTimeAfter;

public class NTTemperatureMainInfo {

    /** メタデータの配信時間. */
    private final String mConvertTime;

    /** 気温予測の予測データ. */
    private final Map<ForecastTimeAfter, byte[]> mTemperatureData;

    public NTTemperatureMainInfo(String convertTime, Map<ForecastTimeAfter, byte[]> mumpData) {
        mConvertTime = convertTime;
        mTemperatureData = mumpData;
    }

    public static NTTemperatureMainInfo create(String convertTime, Map<String, byte[]> emptyData) {
        if (TextUtils.isEmpty(convertTime) || emptyData == null || emptyData.size() == 0) {
            return null;
        }

        ForecastTimeAfter[] times = ForecastTimeAfter.values();
        if (times.length != emptyData.size()) {
            return null;
        }

        EnumMap<ForecastTimeAfter, byte[]> data = new EnumMap<>(ForecastTimeAfter.class);
        int counter = 0;
        // Keys are ignored: the nth value in the input map's iteration order is stored under the
        // nth constant, so the first value goes under ForecastTimeAfter.values()[0].
        for (byte[] temperatureData : emptyData.values()) {
            data.put(times[counter], temperatureData);
            ++counter;
        }

        return new NTTemperatureMainInfo(convertTime, data);
    }

    public String getConvertTime() {
        return mConvertTime;
    }

    public Map<ForecastTimeAfter, byte[]> getTemperatureData() {
        return mTemperatureData;
    }
}
