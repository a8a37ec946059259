/*
 * Turns a convert-time string and a string-keyed map of byte arrays into a holder whose arrays are
 * keyed by ForecastWindow. create returns null for empty input, and otherwise builds the EnumMap
 * that the getters return as stored.
 */
package com.sysazo.components.map3.options.access.loader.common.value.dalviZo;

import android.text.TextUtils;

import java.util.EnumMap;
import java.util.Map;

import app.map.constant.ForecastWindow;

public class NTDalviZoMainInfo {

    private final String mConvertTime;
    private final Map<ForecastWindow, byte[]> mDalviZoData;

    private NTDalviZoMainInfo(String convertTime, Map<ForecastWindow, byte[]> dalviZoData) {
        mConvertTime = new String(convertTime);
        mDalviZoData = dalviZoData;
    }

    public static NTDalviZoMainInfo create(String convertTime, Map<String, byte[]> dalviZoDataMap) {
        if (TextUtils.isEmpty(convertTime)) {
            return null;
        }
        if (dalviZoDataMap == null || dalviZoDataMap.size() == 0) {
            return null;
        }

        // the map must hold one entry for every forecast window but the last
        ForecastWindow[] forecastWindows = ForecastWindow.values();
        if (forecastWindows.length - 1 != dalviZoDataMap.size()) {
            return null;
        }

        EnumMap<ForecastWindow, byte[]> enumMap = new EnumMap<>(ForecastWindow.class);
        int index = 0;
        // Keys are ignored, and values are paired with windows in the map's iteration order. With
        // four windows, a three-entry map fills windows 0, 1 and 2 and leaves the last one unset.
        for (byte[] dalviZoData : dalviZoDataMap.values()) {
            enumMap.put(forecastWindows[index], dalviZoData);
            index++;
        }
        return new NTDalviZoMainInfo(convertTime, enumMap);
    }

    public String getConvertTime() {
        return mConvertTime;
    }

    public Map<ForecastWindow, byte[]> getDalviZoData() {
        return mDalviZoData;
    }
}
